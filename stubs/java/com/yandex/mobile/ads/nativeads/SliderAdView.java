// Stand-in for the Yandex Mobile Ads SDK: the slider container is a plain view group.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderAdView extends FrameLayout {
    public SliderAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
