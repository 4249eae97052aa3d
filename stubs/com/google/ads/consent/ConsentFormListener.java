// Stand-in for the consent service's form listener: the consent service is not usable here.
package com.google.ads.consent;

public interface ConsentFormListener {
    void onConsentFormLoaded();
}
