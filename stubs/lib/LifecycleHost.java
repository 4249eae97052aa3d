// Stand-in for the lifecycle library's lifecycle owner: no served package has it under this name.
package lib;

public interface LifecycleHost {
    void addWatcher(LifecycleWatcher watcher);
}
