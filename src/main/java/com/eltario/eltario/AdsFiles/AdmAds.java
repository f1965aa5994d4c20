/*
 * Loads AdMob ads for one screen and puts each into its layout container through AppAds.place, but
 * only after that ad has loaded, so a failed request leaves the container as it was. The
 * interstitial is requested from a delayed Handler post and shown straight from its load callback.
 * The banner and native loaders use the activity passed to them, while loadinter uses the one
 * given to the constructor.
 */
package com.eltario.eltario.AdsFiles;

import android.app.Activity;
import android.os.Handler;

import com.eltario.eltario.R;
import com.eltario.eltario.tools.MyApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob helper of one screen: a banner in `bannerAd`, an interstitial shown once loaded, and
 * native ads in `frame_native` to `frame_native3`.
 */
public class AdmAds {
    /**
     * Screen over which loadinter shows the interstitial; it is set once by the constructor.
     */
    Activity activity;

    public AdmAds(Activity activity) {
        this.activity = activity;
    }

    public void loadBanner(Activity activity) {
        AdView adView = new AdView(activity);
        // AdSize.BANNER is the fixed 320 by 50 dp banner size.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(MyApplication.BANNER_ADMOB);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // place empties bannerAd first, so a second loadBanner call replaces the earlier
                // banner instead of stacking a second one under it.
                AppAds.place(activity, R.id.bannerAd, adView);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Waits `MyApplication.time` seconds before loading, and shows the ad over this helper's
     * screen as soon as it is ready.
     */
    public void loadinter() {
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one. With time 3 the load starts after 3000 ms, and with time 0 it starts on the loop's
        // next pass.
        new Handler().postDelayed(() -> InterstitialAd.load(activity, MyApplication.INTERSTITIAL_ADMOB,
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The ad is shown from inside the callback and kept nowhere else, so each
                        // loadinter call leads to at most one show.
                        interstitialAd.show(activity);
                    }
                }), MyApplication.time * 1000);
    }

    public void loadNative(Activity activity) {
        loadNativeInto(activity, R.id.frame_native);
    }

    public void loadNative1(Activity activity) {
        loadNativeInto(activity, R.id.frame_native1);
    }

    public void loadNative2(Activity activity) {
        loadNativeInto(activity, R.id.frame_native2);
    }

    public void loadNative3(Activity activity) {
        loadNativeInto(activity, R.id.frame_native3);
    }

    /**
     * Each call builds a new AdLoader and request. If a container is requested twice, the native
     * ad that arrives last is the one left in it.
     */
    private void loadNativeInto(Activity activity, int containerId) {
        AdLoader adLoader = new AdLoader.Builder(activity, MyApplication.NATIVE_ADMOB).forNativeAd(nativeAd -> {
            NativeAdView adView = new NativeAdView(activity);
            adView.setNativeAd(nativeAd);
            AppAds.place(activity, containerId, adView);
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
