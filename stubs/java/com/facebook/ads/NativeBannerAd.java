// Stand-in for the Facebook Audience Network SDK (not served here): loads like NativeAd, answering no fill.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
