// Stand-in for the Facebook Audience Network SDK (not served here): never reached, as no native ad loads;
// it renders an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
