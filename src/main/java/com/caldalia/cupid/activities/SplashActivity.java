/*
 * Starts the app. Before and just after super.onCreate it initializes the ad SDKs and push
 * messaging, clears saved user data, and starts a Firebase Remote Config fetch that fills the
 * static baseurl and key fields when it completes. A background thread then waits about two
 * seconds in 100 ms steps and calls proceedToTheNextActivityWithDelay, and
 * proceedToTheNextActivity opens First_Activity and finishes the splash. A permission result for
 * request code 1 either moves on or asks for the same four permissions again.
 */
package com.caldalia.cupid.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldalia.cupid.R;
import com.caldalia.cupid.core.ui.activity.CoreSplashActivity;
import com.caldalia.cupid.extraclass.First_Activity;
import com.caldalia.cupid.util.SecurePreferences;
import com.caldalia.cupid.utils.Constants;
import com.caldalia.cupid.utils.UsersUtils;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.onesignal.OneSignal;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends CoreSplashActivity {
    private static final int REQUEST_PERMISSIONS = 1;
    /**
     * These fields are static, so values written by the Remote Config callback stay readable by
     * other classes after this activity finishes; they are filled only when the fetch completes.
     */
    public static String key = "", baseurl = "", aws_url = "";
    /**
     * While this is true the splash thread counts elapsed time; _splashTime 2000 with 100 ms steps
     * gives at most 20 counted iterations.
     */
    protected boolean _active = true;
    protected int _splashTime = 2000; // time to display the splash screen in ms
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Passed to fetch as the cache lifetime in seconds.
     */
    private long cacheExpiration = 4800;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Audience Network is initialized and the fullscreen flag is set before super.onCreate.
        AudienceNetworkAds.initialize(SplashActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();


        // Clears the Is_install flag on every launch.
        SecurePreferences.setPreferenceBoolean(SecurePreferences.Is_install, false, this);

        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(Constants.mopub_banner)
                .withLogLevel(MoPubLog.LogLevel.DEBUG)
                .withLegitimateInterestAllowed(false)
                .build();

        MoPub.initializeSdk(getApplicationContext(), sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

                Log.d("Mopub", "SDK initialized");

            }
        });


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // The callback reads both keys whether or not the fetch succeeded. On failure nothing new
        // is activated, so getString returns the previously activated or default values.
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    mFirebaseRemoteConfig.activateFetched();
                }
                baseurl = mFirebaseRemoteConfig.getString("base_url");
                key = mFirebaseRemoteConfig.getString("holala_fb_caldalia");
            }
        });

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");


        TextView textVideoChat = (TextView) findViewById(R.id.textvideochat);
        // Joins three string resources into one HTML snippet with each part in white;
        // Html.fromHtml turns it into styled text.
        textVideoChat.setText(Html.fromHtml("<font color='#FFFFFF'>" + getString(R.string.friend) + "</font> <font color='#ffffff'>" + getString(R.string.video) + "</font> <font color='#ffffff'>" + getString(R.string.chat) + "</font>"));

        UsersUtils.removeUserData(getApplicationContext());


        // The wait runs off the main thread, so proceedToTheNextActivityWithDelay is called from
        // this thread.
        Thread splashTread = new Thread() {
            @Override
            public void run() {
                int waited = 0;
                while (_active && (waited < _splashTime)) {
                    try {
                        sleep(100);
                        if (_active) {
                            // Time is added only while _active holds; if it turns false, the loop
                            // condition ends the wait at once.
                            waited += 100;
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is printed and the loop goes on, so it does not cut the
                        // wait short.
                        e.printStackTrace();
                    } catch (Throwable e) {
                        // Any other throwable still moves on to the next screen before it is
                        // rethrown.
                        proceedToTheNextActivityWithDelay();
                        throw e;
                    }
                }
                proceedToTheNextActivityWithDelay();
            }
        };
        splashTread.start();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS: {
                // Moves on only when exactly four results came back and each one is granted. Any
                // denial, or a different count, requests all four permissions again, and this
                // repeats for as long as the user denies.
                if (grantResults.length == 4
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                        && grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                    proceedToTheNextActivityWithDelay();
                } else {
                    requestPermissions(new String[]{
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.RECORD_AUDIO
                    }, REQUEST_PERMISSIONS);
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void proceedToTheNextActivity() {
        First_Activity.start(this);
        // finish removes the splash from the back stack, so pressing back from First_Activity does
        // not return here.
        finish();

    }


}
