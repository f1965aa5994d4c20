package com.eltario.eltario.AdsFiles;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.eltario.eltario.R;
import com.eltario.eltario.tools.MyApplication;

/**
 * Static helpers for AppLovin MAX: a banner in `bannerAd`, an interstitial shown once loaded, and
 * MREC ads in the native containers `frame_native` to `frame_native3`.
 */
public class AppAds {
    private static MaxInterstitialAd interstitialAd;

    public static void applovinbanner(Activity activity) {
        loadView(activity, new MaxAdView(MyApplication.BANNER_APPLOVIN, activity), R.id.bannerAd);
    }

    public static void applovinmrec(Activity activity) {
        loadMrec(activity, R.id.frame_native);
    }

    public static void applovinmrec1(Activity activity) {
        loadMrec(activity, R.id.frame_native1);
    }

    public static void applovinmrec2(Activity activity) {
        loadMrec(activity, R.id.frame_native2);
    }

    public static void applovinmrec3(Activity activity) {
        loadMrec(activity, R.id.frame_native3);
    }

    private static void loadMrec(Activity activity, int containerId) {
        loadView(activity, new MaxAdView(MyApplication.NATIVE_APPLOVIN, MaxAdFormat.MREC, activity), containerId);
    }

    /**
     * The view goes into the container only once it has loaded; a failed load leaves the
     * container as it is.
     */
    private static void loadView(Activity activity, MaxAdView adView, int containerId) {
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                place(activity, containerId, adView);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }
        });
        adView.loadAd();
    }

    /**
     * Waits `MyApplication.time` seconds before loading, like ironsource.ironinter, and shows the
     * ad as soon as it is ready.
     */
    public static void applovininter(Activity activity) {
        new Handler().postDelayed(() -> {
            interstitialAd = new MaxInterstitialAd(MyApplication.INTERSTITIAL_APPLOVIN, activity);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    interstitialAd.showAd();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }
            });
            interstitialAd.loadAd();
        }, MyApplication.time * 1000);
    }

    /**
     * Puts an ad view alone into the activity's container with the given id. The other ad helpers
     * use it too.
     */
    static void place(Activity activity, int containerId, View adView) {
        ViewGroup container = activity.findViewById(containerId);
        container.removeAllViews();
        container.addView(adView);
    }
}
