// Stand-in for the lifecycle library's process lifecycle: fed the Application's activity callbacks,
// it calls onStart of its watchers each time the first activity starts after none.
package lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycle implements LifecycleHost, Application.ActivityLifecycleCallbacks {
    private final List<LifecycleWatcher> watchers = new ArrayList<>();
    private int startedActivities = 0;

    public ProcessLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void addWatcher(LifecycleWatcher watcher) {
        watchers.add(watcher);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            for (LifecycleWatcher watcher : watchers) {
                watcher.onStart(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
