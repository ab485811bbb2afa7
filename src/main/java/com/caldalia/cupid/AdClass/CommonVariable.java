/*
 * Holds static references to ad containers and ad views of several networks so that code elsewhere
 * can reach them. The class only declares these fields and assigns none of them.
 */
package com.caldalia.cupid.AdClass;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;
import com.startapp.android.publish.ads.banner.Banner;

public class CommonVariable {

    public static FrameLayout adContainerView;
    public static ImageView imageView;
    public static LinearLayout smallnativecontainer;
    public static NativeAdLayout nativecontainer;
    public static FrameLayout googel_BigNative;
    public static AdView google_adView;

    public static LinearLayout fb_adContainer;
    public static Banner startAppBanner;

    public static MoPubView moPubViewBanner;
}
