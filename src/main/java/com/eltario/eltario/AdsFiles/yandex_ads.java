/*
 * Loads Yandex ads into views of the calling activity: native slider ads into one of four
 * containers, a 320x50 banner into bannerAd, and a delayed interstitial that is shown as soon as
 * it loads. The four loadnative methods differ only in the container id they look up once the
 * slider loads. Each fills that container with one NativeBannerView per native ad. Both static
 * fields hold only the latest object: mSliderAdView is the container of the most recent successful
 * slider load, and mInterstitialAd is the interstitial of the most recent inter call. Every
 * request is asynchronous, so these methods return before any ad appears.
 */
package com.eltario.eltario.AdsFiles;

import android.app.Activity;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.eltario.eltario.R;
import com.eltario.eltario.tools.MyApplication;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.SliderAd;
import com.yandex.mobile.ads.nativeads.SliderAdLoadListener;
import com.yandex.mobile.ads.nativeads.SliderAdLoader;
import com.yandex.mobile.ads.nativeads.SliderAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.util.List;

public class yandex_ads {
    /**
     * Replaced on every inter call. An older interstitial that is still loading keeps its own
     * listener, which uses the captured local rather than this field.
     */
    private static InterstitialAd mInterstitialAd;
    /**
     * Shared by all four loadnative methods and overwritten on each successful slider load. It
     * points at whichever container was filled last, which need not belong to the current
     * activity.
     */
    static SliderAdView mSliderAdView;

    /**
     * Fills native_slider_ad_container with a slider ad, using a SliderAdLoader created for this
     * call and bound to the given activity.
     */
    public static void loadnative(Activity activity) {

        final SliderAdLoader sliderAdLoader = new SliderAdLoader(activity);
        sliderAdLoader.setSliderAdLoadListener(new SliderAdLoadListener() {
            @Override
            public void onSliderAdLoaded(SliderAd sliderAd) {
                // The container is looked up when the result arrives, not when the request is
                // made. The activity's layout must still hold a SliderAdView with this id at that
                // moment.
                mSliderAdView = activity.findViewById(R.id.native_slider_ad_container);

                // After the slider ad is loaded, set the data to bind with the slider ad view.
                try {

                    // Binding comes before the pages are added. If any step throws
                    // NativeAdException, the rest of the block is skipped, so a failed bind adds
                    // no pages.
                    sliderAd.bindSliderAd(mSliderAdView);
                    final List<NativeAd> adList = sliderAd.getNativeAds();
                    // Adds one page per native ad: a slider with three ads adds three
                    // NativeBannerView children. An empty list leaves the container bound but
                    // without pages.
                    for(NativeAd nativeAd: adList) {
                        NativeBannerView banner = new NativeBannerView(activity);
                        banner.setAd(nativeAd);
                        mSliderAdView.addView(banner);
                    }
                } catch (NativeAdException error) {
                    // Ignored: the slider ad stays empty
                }
            }

            @Override
            public void onSliderAdFailedToLoad(AdRequestError adRequestError) {
                // Do nothing
            }
        });

// Set the configuration
        final NativeAdRequestConfiguration sliderConfiguration =
                new NativeAdRequestConfiguration.Builder(MyApplication.NATIVE_YANDEX)
                        .build();

        // The block id comes from MyApplication.NATIVE_YANDEX and is the same for all four
        // variants; only the target container differs.
        sliderAdLoader.loadSlider(sliderConfiguration);

    }

