// Stand-in for the ad service's full-screen content callback: no ad service is usable here.
package com.google.android.gms.ads;

public interface FullScreenContentCallback {
    void onAdShowedFullScreenContent();

    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdError error);
}
