/*
 * Finds the launcher class from the package manager's launch intent rather than from a fixed name,
 * and waits for the preview to decode. It then prints the gallery's size and selection, whether
 * the preview holds a bitmap, the three button labels and the latest toast.
 */
package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command, not a test: launches the manifest's launcher activity as Android would and
 * prints what its first screen shows. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher named in the manifest is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity app = Robolectric.buildActivity(launcher, launch).setup().get();

        ImageView preview = app.findViewById(R.id.rivers);
        // Up to 100 rounds of 50 ms, about five seconds. Idling the main Looper delivers posted
        // results, the sleep gives the background decode time, and the loop stops once the preview
        // holds a bitmap.
        for (int i = 0; i < 100 && !(preview.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        Gallery gallery = app.findViewById(R.id.monophonic);
        System.out.println("Started " + launcher.getSimpleName());
        System.out.println("Gallery: " + gallery.getCount() + " images, selected " + gallery.getSelectedItemPosition());
        // If the loop ran out before a bitmap arrived, this reports the preview as empty.
        System.out.println("Preview: " + (preview.getDrawable() instanceof BitmapDrawable ? "holds a bitmap" : "empty"));
        for (int id : new int[] {R.id.mirror, R.id.imposed, R.id.cayman}) {
            System.out.println("Button: " + ((Button) app.findViewById(id)).getText());
        }
        // Null when no toast has been shown.
        String toast = ShadowToast.getTextOfLatestToast();
        System.out.println("Toast: " + (toast == null ? "none" : toast));
    }
}
