// Stand-in for the IronSource SDK: only the members this app calls. Loads answer on the main
// thread: loaded once init has been given a non-empty app key, failed before; showing an
// interstitial opens nothing and is logged.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static volatile String appKey;
    private static InterstitialListener interstitialListener;

    public enum AD_UNIT {
        BANNER, INTERSTITIAL
    }

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
        Log.i("IronSource", "init with app key " + key);
    }

    /**
     * Does nothing here, though the real SDK uses these lifecycle calls.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        answer(() -> banner.listener.onBannerAdLoaded(), () -> banner.listener.onBannerAdLoadFailed(noKey()));
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        answer(() -> interstitialListener.onInterstitialAdReady(), () -> interstitialListener.onInterstitialAdLoadFailed(noKey()));
    }

    /**
     * Shows nothing. It logs, then fires opened and show-succeeded at once and never fires closed,
     * which the real SDK sends when the ad is dismissed.
     */
    public static void showInterstitial(String placementName) {
        Log.i("IronSource", "interstitial shown: " + placementName);
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
    }

    private static IronSourceError noKey() {
        return new IronSourceError(508, "init was not given an app key");
    }

    private static void answer(Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(() -> (appKey != null && !appKey.isEmpty() ? loaded : failed).run());
    }
}
