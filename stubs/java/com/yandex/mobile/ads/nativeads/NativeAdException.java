// Stand-in for the Yandex Mobile Ads SDK: binding failed.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
