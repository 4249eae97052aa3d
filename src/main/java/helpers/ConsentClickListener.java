/*
 * Routes a click on the consent preference to Setting.loadConsentForm and returns true, so the
 * click is handled whatever preference is passed.
 */
package helpers;

import android.preference.Preference;

import com.garteno.compass.Setting;

/** Opens the consent form from the consent preference. */
public final class ConsentClickListener implements Preference.OnPreferenceClickListener {
    private final Setting setting;

    public ConsentClickListener(Setting setting) {
        this.setting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        setting.loadConsentForm();
        return true;
    }
}
