/*
 * Starts whichever activity the manifest names as launcher, the way Android would, and prints its
 * title and any preference rows. It then draws the window's decor view into a bitmap and saves it
 * as a PNG. Native graphics mode is what lets the drawing produce real pixels.
 */
package com.garteno.compass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as Android does: `mvn -B -q test -Dtest=Launch`; the screenshot lands in target/launch.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolves the launcher from the manifest rather than naming it, so the run follows
        // whatever activity Android would start.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

        System.out.println("Screen: " + activity.getTitle());
        if (activity instanceof PreferenceActivity) {
            PreferenceScreen screen = ((PreferenceActivity) activity).getPreferenceScreen();
            // The screen is null when the activity set no preferences, which the loop condition
            // covers.
            for (int i = 0; screen != null && i < screen.getPreferenceCount(); i++) {
                System.out.println("Row: " + screen.getPreference(i).getClass().getName() + " \"" + screen.getPreference(i).getTitle() + "\"");
            }
        }

        View decor = activity.getWindow().getDecorView();
        // setup has laid the views out, so the decor view has a size; Bitmap.createBitmap throws
        // on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/launch.png");
    }
}
