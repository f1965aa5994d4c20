// Stand-in for the Unity Ads SDK: a banner is a plain view. A load answers on the main thread like
// UnityAds.load.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    private final String placementId;
    private IListener listener;

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);
    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Fetches nothing and ignores the size: only UnityAds' game id and a non-empty placement
     * decide the outcome.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UnityAds.isInitialized() && placementId != null && !placementId.isEmpty()) {
                listener.onBannerLoaded(this);
            } else {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("not initialized or empty placement"));
            }
        });
    }
}
