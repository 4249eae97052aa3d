/*
 * A preference activity with a toolbar whose up arrow closes it. On create it reads the
 * "settings_key_in_eea" value from the default shared preferences and loads the ad-bearing
 * preference XML only when that value equals "1". It then finds a preference whose key is built by
 * decodeString from KEY_BYTES and, in that same case, attaches a consent click listener.
 * loadConsentForm builds a consent form offering personalized and non-personalized ads, using a
 * URL decoded the same way, and starts loading it.
 */
package com.garteno.compass;

import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.ads.consent.ConsentForm;

import java.net.MalformedURLException;
import java.net.URL;

import helpers.ConsentClickListener;
import helpers.ConsentFormCallback;
import helpers.ConsentManager;
import helpers.ConsentSettings;

public class Setting extends AppCompatPreferenceActivity {
    final Handler handler = new Handler();
    /**
     * True after onPause or onDestroy until the next onResume.
     */
    boolean paused = false;
    public ConsentForm consentForm;
    private ConsentManager consentHelper;
    private Preference eeaPreference;

    private static final byte[] KEY_BYTES = { 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1 };
    private static int SEED_VALUE = 52;
    private static int callCounter = 0;
    private static int stepIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.setSupportActionBar(toolbar);
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.consentHelper = new ConsentManager(this, new ConsentSettings(PreferenceManager.getDefaultSharedPreferences(this.getBaseContext())));

        String inEea = consentHelper.settings.preferences.getString("settings_key_in_eea", null);
        if (inEea == null || !inEea.equalsIgnoreCase("1")) {
            this.addPreferencesFromResource(R.xml.preferences);
        } else {
            // rolling counters shared with decodeString
            int step = stepIndex + 1;
            callCounter = step % 128;
            this.addPreferencesFromResource(R.xml.preferences_with_ads);
            if (step % 2 == 0) {
                callCounter = (stepIndex + 5) % 128;
            }
        }

        byte keyOffset = (byte) KEY_BYTES[6];
        byte seed = (byte) KEY_BYTES[21];
        this.eeaPreference = this.findPreference(decodeString(keyOffset, seed, seed).intern());
        // Returns early when the loaded XML has no preference with that key, so nothing gets a
        // click listener.
        if (this.eeaPreference == null) {
            return;
        }

        String eeaValue = consentHelper.settings.preferences.getString("settings_key_in_eea", null);
        if (eeaValue == null || !eeaValue.equalsIgnoreCase("1")) {
            return;
        }
        if (consentHelper.settings.preferences.getString("settings_key_in_eea", null) == null) {
            return;
        }
        eeaPreference.setOnPreferenceClickListener(new ConsentClickListener(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and simply closes the screen.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        this.paused = true;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        this.paused = false;
        super.onResume();
    }

    @Override
    protected void onPause() {

        this.paused = true;
        super.onPause();
    }

    public final void loadConsentForm() {
        URL url = null;
        try {
            byte keyOffset = (byte) KEY_BYTES[21];
            byte seed = (byte) KEY_BYTES[6];
            // If the decoded text is not a valid URL, the exception is printed and the form is
            // built with a null URL.
            url = new URL(decodeString(keyOffset, seed, seed).intern());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        this.consentForm = (new ConsentForm.Builder(this, url)).withListener(new ConsentFormCallback(this)).withPersonalizedAdsOption().withNonPersonalizedAdsOption().build();
        this.consentForm.load();
    }



    // Decodes a string from KEY_BYTES, each byte derived from the previous one
    private static String decodeString(int currentIndex, byte endIndex, byte startIndex) {
        // The three arguments set the output length, the first byte and the starting position in
        // KEY_BYTES through these linear formulas. Each later byte is the previous byte plus the
        // next KEY_BYTES entry minus 4.
        int length = 39 - startIndex * 21;
        int firstByte = 104 - endIndex * 3;
        int keybytes = 41 - currentIndex * 38;
        int count = -1;

        byte[] decoded = new byte[length];
        if (KEY_BYTES == null) {
            firstByte = keybytes + firstByte - 4;
            stepIndex = (callCounter + 121) % 128;
        }
        while (true) {
            ++count;
            ++keybytes;
            decoded[count] = (byte) firstByte;
            // Breaking before the update keeps count inside decoded; KEY_BYTES is read only for
            // bytes after the first, so a length of 1 never touches it.
            if (count == length - 1) {
                break;
            }

            firstByte = firstByte + KEY_BYTES[keybytes] - 4;
            stepIndex = (callCounter + 121) % 128;
        }

        // The hibyte constructor puts 0 in each char's high byte, so each byte becomes the char
        // with the same unsigned value.
        return new String(decoded, 0);
    }


}
