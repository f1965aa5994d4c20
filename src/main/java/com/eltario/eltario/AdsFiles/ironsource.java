/*
 * Shows a single IronSource banner across activities and schedules interstitials that display as
 * soon as they are ready. On the first call, showBannerView creates and loads the banner. Its load
 * callbacks attach the banner to, or clear, whichever container the most recent call stored in the
 * static field. Later calls move the existing banner into the caller's container through
 * destroyBanner. ironinter waits MyApplication.time seconds, then requests an interstitial and
 * shows it from the ready callback.
 */
package com.eltario.eltario.AdsFiles;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.eltario.eltario.R;
import com.eltario.eltario.tools.MyApplication;

/**
 * Static helpers for banner and interstitial ads; `banner` is shared by every activity that calls
 * `showBannerView`, and its callbacks use the container of the latest such call.
 */
public class ironsource extends Activity {
    private static final String TAG = "Utils";
    Context c;
    public static IronSourceBannerLayout banner;
    private static RelativeLayout container;

    public static void showBannerView(final Activity context) {


        // The calling activity's layout must contain a RelativeLayout with id bannerAd; otherwise
        // findViewById returns null and the next line throws.
        final RelativeLayout bannerAd = context.findViewById(R.id.bannerAd);

        bannerAd.setVisibility(View.VISIBLE);
        // Stored before the load starts because the listener reads container rather than bannerAd.
        // A later call from another activity therefore redirects where the loaded banner lands.
        container = bannerAd;
        // The banner is created and loaded once, and again after a failed load. Other later calls
        // reattach the same view instead of requesting a new one.
        if (banner == null) {
            banner = IronSource.createBanner(context, ISBannerSize.SMART);
            banner.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    Log.e(TAG, "onBannerAdLoaded: ");
                    // Android allows a view only one parent, so addView would throw
                    // IllegalStateException if the banner were still attached elsewhere; this call
                    // detaches it and empties the container first.
                    destroyBanner(banner, container);

                    container.addView(banner);

                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                    Log.e(TAG, "onBannerAdLoadFailed: " + ironSourceError);
                    // Clears the container on the UI thread. The banner is dropped from the static
                    // field, so the next call requests a new one.
                    banner = null;
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            container.removeAllViews();
                        }
                    });

                }

                @Override
                public void onBannerAdClicked() {

                }

                @Override
                public void onBannerAdScreenPresented() {

                }

                @Override
                public void onBannerAdScreenDismissed() {

                }

                @Override
                public void onBannerAdLeftApplication() {

                }
            });
            // Loading is asynchronous. A call made before onBannerAdLoaded fires takes the else
            // branch and attaches the not yet loaded view, which the callback later detaches and
            // re-adds.
            IronSource.loadBanner(banner);
        } else {
            // Reuse the already loaded banner in this container
            destroyBanner(banner, bannerAd);
            bannerAd.addView(banner);

        }
    }

    /**
     * Takes the view out of its current parent, whichever activity that parent belongs to, then
     * removes every child of the target container. After the caller's addView the banner is the
     * container's only child. A null argument is skipped.
     */
    private static void destroyBanner(View bannerView, RelativeLayout bannerAd) {

        if (bannerView != null) {
            ViewParent parent = bannerView.getParent();
            if (parent != null) {

                ((ViewGroup) bannerView.getParent()).removeView(bannerView);

            }
        }
        if (bannerAd != null) {

            if (bannerAd.getChildCount() > 0) {
                bannerAd.removeAllViews();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume((Activity) c);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause((Activity) c);
    }

    public static void ironinter() {

        // The no-argument Handler binds to the calling thread's Looper, so the caller must be on a
        // thread that has one, such as the main thread. The delay converts seconds to
        // milliseconds: a time of 3 waits 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        // Shows the interstitial under the placement name DefaultInterstitial as
                        // soon as it reports ready, with no user action in between.
                        IronSource.showInterstitial("DefaultInterstitial");
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {

                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });

            }
        }, MyApplication.time * 1000);


    }


}
