package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecordTest extends Harness {

    /**
     * Built on each call, so it follows whatever the two settings hold at that moment.
     */
    private DatabaseReference remote() {
        return FirebaseDatabase.getInstance().getReference(setting("subramani") + setting("bids"));
    }

    /**
     * The null check comes first because, once both ad strings are empty,
     * Ads.admobInterstitialShared stays null, as theRecordsAdStringsDecideWhichAdsAreTried
     * expects.
     */
    private boolean preloaded() {
        return Ads.admobInterstitialShared != null && Ads.admobInterstitialShared.isLoaded();
    }

    @Test
    public void withoutARecordTheDefaultIsPublished() {
        launch();
        final Record[] published = new Record[1];
        remote().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                published[0] = snapshot.getValue(Record.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The stub posts onDataChange to the main Looper, so published[0] stays null until the
        // Looper is idled.
        idle();
        assertEquals(prefs().getLong("cinnamon", 0), published[0].desktops);
        assertEquals(setting("palmone"), new Gson().toJson(published[0].surprising));
    }

    @Test
    public void anotherStampIsDownloadedWhileTheSameStampOr999KeepTheCache() {
        launch();
        tune("", ad("wikimedia", "unit", 0, 5, 5, 0));
        // The stamp tune leaves is expected to be one past the cached value, and the relaunch must
        // store it under cinnamon.
        long stamp = prefs().getLong("cinnamon", 0) + 1;
        launch();
        assertEquals(stamp, prefs().getLong("cinnamon", 0));
        String cached = setting("palmone");
        assertTrue(preloaded());

        // Each pass clears both ad strings with tune, then sets desktops back to the cached stamp
        // or to 999; the launch must keep the cached palmone and the preload, which a download of
        // the empty strings would drop.
        for (long same : new long[] {stamp, 999}) {
            tune("", "");
            remote().child("desktops").setValue(same);
            launch();
            assertEquals(cached, setting("palmone"));
            assertTrue(preloaded());
        }
    }

    @Test
    public void offlineTheCacheIsApplied() {
        launch();
        tune("", ad("wikimedia", "unit", 0, 5, 5, 0));
        launch();
        String cached = setting("palmone");
        tune("", "");
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the launch cannot read the record and must apply palmone
        // from the cache.
        shadowOf(network).setActiveNetworkInfo(null);
        launch();
        assertEquals(cached, setting("palmone"));
        assertTrue(preloaded());
    }

    @Test
    public void theRecordsAdStringsDecideWhichAdsAreTried() {
        launch();
        tune(ad("wikimedia", "start", 0, 5, 5, 0), ad("wikimedia", "preload", 0, 5, 5, 0));
        launch();
        // The start string gives one show counted under general; with both strings empty, the
        // relaunch adds no show and leaves no shared interstitial.
        assertEquals(1, shows("general"));
        assertTrue(preloaded());

        tune("", "");
        launch();
        assertEquals(1, shows("general"));
        assertNull(Ads.admobInterstitialShared);
    }

    @Test
    public void thePreAdScreenShowsTheAdOnlyWhenItRunsOut() throws Exception {
        launch();
        // The third number given to ad becomes the pre-ad screen's wait: 1500 here comes back as
        // the arsenal extra.
        tune(ad("wikimedia", "start", 1500, 5, 5, 0), "");
        launch();
        ShadowActivity.IntentForResult preAd = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(1500, preAd.intent.getLongExtra("arsenal", 0));
        InterstitialAd startUp = hidden(Ads.class, null, "admobInterstitial");

        ActivityController<hewlett> left = Robolectric.buildActivity(hewlett.class, preAd.intent).setup();
        // Leaving by back must end the screen as cancelled, and the start-up ad must then stay
        // loaded, that is, not shown.
        left.get().onBackPressed();
        shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left.get()).getResultCode());
        shadowOf(app).receiveResult(preAd.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(startUp.isLoaded());

        hewlett waited = Robolectric.buildActivity(hewlett.class, preAd.intent).setup().get();
        assertEquals(setting("should"), text(waited));
        // Waiting the full 1500 ms finishes the screen with RESULT_OK; once that result is passed
        // back, the app is expected to show the ad, which the stub's show marks as no longer
        // loaded.
        shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(waited.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(waited).getResultCode());
        shadowOf(app).receiveResult(preAd.intent, Activity.RESULT_OK, null);
        idle();
        assertFalse(startUp.isLoaded());
    }
}
