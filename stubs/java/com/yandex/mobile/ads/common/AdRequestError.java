// Stand-in for the Yandex Mobile Ads SDK: why a load failed. A load answers on the main thread:
// loaded for a non-empty block id, failed with this for an empty one.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /** Stand-in's own helper: answers a load for blockId on the main thread. */
    public static void answer(String blockId, Runnable loaded, java.util.function.Consumer<AdRequestError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (blockId == null || blockId.isEmpty()) {
                failed.accept(new AdRequestError("empty block id"));
            } else {
                loaded.run();
            }
        });
    }
}
