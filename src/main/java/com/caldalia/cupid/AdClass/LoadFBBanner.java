/*
 * Places one banner on a screen, trying Facebook first and falling back to an adaptive Google
 * banner. The constructor copies the caller's context and views into static fields, adds the
 * Facebook view to the linear layout and starts its load. The error callback builds the Google
 * view in the frame layout and changes which containers are visible. Because the fields are
 * static, a second instance overwrites the first one's references, and any later Google fallback
 * uses the context and frame layout stored last.
 */
package com.caldalia.cupid.AdClass;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.caldalia.cupid.utils.Constants;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.startapp.android.publish.ads.banner.Banner;

public class LoadFBBanner {
    private static Context mContext;
    private static LinearLayout adView;
    private static AdView facebook_banner;
    private static com.google.android.gms.ads.AdView mAdView;
    private static FrameLayout frameLayout;
    private static Banner StartBanner;
    private static MoPubView moPubView;
    /**
     * The Facebook view is added to the linear layout before loading starts, and fbAdsize sets its
     * size.
     */
    public LoadFBBanner(Context event, LinearLayout linearLayout, FrameLayout fra, Banner startapp, AdSize fbAdsize, MoPubView moPub){
        mContext = event;
        adView = linearLayout;
        frameLayout=fra;
        StartBanner=startapp;
        moPubView=moPub;
        facebook_banner = new AdView(mContext, Constants.ADS_FACEBOOK_RECTANGLE_BANNER_ID, fbAdsize);
        adView.addView(facebook_banner);
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBADS","Banner_Fail"+adError);
                // On error, the Google banner starts loading, the linear layout holding the
                // Facebook view is hidden, and the Start.io banner is made visible.
                Googel_Banner();
                linearLayout.setVisibility(View.GONE);
                StartBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FBADS","Banner Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        facebook_banner.loadAd(facebook_banner.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Creates a new Google view each time it runs, replacing mAdView, and adds it to frameLayout
     * before the request starts.
     */
    private void Googel_Banner() {
        mAdView = new com.google.android.gms.ads.AdView(mContext);
        mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);

        frameLayout.addView(mAdView);
        loadBanner();
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        mAdView.setAdSize(adSize);
        // The frame layout is shown before the result is known. A load failure hides it again and
        // leaves the Start.io banner visible.
        frameLayout.setVisibility(View.VISIBLE);
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("FBADS","Googel Banner Fail=>" + i);
                StartBanner.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                Log.d("FBADS","Google Banner Loaded");
            }

        });

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units and drops the fraction: a
     * 1080-pixel-wide screen at density 2.625 gives 411.43, so 411. The Google SDK then picks the
     * anchored adaptive height for that width in the current orientation.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

    /**
     * Configures the MoPub view passed to the constructor with the unit id from Constants, starts
     * its load and hides the view. Its listener only logs the results.
     */
    private void Call_MopubBanner() {
        moPubView.setAdUnitId(Constants.mopub_banner);
        moPubView.loadAd();
        moPubView.setVisibility(View.GONE);
        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
                Log.d("Mopub","Banner Loaded");
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
                Log.d("Mopub","Banner Fail "+moPubErrorCode);
            }

            @Override
            public void onBannerClicked(MoPubView moPubView) {

            }

            @Override
            public void onBannerExpanded(MoPubView moPubView) {

            }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) {

            }
        });
    }
}
