// Stand-in for the Yandex Mobile Ads SDK: loads a slider for the configuration's block id.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;

public class SliderAdLoader {
    private SliderAdLoadListener listener;

    public SliderAdLoader(Context context) {
    }

    public void setSliderAdLoadListener(SliderAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadSlider(NativeAdRequestConfiguration configuration) {
        AdRequestError.answer(configuration.blockId, () -> listener.onSliderAdLoaded(new SliderAd()), listener::onSliderAdFailedToLoad);
    }
}
