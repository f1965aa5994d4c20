// Stand-in for the Google Mobile Ads SDK: why a load failed. A load answers on the main thread:
// loaded for a non-empty ad unit id, failed with this for an empty one.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** Stand-in's own helper: answers a load for adUnitId on the main thread. */
    public static void answer(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError("empty ad unit id"));
            } else {
                loaded.run();
            }
        });
    }
}
