// Stand-in for the Yandex Mobile Ads SDK: a loaded slider holding one native ad.
package com.yandex.mobile.ads.nativeads;

import java.util.Collections;
import java.util.List;

public class SliderAd {
    private final List<NativeAd> ads = Collections.singletonList(new NativeAd());

    SliderAd() {
    }

    public void bindSliderAd(SliderAdView view) throws NativeAdException {
        if (view == null) {
            throw new NativeAdException("no view to bind");
        }
    }

    public List<NativeAd> getNativeAds() {
        return ads;
    }
}
