package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void anAbsentOrShortAdStringTriesNoAd() {
        for (String line : new String[] {"", "admob,unit"}) {
            umanand check = new umanand(line);
            assertEquals(0, check.skeletal);
            assertEquals(0, check.pursuing);
            assertEquals(0, check.solder);
        }
        umanand check = new umanand("unity,game#video,2000,3,1,4,2,7");
        assertEquals("unity", check.christ);
        assertEquals("game#video", check.stretched);
        long[] numbers = {check.solder, check.skeletal, check.pursuing, check.approached, check.fitness, check.reinforce};
        assertEquals("[2000, 3, 1, 4, 2, 7]", java.util.Arrays.toString(numbers));
    }

    @Test
    public void fartherWaitsForDeliversThenTakesEveryNthUnderMax() {
        Activity act = Robolectric.buildActivity(Activity.class).create().get();
        boolean[] turns = new boolean[5];
        for (int i = 0; i < turns.length; i++) {
            turns[i] = interfaces.farther(act, "key", 1L, 2L, 3L);
        }
        assertEquals("[false, true, false, true, false]", java.util.Arrays.toString(turns));

        act.getSharedPreferences("shifts", 0).edit().putLong("commitskey", 3).apply();
        assertFalse(interfaces.farther(act, "key", 1L, 2L, 3L));
    }
}
