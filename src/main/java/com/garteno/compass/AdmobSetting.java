/*
 * Shows a banner ad inside a preference row: each time the row's view is built, any earlier banner
 * is destroyed and a new one is appended to the row and loaded.
 */
package com.garteno.compass;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobSetting extends Preference {

    private AdView adView = null;
    private String adUnitId = "";

    public AdmobSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);

        Activity activity = (Activity) this.getContext();
        // The row view can be rebuilt many times, so the banner from the previous view is released
        // first.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();

        // This cast fails unless the row's root view is a LinearLayout.
        LinearLayout widgetFrameView = ((LinearLayout)view);
        widgetFrameView.addView(adView);

        adView.loadAd(adRequest);

        return view;
    }

}
