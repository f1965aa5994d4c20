// Stand-in for the Yandex Mobile Ads SDK: showing an interstitial opens nothing and is logged.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.util.Log;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAd {
    private String blockId;
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequestError.answer(blockId, () -> listener.onAdLoaded(), listener::onAdFailedToLoad);
    }

    /**
     * onAdDismissed never follows here, unlike the SDK, where closing the shown ad reports it.
     */
    public void show() {
        Log.i("Yandex", "interstitial shown: " + blockId);
        listener.onAdShown();
    }
}
