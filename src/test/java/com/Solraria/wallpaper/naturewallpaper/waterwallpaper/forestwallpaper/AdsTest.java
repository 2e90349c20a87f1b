/*
 * Robolectric tests that drive `screen` through Harness. Each test launches once so the
 * preferences are filled, then publishes ad strings with tune: the first string for an ad at
 * start-up, the second for a preloaded one. The tests then launch again and check Ads' static
 * fields and the daily counters read through Ads.showsToday and Ads.clicksToday.
 */
package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends Harness {

    @Test
    public void admobStartUpAdIsShownAndCountedUpToTheDailyCap() throws Exception {
        launch();
        // Show cap 1, click cap 5 and skip 0, so the first start after tuning shows the ad and
        // reaches the cap.
        tune(ad("wikimedia", "start", 0, 1, 5, 0), "");
        launch();
        // The loaded interstitial is private, so the test reads it by reflection.
        InterstitialAd shown = hidden(Ads.class, null, "admobInterstitial");
        assertFalse(shown.isLoaded());
        assertEquals(1, shows("general"));
        assertEquals(1, shows("tulsidas"));

        // A later start builds a new interstitial, but the show count stays at 1.
        launch();
        assertEquals(1, shows("general"));
        assertNotSame(shown, hidden(Ads.class, null, "admobInterstitial"));
    }

    @Test
    public void facebookStartUpAdIsShownOnItsTurn() throws Exception {
        launch();
        // Skip 1 refuses the first counted turn, so facebookAd stays null until the next launch.
        tune(ad("cabaret", "placement", 0, 5, 5, 1), "");
        launch();
        assertNull(hidden(Ads.class, null, "facebookAd"));

        launch();
        com.facebook.ads.InterstitialAd shown = hidden(Ads.class, null, "facebookAd");
        assertFalse(shown.isAdLoaded());
    }

    @Test
    public void unityStartUpAdIsShownAndItsCompletionCounted() {
        launch();
        // "game#video" splits into a game id and a placement id, and a COMPLETED finish counts as
        // a click.
        tune(ad("toes", "game#video", 0, 5, 5, 0), "");
        launch();
        assertEquals(1, clicks("general"));
        assertEquals(1, clicks("tulsidas"));

        // The placement is ready now, and is shown again on the next start.
        launch();
        assertEquals(2, clicks("general"));
    }

    @Test
    public void preloadedAdIsShownWhileBrowsingAndLoadedAgainOnReturn() {
        launch();
        tune("", ad("wikimedia", "preload", 0, 5, 5, 0));
        launch();
        InterstitialAd preloaded = Ads.admobInterstitialShared;
        assertTrue(preloaded.isLoaded());

        // Browsing shows the preloaded ad once, and the show is counted under the "ugly" key.
        browse(3);
        assertFalse(preloaded.isLoaded());
        assertEquals(1, shows("ugly"));

        controller.pause().resume();
        idle();
        assertNotSame(preloaded, Ads.admobInterstitialShared);
        assertTrue(Ads.admobInterstitialShared.isLoaded());
    }

    @Test
    public void aClickIsCountedAndCapsTheNextLoad() throws Exception {
        launch();
        // Click cap 1, so a single click stops the next launch from preloading.
        tune("", ad("wikimedia", "preload", 0, 5, 1, 0));
        launch();
        // The AdMob listener is read from the interstitial by reflection and its click callback is
        // called directly.
        AdListener listener = hidden(InterstitialAd.class, Ads.admobInterstitialShared, "listener");
        listener.onAdLeftApplication();
        assertEquals(1, clicks("ugly"));
        assertEquals(1, clicks("tulsidas"));

        launch();
        assertNull(Ads.admobInterstitialShared);
    }

    @Test
    public void closingReleasesTheAdsAndCancelsThePendingDecode() throws Exception {
        launch();
        tune("", ad("wikimedia", "preload", 0, 5, 5, 0));
        launch();
        assertNotNull(Ads.admobInterstitialShared);
        browse(1);
        AsyncTask<?, ?, ?> pending = hidden(screen.class, app, "imageLoadTask");

        // Tearing the screen down clears the shared ad and cancels the image task left pending by
        // the paused executor.
        controller.pause().stop().destroy();
        assertNull(Ads.admobInterstitialShared);
        assertTrue(pending.isCancelled());
    }
}
