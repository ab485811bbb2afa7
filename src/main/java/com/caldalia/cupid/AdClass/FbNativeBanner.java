/*
 * Fills a given container with one native ad: a Facebook native banner, or a Start.io native ad if
 * Facebook reports an error. All work starts in the constructor, which only begins an asynchronous
 * load; views are added to the container later, from the load callbacks. The object keeps no state
 * of its own, since the listeners capture the context and the container. Any exception thrown
 * while creating the Facebook ad or starting its load is swallowed.
 */
package com.caldalia.cupid.AdClass;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalia.cupid.R;
import com.caldalia.cupid.utils.Constants;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class FbNativeBanner {
    /**
     * Each successful load appends a new child to viewGroup instead of replacing existing
     * children, so two constructions on the same container stack two ads.
     */
    public FbNativeBanner(Context activity , ViewGroup viewGroup) {
        try {
            NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, Constants.ADS_FACEBOOK_NATIVE_BANNER_ID);
            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("FBADS", "==>Native ad failed to load: " + adError.getErrorMessage());
                    // The fallback requests two Start.io ads with automatic bitmap download. Only
                    // the first one returned is used.
                    try {
                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
                        startAppNativeAd.loadAd(new NativeAdPreferences()
                                .setAdsNumber(2).setAutoBitmapDownload(true).setPrimaryImageSize(2), new AdEventListener() {
                            @Override
                            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                                ArrayList<NativeAdDetails> nativeAds = startAppNativeAd.getNativeAds();
                                NativeAdDetails nativeAdDetail = null;
                                // An empty list leaves nativeAdDetail null. The layout is still
                                // inflated and added below, but its views keep only what the
                                // layout file sets.
                                if (nativeAds.size() > 0) {
                                    nativeAdDetail = nativeAds.get(0);
                                }
                                // Passing viewGroup as parent with attachToRoot false lets the
                                // root's layout parameters be resolved against the container,
                                // while the explicit addView below does the attaching.
                                LinearLayout view = (LinearLayout) LayoutInflater.from(activity)
                                        .inflate(R.layout.startapp_artist_list_native_ads, viewGroup, false);
                                viewGroup.addView(view);

                                if (nativeAdDetail != null) {

                                    ImageView imgFreeApp = (ImageView) view.findViewById(R.id.imgFreeApp);
                                    TextView txtFreeApp = (TextView) view.findViewById(R.id.txtFreeApp);
                                    TextView txtDesc = (TextView) view.findViewById(R.id.txtDesc);
                                    LinearLayout loutStartAppNativeAdd = (LinearLayout) view.findViewById(R.id.StartAppNativeAdd);

                                    imgFreeApp.setEnabled(true);
                                    txtFreeApp.setEnabled(true);
                                    imgFreeApp.setImageBitmap(nativeAdDetail.getImageBitmap());
                                    txtFreeApp.setText(nativeAdDetail.getTitle());
                                    txtDesc.setText(nativeAdDetail.getDescription());
                                    // Copied into a final local because the click listener
                                    // captures it, and nativeAdDetail cannot be captured since it
                                    // is reassigned.
                                    final NativeAdDetails finalNativeAdDetail1 = nativeAdDetail;
                                    loutStartAppNativeAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String app_package = finalNativeAdDetail1.getPackacgeName();
                                            // Opens the store page for the advertised package
                                            // through the market scheme. If no installed app
                                            // handles that scheme, the tap does nothing.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package));
                                            try {
                                                activity.startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                }
                            }
                            @Override
                            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                            }
                        });
                    } catch (Exception e) {
                        // Exceptions thrown while creating the Start.io ad or starting its load
                        // are printed, and the container is left unchanged.
                        e.printStackTrace();

                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("FBADS", "==>Native ad is loaded and ready to be displayed!");
                    // Renders the loaded ad into a ready-made view using the 120-height template
                    // and appends it to the container.
                    View nativeAdLayout = NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                    viewGroup.addView(nativeAdLayout);

                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("FBADS", "Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("FBADS", "==>Native ad impression logged!");
                }


                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e("FBADS", "==>Native ad finished downloading all assets.");

                }
            };
            // Starts the asynchronous Facebook load, with the listener above attached through the
            // load config.
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
        } catch (Exception e) {
        }
    }


}
