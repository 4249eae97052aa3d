// Stand-in for the lifecycle library's lifecycle observer: no served package has it under this name.
package lib;

public interface LifecycleWatcher {
    void onCreate(LifecycleHost owner);

    void onStart(LifecycleHost owner);

    void onResume(LifecycleHost owner);

    void onPause(LifecycleHost owner);

    void onStop(LifecycleHost owner);

    void onDestroy(LifecycleHost owner);
}
