// Stand-in for the lifecycle library's default observer callbacks, which do nothing.
package lib;

public final class LifecycleWatcherDefaults {
    public static void onCreate(LifecycleWatcher watcher, LifecycleHost owner) {
    }

    public static void onResume(LifecycleWatcher watcher, LifecycleHost owner) {
    }

    public static void onPause(LifecycleWatcher watcher, LifecycleHost owner) {
    }

    public static void onStop(LifecycleWatcher watcher, LifecycleHost owner) {
    }

    public static void onDestroy(LifecycleWatcher watcher, LifecycleHost owner) {
    }
}
