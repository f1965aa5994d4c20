// Stand-in for the Facebook Audience Network SDK: a native ad.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads nothing: the answer rests only on whether the placement id is empty.
     */
    public void loadAd() {
        AdError.answer(this, listener);
    }
}
