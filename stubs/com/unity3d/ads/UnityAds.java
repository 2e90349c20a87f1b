// Stand-in for Unity Ads, not the ad service: a network that always fills. After initialize,
// each placement asked about with isReady becomes ready and is reported to the listener; show
// reports the start and a completed view. Callbacks come on the main Looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { COMPLETED, SKIPPED, ERROR }

    // The stand-in reports no errors, so it names none.
    public enum UnityAdsError { }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Set<String> asked = new LinkedHashSet<String>();
    private static final Set<String> ready = new LinkedHashSet<String>();
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, final IUnityAdsListener listener, boolean testMode) {
        UnityAds.listener = listener;
        for (final String placementId : asked.toArray(new String[0])) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    ready.add(placementId);
                    listener.onUnityAdsReady(placementId);
                }
            });
        }
    }

    public static boolean isReady(String placementId) {
        asked.add(placementId);
        return ready.contains(placementId);
    }

    public static void show(Activity activity, final String placementId) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
