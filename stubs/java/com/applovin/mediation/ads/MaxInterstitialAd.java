// Stand-in for the AppLovin MAX SDK: a load answers on the main thread (loaded for a non-empty ad
// unit id); showing opens nothing and is logged.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        answer(adUnitId, listener);
    }

    /** Stand-in's own helper: answers a load for adUnitId on the main thread. */
    static void answer(String adUnitId, MaxAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, () -> "empty ad unit id");
            } else {
                listener.onAdLoaded(() -> adUnitId);
            }
        });
    }

    public void showAd() {
        Log.i("AppLovin", "interstitial shown: " + adUnitId);
        listener.onAdDisplayed(() -> adUnitId);
    }
}
