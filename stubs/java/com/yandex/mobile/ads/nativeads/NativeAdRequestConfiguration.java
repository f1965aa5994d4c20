// Stand-in for the Yandex Mobile Ads SDK: which block a native load asks for.
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    final String blockId;

    private NativeAdRequestConfiguration(String blockId) {
        this.blockId = blockId;
    }

    public static class Builder {
        private final String blockId;

        public Builder(String blockId) {
            this.blockId = blockId;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(blockId);
        }
    }
}
