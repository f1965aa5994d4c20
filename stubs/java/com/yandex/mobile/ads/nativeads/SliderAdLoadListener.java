// Stand-in for the Yandex Mobile Ads SDK: slider load events.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface SliderAdLoadListener {
    void onSliderAdLoaded(SliderAd sliderAd);

    void onSliderAdFailedToLoad(AdRequestError error);
}
