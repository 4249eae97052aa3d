/*
 * Wraps a SharedPreferences instance and exposes it as a public final field.
 */
package helpers;

import android.content.SharedPreferences;

public final class ConsentSettings {
    public final SharedPreferences preferences;

    public ConsentSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
