// Stand-in for the Facebook Audience Network SDK: native ad events.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
