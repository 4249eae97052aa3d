package com.garteno.compass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Date;

import lib.ContentCallback;
import lib.LoadError;
import lib.LoadRequest;
import lib.OpenAd;
import lib.ShowError;

public class AppOpenAdManager implements
        DefaultLifecycleObserver,
        // We use `Application.ActivityLifecycleCallbacks` to listen for when activities are started.
        Application.ActivityLifecycleCallbacks {
    public OpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;
    public Activity currentActivity;
    public long loadTime = 0;
    /** Callback invoked once showing an ad has finished or was skipped. */
    public interface AdCompletionCallback {
        void onComplete();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isShowing) {
            currentActivity = activity;
        }
    }
    public AppOpenAdManager() {
    }
    public final void loadAd(Context context) {
        if (isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;
        OpenAd.load(
                context,
                "YOUR_AD_UNIT_ID",
                new LoadRequest.Builder().build(),
                1,
                new OpenAd.LoadCallback() {
                    @Override
                    public void onLoaded(OpenAd ad) {
                        AppOpenAdManager.this.appOpenAd = ad;
                        isLoading = false;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onLoadFailed(LoadError loadAdError) {
                        isLoading = false;
                    }
                });
    }
    public final boolean isWithinHours(long hours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * hours));
    }
    public final boolean isAdAvailable() {
        return appOpenAd != null && isWithinHours(4);
    }
    public final void showAdIfAvailable(
            final Activity activity, final AppOpenAdManager.AdCompletionCallback callback) {
        if (isShowing)
            return;
        if (!isAdAvailable()) {
            callback.onComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.setContentCallback(
                new ContentCallback() {
                    @Override
                    public void onDismissed() {
                        appOpenAd = null;
                        isShowing = false;
                        callback.onComplete();
                        loadAd(activity);
                    }
                    @Override
                    public void onShowFailed(ShowError adError) {
                        appOpenAd = null;
                        isShowing = false;
                        callback.onComplete();
                        loadAd(activity);
                    }
                    @Override
                    public void onShown() {
                    }
                });
        isShowing = true;
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivityResumed(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }
    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }
    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }
    @Override
    public void onStart(LifecycleOwner owner) {
        showAd(currentActivity);
    }
    public final void showAd(Activity activity) {
        showAdIfAvailable(
                activity,
                new AppOpenAdManager.AdCompletionCallback() {
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
