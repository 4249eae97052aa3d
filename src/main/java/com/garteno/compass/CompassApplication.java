package com.garteno.compass;

import android.app.Application;

import lib.ProcessLifecycle;

public class CompassApplication extends Application {
    public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(appOpenAdManager);
        // registered after the manager, so it has seen the activity start before the app comes to the foreground
        new ProcessLifecycle(this).addObserver(appOpenAdManager);
    }
}
