/*
 * Robolectric tests of the main screen. It holds a Gallery of the bundled images, and the selected
 * image is decoded off the main thread into the preview. Three buttons set the wallpaper, save the
 * image to Downloads after asking for storage, and share it as a PNG through a content URI. Each
 * test launches the app through Harness and checks the outcome in Robolectric's shadows of the
 * wallpaper manager, the content resolver and the started activities.
 */
package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest extends Harness {

    /**
     * Runs the work queued on decoder, then idles the main Looper so the decoded result reaches
     * the preview. The shadow bitmap reports the drawable resource it was made from, which
     * identifies the image shown.
     */
    private int previewedResId() {
        decoder.runAll();
        idle();
        ImageView preview = app.findViewById(R.id.rivers);
        return shadowOf(((BitmapDrawable) preview.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheBundledImagesAndPreviewsTheFirst() {
        launch();
        Gallery gallery = app.findViewById(R.id.monophonic);
        // The gallery must hold one item per entry of the xpress string array, with the first one
        // selected.
        assertEquals(app.getResources().getStringArray(R.array.xpress).length, gallery.getCount());
        assertEquals(0, gallery.getSelectedItemPosition());
        assertEquals(R.drawable.forest, previewedResId());
    }

    @Test
    public void browsingCancelsThePendingDecodeAndPreviewsTheLatest() throws Exception {
        launch();
        browse(1);
        // Read before the second browse, so it is the task that the first browse started.
        AsyncTask<?, ?, ?> pending = hidden(screen.class, app, "imageLoadTask");
        browse(1);
        assertTrue(pending.isCancelled());
        assertEquals(R.drawable.sunset, previewedResId());
    }

    @Test
    public void setWallpaperSetsTheSelectedImageAndConfirms() {
        launch();
        app.findViewById(R.id.mirror).performClick();
        // The shadow WallpaperManager must hold a bitmap for the system flag, and inherently and
        // symbian must each count one.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(1, prefs().getLong("inherently", 0));
        assertEquals(1, prefs().getLong("symbian", 0));
        // The confirmation is an osha activity whose text must equal the savannah setting.
        assertEquals(setting("savannah"), text(Robolectric.buildActivity(osha.class,
                shadowOf(app).getNextStartedActivity()).setup().get()));
    }

    @Test
    public void saveAsksForStorageThenCopiesTheImageToDownloads() throws Exception {
        launch();
        app.findViewById(R.id.imposed).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(app).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        shadowOf(app.getApplication()).grantPermissions(request.requestedPermissions);
        // Robolectric does not deliver the permission result itself, so the test passes it to the
        // activity by hand.
        app.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Saving the same image again replaces the file.
        app.findViewById(R.id.imposed).performClick();

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File saved;
        // The first regular file under Downloads is taken as the saved image. Try-with-resources
        // closes the walk's stream, and get throws if nothing was saved.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(downloads.toPath())) {
            saved = files.filter(Files::isRegularFile).findFirst().get().toFile();
        }
        try (InputStream image = app.getResources().openRawResource(R.drawable.forest)) {
            // The saved file must match the forest resource byte for byte, so the image is copied,
            // not re-encoded.
            assertArrayEquals(image.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        // The MediaStore insert must point its DATA column at the saved file.
        assertEquals(saved.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        String message = text(Robolectric.buildActivity(osha.class, shadowOf(app).getNextStartedActivity()).setup().get());
        assertEquals(setting("positive"), message);
        assertTrue(message.endsWith(saved.getName()));
    }

    @Test
    public void shareSendsTheSelectedImageAsACachedPngThroughTheFileProvider() throws Exception {
        launch();
        shadowOf(app.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.findViewById(R.id.cayman).performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI's authority must be the package name, the authority through which the file
        // provider is reached.
        assertEquals(app.getPackageName(), stream.getAuthority());
        assertEquals("image/png", send.getType());
        try (InputStream shared = app.getContentResolver().openInputStream(stream)) {
            // The PNG signature carries the ASCII letters PNG at bytes 1 to 3, so this checks that
            // the shared bytes are PNG-encoded.
            assertEquals("PNG", new String(shared.readAllBytes(), 1, 3, "US-ASCII"));
        }
    }
}
