// Stand-in for the Facebook Audience Network SDK: why a load failed. A load answers on the main
// thread: loaded for a non-empty placement id, failed with this for an empty one.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    /** Stand-in's own helper: answers the load of ad on the main thread. */
    static void answer(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = ad.getPlacementId();
            if (id == null || id.isEmpty()) {
                listener.onError(ad, new AdError("empty placement id"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }
}
