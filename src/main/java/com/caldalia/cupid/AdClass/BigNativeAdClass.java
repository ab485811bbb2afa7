/*
 * Shows a big native ad through two chained asynchronous loads. The constructor starts a Facebook
 * load and returns at once. Later the listener either renders the ad into the layout or, on error,
 * hands the same layout to loadStartAppNative. That method starts a StartApp request whose
 * listener inflates one row, adds it and fills it from the first ad.
 */
package com.caldalia.cupid.AdClass;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalia.cupid.R;
import com.caldalia.cupid.utils.Constants;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Loads a Facebook native ad into nativeAdLayout and falls back to a StartApp native ad if Facebook
 * reports an error, as FbNativeBanner does for the native banner. All the work happens in the
 * constructor; the instance keeps no state.
 */
public class BigNativeAdClass {
    public BigNativeAdClass(Context activity, NativeAdLayout nativeAdLayout) {
        try {
            // The listener below captures this same nativeAd, so onAdLoaded renders the instance
            // that was loaded.
            NativeAd nativeAd = new NativeAd(activity, Constants.ADS_FACEBOOK_NATIVE_BANNER_ID);
            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("FBADS", "==>Big native ad failed to load: " + adError.getErrorMessage());
                    // The fallback gets the same layout, so a StartApp row appears where the
                    // Facebook ad would have gone.
                    loadStartAppNative(activity, nativeAdLayout);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // NativeAdView.render builds a ready-made view from the loaded ad. The view is
                    // added, not swapped in, so each call appends one more child.
                    nativeAdLayout.addView(NativeAdView.render(activity, nativeAd));
                }

                // This callback and the two below it are required by NativeAdListener and do
                // nothing here.
                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                }
            };
            // The listener must be attached in the load config before loadAd is called. The call
            // returns at once, and the callbacks above run later, after the constructor has
            // returned.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
        } catch (Exception e) {
        }
    }

    /**
     * The same StartApp fallback as FbNativeBanner's: the layout is added even with no ad, and the
     * first ad, if any, fills it and opens its store page on click where an app handles the link.
     */
    private static void loadStartAppNative(Context activity, NativeAdLayout container) {
        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
        // Two ads are requested with automatic bitmap download, and only the first of them is
        // shown below.
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(2).setAutoBitmapDownload(true).setPrimaryImageSize(2), new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // attachToRoot is false, so the inflated row itself is returned for the cast and
                // is added exactly once, by the next line.
                LinearLayout view = (LinearLayout) LayoutInflater.from(activity)
                        .inflate(R.layout.startapp_artist_list_native_ads, container, false);
                container.addView(view);
                // With an empty list the blank row stays in the container and no click listener is
                // set.
                if (startAppNativeAd.getNativeAds().isEmpty()) {
                    return;
                }
                NativeAdDetails nativeAdDetail = startAppNativeAd.getNativeAds().get(0);
                ((ImageView) view.findViewById(R.id.imgFreeApp)).setImageBitmap(nativeAdDetail.getImageBitmap());
                ((TextView) view.findViewById(R.id.txtFreeApp)).setText(nativeAdDetail.getTitle());
                ((TextView) view.findViewById(R.id.txtDesc)).setText(nativeAdDetail.getDescription());
                // A click opens the store page for the ad's package through a market: URI.
                view.setOnClickListener(v -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + nativeAdDetail.getPackacgeName())));
                    } catch (ActivityNotFoundException e) {
                        // With no app for market: links the exception is only printed, so the
                        // click has no other effect.
                        e.printStackTrace();
                    }
                });
            }

            // A StartApp failure leaves the container untouched.
            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }
}
