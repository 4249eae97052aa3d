// Stand-in for the consent service's form: the consent service is not usable here.
// load() tells the listener the form loaded; show() opens a plain dialog with the options the builder asked for.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    public void load() {
        builder.listener.onConsentFormLoaded();
    }

    public void show() {
        new AlertDialog.Builder(builder.context)
                .setItems(builder.options.toArray(new CharSequence[0]), null)
                .show();
    }

    public static final class Builder {
        private final Context context;
        private final List<CharSequence> options = new ArrayList<>();
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            options.add("Personalized ads");
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            options.add("Non-personalized ads");
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
