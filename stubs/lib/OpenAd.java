// Stand-in for the ad service's app-open ad: no ad service is usable here.
// load() hands over a new ad at once; show() opens it as a plain full-screen dialog and reports it shown,
// then dismissed when the user closes that dialog.
package lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public final class OpenAd {
    private ContentCallback contentCallback;

    public interface LoadCallback {
        void onLoaded(OpenAd ad);

        void onLoadFailed(LoadError error);
    }

    public static void load(Context context, String adUnitId, LoadRequest request, int orientation,
            LoadCallback callback) {
        callback.onLoaded(new OpenAd());
    }

    public void setContentCallback(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        final ContentCallback callback = contentCallback;
        if (activity == null) {
            callback.onShowFailed(new ShowError());
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOnDismissListener(closed -> callback.onDismissed());
        dialog.show();
        callback.onShown();
    }
}
