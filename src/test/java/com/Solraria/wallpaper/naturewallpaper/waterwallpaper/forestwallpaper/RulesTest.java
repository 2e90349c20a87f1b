/*
 * Checks AdLine's parsing of a comma-separated ad string and the turn counting of Ads.takeTurn.
 */
package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void anAbsentOrShortAdStringTriesNoAd() {
        // An empty string and one with only network and key both give zero caps and no wait.
        for (String line : new String[] {"", "admob,unit"}) {
            AdLine check = new AdLine(line);
            assertEquals(0, check.showCap);
            assertEquals(0, check.clickCap);
            assertEquals(0, check.waitMillis);
        }
        AdLine check = new AdLine("unity,game#video,2000,3,1,4,2,7");
        assertEquals("unity", check.network);
        assertEquals("game#video", check.key);
        // After network and key, the fields are read in order as wait, show cap, click cap, skip,
        // every and max.
        long[] numbers = {check.waitMillis, check.showCap, check.clickCap, check.skip, check.every, check.max};
        assertEquals("[2000, 3, 1, 4, 2, 7]", java.util.Arrays.toString(numbers));
    }

    @Test
    public void takeTurnSkipsThenTakesEveryNthUnderMax() {
        Activity act = Robolectric.buildActivity(Activity.class).create().get();
        boolean[] turns = new boolean[5];
        for (int i = 0; i < turns.length; i++) {
            // With skip 1, every 2 and max 3, the first call is skipped and then every second one
            // is taken: calls two and four.
            turns[i] = Ads.takeTurn(act, "key", 1L, 2L, 3L);
        }
        assertEquals("[false, true, false, true, false]", java.util.Arrays.toString(turns));

        // A stored count of 3 under commitskey in shifts reaches the max, so the next call must
        // refuse.
        act.getSharedPreferences("shifts", Context.MODE_PRIVATE).edit().putLong("commitskey", 3).apply();
        assertFalse(Ads.takeTurn(act, "key", 1L, 2L, 3L));
    }
}
