package helpers;

import com.garteno.compass.Setting;
import com.google.ads.consent.ConsentFormListener;

/** Shows the setting's consent form once it has loaded. */
public final class ConsentFormCallback implements ConsentFormListener {
    private final Setting setting;

    public ConsentFormCallback(Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onConsentFormLoaded() {
        setting.consentForm.show();
    }
}
