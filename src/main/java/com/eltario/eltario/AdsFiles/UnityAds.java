/*
 * Loads a Unity banner for the screen's bannerAd container. The view is added through AppAds.place
 * only from the loaded callback, and a failed load leaves the container unchanged.
 */
package com.eltario.eltario.AdsFiles;

import android.app.Activity;

import com.eltario.eltario.R;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Unity banner helper. Unity interstitials are loaded and shown by each screen's
 * DisplayInterstitialAd.
 */
public class UnityAds {
    /**
     * This is the placement name that the banner requests.
     */
    private static final String bannerPlacement = "Banner_Android";

    public static void loadbanner(Activity activity) {
        // The banner is requested at a size of 320 by 50.
        BannerView bannerView = new BannerView(activity, bannerPlacement, new UnityBannerSize(320, 50));
        bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
                AppAds.place(activity, R.id.bannerAd, bannerAdView);
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
            }
        });
        bannerView.load();
    }
}
