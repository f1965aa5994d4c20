// Stand-in for the Facebook Audience Network SDK: showing an interstitial opens nothing and is
// logged.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.answer(this, listener);
    }

    public boolean show() {
        Log.i("Facebook", "interstitial shown: " + placementId);
        return true;
    }
}
