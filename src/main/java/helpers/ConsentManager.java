/*
 * Keeps the given consent settings; the activity argument is accepted but not stored.
 */
package helpers;

import android.app.Activity;

public final class ConsentManager {
    public final ConsentSettings settings;

    public ConsentManager(Activity activity, ConsentSettings settings) {
        this.settings = settings;
    }
}
