/*
 * Loads Facebook Audience Network ads and hands each to AppAds.place once its listener reports it
 * loaded. Empty onError handlers mean a failure changes no view. The interstitial is created only
 * after a Handler delay of MyApplication.time seconds and shown from its own load callback. The
 * four native entry points differ only in the container id they pass to loadNative.
 */
package com.eltario.eltario.AdsFiles;

import android.app.Activity;
import android.os.Handler;

import com.eltario.eltario.R;
import com.eltario.eltario.tools.MyApplication;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Static helpers for Facebook Audience Network: a banner in `bannerAd`, an interstitial shown once
 * loaded, and native ads in `facebookNativeLayout` to `facebookNativeLayout3`.
 */
public class FaceAds {
    /**
     * This field is static, so every screen shares it. Each showInter run replaces it when its
     * delay ends, and the load callback shows whatever the field holds at that moment.
     */
    private static InterstitialAd interstitialAd;

    public static void showBanner(Activity activity) {
        // BANNER_HEIGHT_50 asks for a banner 50 dp high that spans the width it is given.
        AdView adView = new AdView(activity, MyApplication.BANNER_FACEBOOK, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            // This handler is empty, so a failed load leaves bannerAd with its previous content,
            // or empty.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AppAds.place(activity, R.id.bannerAd, adView);
            }
        });
        adView.loadAd();
    }

    /**
     * Waits `MyApplication.time` seconds before loading, and shows the ad as soon as it is ready.
     */
    public static void showInter(Activity activity) {
        new Handler().postDelayed(() -> {
            // The interstitial object is built inside the delayed runnable, not when showInter is
            // called, so no request goes out before the delay ends.
            interstitialAd = new InterstitialAd(activity, MyApplication.INTERSTITIAL_FACEBOOK);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();
                }
            });
            interstitialAd.loadAd();
        }, MyApplication.time * 1000);
    }

    public static void loadFacebookNative(Activity activity) {
        loadNative(activity, R.id.facebookNativeLayout);
    }

    public static void loadFacebookNative1(Activity activity) {
        loadNative(activity, R.id.facebookNativeLayout1);
    }

    public static void loadFacebookNative2(Activity activity) {
        loadNative(activity, R.id.facebookNativeLayout2);
    }

    public static void loadFacebookNative3(Activity activity) {
        loadNative(activity, R.id.facebookNativeLayout3);
    }

    private static void loadNative(Activity activity, int containerId) {
        // Each call makes a new NativeAd with the same placement id, so the four containers are
        // filled by four independent requests.
        NativeAd nativeAd = new NativeAd(activity, MyApplication.NATIVE_FACEBOOK);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // render builds a view from the loaded ad. place then clears the container, so the
                // new view replaces anything shown there before.
                AppAds.place(activity, containerId, NativeAdView.render(activity, nativeAd));
            }
        });
        nativeAd.loadAd();
    }
}
