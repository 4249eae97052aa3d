/*
 * Loads and shows a full-screen app-open ad through the Google Mobile Ads SDK. It tracks whether a
 * load or a show is in progress and when the cached ad was loaded. Activity start callbacks record
 * the foreground activity, and the lifecycle observer's onStart shows the ad over that activity.
 * Showing either displays a cached, fresh ad or reports completion at once and starts a new load.
 * When the ad is dismissed or fails to show, it is cleared, completion is reported and another
 * load begins.
 */
package com.garteno.compass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdManager implements
        DefaultLifecycleObserver,
        // We use `Application.ActivityLifecycleCallbacks` to listen for when activities are started.
        Application.ActivityLifecycleCallbacks {
    /**
     * Null until a load succeeds, and cleared again whenever a show attempt ends.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Set before the request and cleared in both load callbacks, so only one request is in flight
     * at a time.
     */
    public boolean isLoading = false;
    public boolean isShowing = false;
    /**
     * Stays null until the first activity starts.
     */
    public Activity currentActivity;
    public long loadTime = 0;
    /** Callback invoked once showing an ad has finished or was skipped. */
    public interface AdCompletionCallback {
        void onComplete();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, started activities are not recorded, so this keeps the activity
        // the ad was shown over.
        if (!isShowing) {
            currentActivity = activity;
        }
    }
    public AppOpenAdManager() {
    }
    public final void loadAd(Context context) {
        // A fresh cached ad is never replaced, and no second request starts while one is pending.
        if (isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(
                context,
                "YOUR_AD_UNIT_ID",
                new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenAdManager.this.appOpenAd = ad;
                        isLoading = false;
                        // Stored in milliseconds since the epoch and compared against the current
                        // time by isWithinHours.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoading = false;
                    }
                });
    }
    /**
     * For example, hours = 4 gives a limit of 14,400,000 ms; an ad loaded three hours ago differs
     * by 10,800,000 ms, so the result is true.
     */
    public final boolean isWithinHours(long hours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * hours));
    }
    public final boolean isAdAvailable() {
        // A loaded ad counts as usable for four hours after its load time.
        return appOpenAd != null && isWithinHours(4);
    }
    public final void showAdIfAvailable(
            final Activity activity, final AppOpenAdManager.AdCompletionCallback callback) {
        // A call made while an ad is already showing returns without invoking the callback.
        if (isShowing)
            return;
        if (!isAdAvailable()) {
            // The caller is told to continue straight away; the new load only prepares an ad for a
            // later call.
            callback.onComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the ad lets isAdAvailable return false, so the following loadAd
                        // is not skipped.
                        appOpenAd = null;
                        isShowing = false;
                        callback.onComplete();
                        loadAd(activity);
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        isShowing = false;
                        callback.onComplete();
                        loadAd(activity);
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
        // Set before show so that activities started by the ad leave currentActivity unchanged and
        // repeat calls return early.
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
        // Uses the activity last recorded by onActivityStarted as the host.
        showAd(currentActivity);
    }
    /**
     * Passes a callback that does nothing, for callers that have no follow-up work after the ad.
     */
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