    /**
     * Same flow as loadnative, except that the slider lands in native_slider_ad_container1.
     */
    public static void loadnative1(Activity activity) {
        final SliderAdLoader sliderAdLoader = new SliderAdLoader(activity);
        sliderAdLoader.setSliderAdLoadListener(new SliderAdLoadListener() {
            @Override
            public void onSliderAdLoaded(SliderAd sliderAd) {
                mSliderAdView = activity.findViewById(R.id.native_slider_ad_container1);

                // After the slider ad is loaded, set the data to bind with the slider ad view.
                try {

                    sliderAd.bindSliderAd(mSliderAdView);
                    final List<NativeAd> adList = sliderAd.getNativeAds();
                    for(NativeAd nativeAd: adList) {
                        NativeBannerView banner = new NativeBannerView(activity);
                        banner.setAd(nativeAd);
                        mSliderAdView.addView(banner);
                    }
                } catch (NativeAdException error) {
                    // Ignored: the slider ad stays empty
                }
            }

            @Override
            public void onSliderAdFailedToLoad(AdRequestError adRequestError) {
                // Do nothing
            }
        });

// Set the configuration
        final NativeAdRequestConfiguration sliderConfiguration =
                new NativeAdRequestConfiguration.Builder(MyApplication.NATIVE_YANDEX)
                        .build();

        sliderAdLoader.loadSlider(sliderConfiguration);

    }
    /**
     * Same flow as loadnative, targeting native_slider_ad_container2.
     */
    public static void loadnative2(Activity activity) {
        final SliderAdLoader sliderAdLoader = new SliderAdLoader(activity);
        sliderAdLoader.setSliderAdLoadListener(new SliderAdLoadListener() {
            @Override
            public void onSliderAdLoaded(SliderAd sliderAd) {
                mSliderAdView = activity.findViewById(R.id.native_slider_ad_container2);

                // After the slider ad is loaded, set the data to bind with the slider ad view.
                try {

                    sliderAd.bindSliderAd(mSliderAdView);
                    final List<NativeAd> adList = sliderAd.getNativeAds();
                    for(NativeAd nativeAd: adList) {
                        NativeBannerView banner = new NativeBannerView(activity);
                        banner.setAd(nativeAd);
                        mSliderAdView.addView(banner);
                    }
                } catch (NativeAdException error) {
                    // Ignored: the slider ad stays empty
                }
            }

            @Override
            public void onSliderAdFailedToLoad(AdRequestError adRequestError) {
                // Do nothing
            }
        });

// Set the configuration
        final NativeAdRequestConfiguration sliderConfiguration =
                new NativeAdRequestConfiguration.Builder(MyApplication.NATIVE_YANDEX)
                        .build();

        sliderAdLoader.loadSlider(sliderConfiguration);

    }
    /**
     * Same flow as loadnative, targeting native_slider_ad_container3.
     */
    public static void loadnative3(Activity activity) {
        final SliderAdLoader sliderAdLoader = new SliderAdLoader(activity);
        sliderAdLoader.setSliderAdLoadListener(new SliderAdLoadListener() {
            @Override
            public void onSliderAdLoaded(SliderAd sliderAd) {
                mSliderAdView = activity.findViewById(R.id.native_slider_ad_container3);

                // After the slider ad is loaded, set the data to bind with the slider ad view.
                try {

                    sliderAd.bindSliderAd(mSliderAdView);
                    final List<NativeAd> adList = sliderAd.getNativeAds();
                    for(NativeAd nativeAd: adList) {
                        NativeBannerView banner = new NativeBannerView(activity);
                        banner.setAd(nativeAd);
                        mSliderAdView.addView(banner);
                    }
                } catch (NativeAdException error) {
                    // Ignored: the slider ad stays empty
                }
            }

            @Override
            public void onSliderAdFailedToLoad(AdRequestError adRequestError) {
                // Do nothing
            }
        });

// Set the configuration
        final NativeAdRequestConfiguration sliderConfiguration =
                new NativeAdRequestConfiguration.Builder(MyApplication.NATIVE_YANDEX)
                        .build();

        sliderAdLoader.loadSlider(sliderConfiguration);

    }

    /**
     * Creates a new BannerAdView on every call and adds it to bannerAd before the ad is requested,
     * alongside any children the container already holds. The view is in the layout while still
     * empty, and none of the listener callbacks change it.
     */
    public static void banner(Activity activity) {
        BannerAdView bannerAdView = new BannerAdView(activity);
        RelativeLayout bannerAd = activity.findViewById(R.id.bannerAd);
        bannerAd.addView(bannerAdView);
        // Block id and size are set before loadAd, which is the last step of this method.
        bannerAdView.setBlockId(MyApplication.BANNER_YANDEX);
        bannerAdView.setAdSize(AdSize.BANNER_320x50);
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }
        });
        bannerAdView.loadAd(adRequest);

    }

    /**
     * Callback type with a single no-argument method, inter.
     */
    public interface interr {
        public void inter();
    }

    public static void inter(Activity activity) {
        // Runs after MyApplication.time seconds on the Looper of the calling thread. With a time
        // of 0 the request is still posted, not made inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each call builds a new InterstitialAd and keeps it both in the static field and
                // in the final local ad, which the listener captures.
                final InterstitialAd ad = mInterstitialAd = new InterstitialAd(activity);
                mInterstitialAd.setBlockId(MyApplication.INTERSTITIAL_YANDEX);
                final AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        // Shows the instance that fired this event, even if a newer one has
                        // replaced it in the static field.
                        ad.show();
                    }

                    @Override
                    public void onAdFailedToLoad(AdRequestError adRequestError) {

                    }

                    @Override
                    public void onAdShown() {

                    }

                    @Override
                    public void onAdDismissed() {

                    }

                    @Override
                    public void onLeftApplication() {

                    }

                    @Override
                    public void onReturnedToApplication() {

                    }
                });
                // The result comes back through the listener above: onAdLoaded shows the ad at
                // once, and a failed load is ignored, so nothing is shown.
                mInterstitialAd.loadAd(adRequest);
            }

        }, MyApplication.time * 1000);


    }

}
