/*
 * Base for the Robolectric tests. Before each test it clears the static state of Ads,
 * FirebaseDatabase and UnityAds, and routes AsyncTasks to a paused executor so a fresh process is
 * imitated. launch rebuilds `screen` and lets the main looper run. tune takes the cached record
 * from the "palmone" setting, replaces two ad strings and publishes it with a stamp one above
 * "cinnamon". The counter helpers look up each adKey in the preferences before asking Ads.
 */
package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Collection;

/**
 * Starts `screen` as a new process would, and tunes the remote record as its operator would.
 * Settings are read from the app's own preferences, never written out here.
 */
abstract class Harness {
    /**
     * AsyncTask work queued here runs only if the executor is run, so background tasks stay
     * pending during a test.
     */
    final PausedExecutorService decoder = new PausedExecutorService();
    ActivityController<screen> controller;
    screen app;

    @Before
    public void newProcess() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(decoder);
        for (Class<?> type : new Class<?>[] {Ads.class, FirebaseDatabase.class, UnityAds.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Only static fields are reset, since instance fields start fresh with each new
                // object.
                if (!Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                Object value = field.get(null);
                // Collections are emptied in place, which also covers final fields that cannot be
                // reassigned.
                if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                } else if (!Modifier.isFinal(field.getModifiers())) {
                    // Other fields get their default value: false for boolean, 0 for int and null
                    // otherwise. Ads has no other primitive field types, which is why these two
                    // cases are enough for it.
                    field.set(null, field.getType() == boolean.class ? false : field.getType() == int.class ? 0 : null);
                }
            }
        }
        // The loop above set these four to null, so they are put back to "", the value Ads starts
        // them with.
        Ads.unityPlacementShared = Ads.unityGameShared = Ads.unityGame = Ads.unityPlacement = "";
    }

    /** Closes the running screen, if any, and opens it again. */
    screen launch() {
        // The previous screen goes through its full teardown before a new one is built.
        if (controller != null) controller.pause().stop().destroy();
        // setup carries the activity through create, start and resume.
        controller = Robolectric.buildActivity(screen.class).setup();
        app = controller.get();
        idle();
        return app;
    }

    void idle() {
        // Advances the main looper by 100 ms, so posted work with delays up to that long runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Selects other gallery items, one after another. */
    void browse(int steps) {
        Gallery gallery = app.findViewById(R.id.monophonic);
        for (int i = 0; i < steps; i++) {
            // Wraps around with the modulo; with 4 items and item 3 selected, the next selection
            // is 0.
            gallery.setSelection((gallery.getSelectedItemPosition() + 1) % gallery.getCount());
            idle();
        }
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("shifts", Context.MODE_PRIVATE);
    }

    String setting(String key) {
        return prefs().getString(key, "");
    }

    /** An ad string: network (by its settings key), key, pre-ad time, daily caps, skip, every 1, no max. */
    String ad(String network, String key, long waitMillis, long shows, long clicks, long skip) {
        // Example: ad("wikimedia","start",0,1,5,0) gives the stored wikimedia name followed by
        // ",start,0,1,5,0,1,1000000".
        return setting(network) + "," + key + "," + waitMillis + "," + shows + "," + clicks + "," + skip + ",1,1000000";
    }

    /** Publishes the cached record with a new stamp and these ad strings. */
    void tune(String kandan21, String kandan22) {
        Settings record = new Gson().fromJson(setting("palmone"), Settings.class);
        record.kandan21 = kandan21;
        record.kandan22 = kandan22;
        // gauge, tails and madam are overwritten as well as the two ad strings.
        record.gauge = Integer.MAX_VALUE;
        record.tails = 0;
        record.madam = 0;
        Record remote = new Record();
        // The stamp is one above the stored "cinnamon" value.
        remote.desktops = prefs().getLong("cinnamon", 0) + 1;
        remote.surprising = record;
        // The database path is the "subramani" setting followed by the "bids" setting.
        FirebaseDatabase.getInstance().getReference(setting("subramani") + setting("bids")).setValue(remote);
    }

    long shows(String adKey) {
        return Ads.showsToday(app, setting(adKey));
    }

    long clicks(String adKey) {
        return Ads.clicksToday(app, setting(adKey));
    }

    /** What a screen built of a single TextView shows. */
    static String text(Activity shown) {
        ViewGroup content = shown.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T> T hidden(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
