// Stand-in for the lifecycle library's process lifecycle (androidx.lifecycle.ProcessLifecycleOwner): that one
// comes in AARs whose resources Debian's aapt can't read, and androidx.startup sets it up once per process, not
// for each app that Robolectric makes. Fed the Application's activity callbacks, it calls onStart of its
// observers each time the first activity starts after none.
package lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycle extends Lifecycle implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();
    private int startedActivities = 0;

    public ProcessLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add((DefaultLifecycleObserver) observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return startedActivities > 0 ? State.STARTED : State.CREATED;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            for (DefaultLifecycleObserver observer : observers) {
                observer.onStart(this);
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
