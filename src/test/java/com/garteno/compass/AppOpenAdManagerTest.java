/*
 * Robolectric tests of the app-open ad flow, driven through the launcher activity and the manager
 * held by CompassApplication. Each test starts from a fresh launch in which one ad has loaded,
 * then returns the activity to the foreground, ages the ad or forces a failed show. It then checks
 * the shown dialogs, the showing flag and whether the ad object was replaced.
 */
package com.garteno.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {
    private AppOpenAdManager manager;
    private ActivityController<Setting> controller;
    private AppOpenAd firstAd;

    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher is not Setting, since the tests build that class
        // with the launch intent.
        assertEquals(Setting.class.getName(), launch.getComponent().getClassName());
        manager = ((CompassApplication) app).appOpenAdManager;
        controller = Robolectric.buildActivity(Setting.class, launch).setup();
        // Kept so later assertNotSame checks can tell a newly loaded ad from the one loaded during
        // launch.
        firstAd = manager.appOpenAd;
    }

    private void backToForeground() {
        // Stopping brings the count of started activities to zero, so the restart counts as a
        // fresh return to the foreground.
        controller.pause().stop().restart().resume();
    }

    @Test
    public void firstForegroundLoadsAnAdAndShowsNone() {
        assertSame(controller.get(), manager.currentActivity);
        assertNotNull(firstAd);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void nextForegroundShowsTheAdOnceAndLoadsTheNextWhenDismissed() {
        backToForeground();
        // A second return while the first ad's dialog is up; the test expects it to add no dialog.
        backToForeground();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(manager.isShowing);

        ShadowDialog.getLatestDialog().dismiss();
        // Dialog delivers its dismiss listener through a message on the main looper, so the looper
        // is idled before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowing);
        assertNotNull(manager.appOpenAd);
        assertNotSame(firstAd, manager.appOpenAd);
    }

    @Test
    public void adOlderThanFourHoursIsReplacedNotShown() {
        // Four hours is 4 × 3,600,000 = 14,400,000 ms; moving loadTime back that far makes the
        // loaded ad look that old.
        manager.loadTime -= 4 * 3600000L;
        backToForeground();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertNotNull(manager.appOpenAd);
        assertNotSame(firstAd, manager.appOpenAd);
    }

    @Test
    public void failedShowClearsTheAdAndLoadsAnother() {
        // Null as the activity is how this test reaches the failure path: AppOpenAd.show reports a
        // failed show when given no activity.
        manager.showAd(null);
        assertFalse(manager.isShowing);
        assertNotNull(manager.appOpenAd);
        assertNotSame(firstAd, manager.appOpenAd);
    }
}
