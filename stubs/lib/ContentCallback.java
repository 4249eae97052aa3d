// Stand-in for the ad service's full-screen content callback: no ad service is usable here.
package lib;

public interface ContentCallback {
    void onShown();

    void onDismissed();

    void onShowFailed(ShowError error);
}
