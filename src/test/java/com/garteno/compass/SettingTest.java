/*
 * Robolectric tests of the Setting screen. They cover the toolbar acting as the action bar, the
 * ads preference that appears once the EEA flag is stored, home versus other menu items, and the
 * consent click opening a dialog. Each test opens a fresh activity.
 */
package com.garteno.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import helpers.ConsentClickListener;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * setup takes the activity through create, start, resume and becoming visible, so views and
     * the preference screen are ready.
     */
    private static Setting open() {
        return Robolectric.buildActivity(Setting.class).setup().get();
    }

    @Test
    public void toolbarIsTheActionBarWithUpArrowOverThePlainPreferences() {
        Setting setting = open();
        Toolbar toolbar = setting.findViewById(R.id.toolbar);
        assertEquals("Compass", toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        // No EEA value is stored in this test, and the screen is expected to stay empty.
        assertEquals(0, setting.getPreferenceScreen().getPreferenceCount());
    }

    @Test
    public void eeaUserGetsTheAdsPreferencesWithALoadedBanner() {
        // commit writes synchronously, so the value is in place before open() creates the
        // activity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("settings_key_in_eea", "1").commit();
        Setting setting = open();
        assertTrue(setting.getPreferenceScreen().getPreference(0) instanceof AdmobSetting);

        ListView list = setting.getListView();
        // Asking the adapter for row 0 builds that preference's view; the banner is expected as
        // the row's last child.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
        AdView banner = (AdView) row.getChildAt(row.getChildCount() - 1);
        // AdView.loadAd sets a background colour and destroy clears it, so a non-null background
        // means a load ran and no destroy followed.
        assertNotNull(banner.getBackground());
    }

    @Test
    public void homeClosesTheScreenAndOtherItemsGoToSuper() {
        Setting setting = open();
        // Item id 1 is not home, so the call is passed on, returns false and leaves the activity
        // running.
        assertFalse(setting.onOptionsItemSelected(new RoboMenuItem(1)));
        assertFalse(setting.isFinishing());
        assertTrue(shadowOf(setting).clickMenuItem(android.R.id.home));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void consentClickLoadsTheFormAndShowsItOnceLoaded() {
        Setting setting = open();
        // The listener does not use its argument, so null is enough.
        assertTrue(new ConsentClickListener(setting).onPreferenceClick(null));
        assertNotNull(setting.consentForm);
        // ConsentForm.load reports the form loaded at once, so the dialog is expected open here
        // with no waiting.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
