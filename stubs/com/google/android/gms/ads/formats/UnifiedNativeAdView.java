// Stand-in for the Google Mobile Ads native ad view, which no registry here serves: a plain frame
// for the ad_unified layout's root. There is no ad service here.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
