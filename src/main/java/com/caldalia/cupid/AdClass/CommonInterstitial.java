/*
 * Shows one full-screen interstitial by walking a fallback chain of ad networks while a blocking
 * progress dialog covers the wait. LoadInterstitial opens the dialog and asks Facebook first. A
 * Facebook error starts a Google request, and a Google load failure starts a Start.io request.
 * Each network that loads shows its own ad; the Google and Start.io paths first hold a fresh
 * dialog on screen for a fixed delay. All state is static, so the dialog and the current ad
 * objects are shared by every caller, and a new request replaces the references left by the
 * previous one.
 */
package com.caldalia.cupid.AdClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.caldalia.cupid.utils.Constants;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class CommonInterstitial {
    /**
     * The one shared dialog. init replaces it with a new instance each time, so showLoadingAds and
     * the delayed show tasks always act on whichever instance was created last.
     */
    static ProgressDialog mProgreess;
    private static StartAppAd startAppInter;
    public static com.facebook.ads.InterstitialAd fb_interstital;
    private static InterstitialAd Google_Interstitial;
    private static Context mContext;
    public static MoPubInterstitial mInterstitial;

    /**
     * Builds a new dialog and shows it at once. Touches outside it and the back key cannot close
     * it, so one of the ad callbacks or delayed tasks has to dismiss it.
     */
    private static void init(Context mContext){
        mProgreess = new ProgressDialog(mContext);
        mProgreess.setMessage("Loading Ads....");
        mProgreess.setCanceledOnTouchOutside(false);
        mProgreess.setCancelable(false);
        mProgreess.show();
    }

    /**
     * Requires init to have run at least once, because mProgreess is assigned only there. With
     * true, a dialog already on screen is dismissed and then shown again, so the call leaves it
     * showing either way. With false, it only hides a dialog that is showing.
     */
    public static void showLoadingAds(boolean show){
        if(show){
            if(mProgreess.isShowing()){
                mProgreess.dismiss();
            }
            mProgreess.show();
        }
        else {
            if(mProgreess.isShowing()){
                mProgreess.dismiss();
            }
        }

    }

    /**
     * Entry point. init already shows the dialog, so the following showLoadingAds(true) dismisses
     * and re-shows that same instance before the Facebook request starts.
     */
    public static void LoadInterstitial(Activity mContext){
        CommonInterstitial.init(mContext);
        showLoadingAds(true);
        loadFBInterstitialAd(mContext);
    }

    /**
     * Creates a new Facebook interstitial in the shared field, replacing any earlier one. It then
     * starts the load with the listener below, which either shows the ad or hands off to Google.
     */
    public static void loadFBInterstitialAd(final Activity context) {
        fb_interstital = new com.facebook.ads.InterstitialAd(context, Constants.getFacebookInter());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The Google request starts before the dialog is hidden. The Google path opens its
                // own dialog only once its ad has loaded.
                Google_Interstitial(context);
                showLoadingAds(false);
                Log.e("FBADS","Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                showLoadingAds(false);
                // Checks the shared field rather than the callback's argument, so it shows
                // whichever Facebook ad loadFBInterstitialAd created last.
                if(fb_interstital.isAdLoaded()){
                    fb_interstital.show();
                }
                Log.d("FBADS","Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
               // Every remaining Facebook callback also hides the dialog. Hiding a dialog that is
               // already hidden does nothing.
               showLoadingAds(false);
                Log.d("FBADS","Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                showLoadingAds(false);
                Log.d("FBADS","Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                showLoadingAds(false);
                Log.e("FBADS","Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                showLoadingAds(false);
                Log.e("FBADS","Interstitial ad dismissed.");
            }
        };
        // The listener is attached through the load config built here. Loading runs
        // asynchronously, and the callbacks above fire later.
        fb_interstital.loadAd(fb_interstital.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Second network in the chain, reached only from the Facebook error callback. It creates a new
     * Google interstitial in the shared field with the unit id from Constants and requests an ad.
     * An exception thrown while building or starting the request is printed, and the chain ends
     * there.
     */
    private static void Google_Interstitial(Activity context) {
        Google_Interstitial = new InterstitialAd(context);
        Google_Interstitial.setAdUnitId(Constants.getGoogelInter());
        try {
            AdRequest addService = new AdRequest.Builder().build();
            Google_Interstitial.loadAd(addService);
            Google_Interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.e("FBADS","Google Interstitial ad failed to load: " +i );
                    // Third and last network. Nothing here needs to dismiss a dialog, because the
                    // Facebook error path has already hidden it.
                    AMStartAppLoadAds(context);
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLoaded() {
                    // Opens a new dialog for a one-second wait. The delayed task then dismisses it
                    // and shows the ad only if Google still reports it loaded.
                    CommonInterstitial.init(context);
                    Log.d("FBADS","Google Interstitial ad is loaded and ready to be displayed!");
                    // A Handler built with no arguments posts to the looper of the thread that
                    // runs this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mProgreess.dismiss();
                            if (Google_Interstitial.isLoaded()) {
                                Google_Interstitial.show();
                            }
                        }
                    },1000);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loads a MoPub interstitial with the unit id from Constants. Once loaded, it shows the ad
     * after the same one-second dialog wait as the Google path, and a failure falls back to
     * Start.io.
     */
    private static void Call_MobpubInterstitial(Activity mContext){
        mInterstitial = new MoPubInterstitial(mContext, Constants.mopub_Inter);
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
                Log.d("Mopub","Inter Loded");
                CommonInterstitial.init(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mProgreess.dismiss();
                        if (mInterstitial.isReady()) {
                            mInterstitial.show();
                        }
                    }
                },1000);
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
                Log.d("Mopub","Inter Fail"+moPubErrorCode);
                AMStartAppLoadAds(mContext);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
                Log.d("Mopub","Inter Show");
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
                Log.d("Mopub","Inter Click");
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                Log.d("Mopub","Inter Dismiss");
            }
        });
        mInterstitial.load();
    }

    /**
     * Last step of the fallback chain, and also callable on its own with any Context. When an ad
     * arrives it opens the dialog for five seconds, then dismisses it and shows the ad only if
     * Start.io still reports it ready. A failed receive does nothing, so when Facebook, Google and
     * Start.io all fail, no ad appears and no dialog is left open.
     */
    public static void AMStartAppLoadAds(final Context context){
        startAppInter = new StartAppAd(context);
        startAppInter.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.d("STARTAPP","Ad Received");
                init(context);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mProgreess.dismiss();
                        if (startAppInter.isReady()) {
                            AMStartAppShowAds(context);
                        }
                    }
                },5000);

            }
            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }

    /**
     * Shows the ad held in startAppInter and is reached only after the ready check in the delayed
     * task. Every display callback is empty, so this step never touches the dialog.
     */
    private static void AMStartAppShowAds(final  Context context) {
        startAppInter.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
            }
            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }

}
