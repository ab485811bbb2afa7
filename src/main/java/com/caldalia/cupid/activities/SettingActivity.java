/*
 * Shows the settings screen: a toolbar with an up arrow and five text rows that open video
 * settings, share the app, open the store listing, open a developer link or show the privacy
 * policy. Ads load only when the device is online, Constants.ADS_STATUS is true and ADS_TYPE is
 * "facebook". The banner and native ad views are stored in CommonVariable static fields before
 * they are handed to the loader classes. Every row tap goes to the single onClick, which switches
 * on the view id. Rows that need the network check connectivity first, and a toast is shown when
 * the device is offline or no app can handle the intent.
 */
package com.caldalia.cupid.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.caldalia.cupid.AdClass.BigNativeAdClass;
import com.caldalia.cupid.AdClass.CommonVariable;
import com.caldalia.cupid.AdClass.LoadFBBanner;
import com.caldalia.cupid.R;
import com.caldalia.cupid.utils.Constants;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.startapp.android.publish.ads.banner.Banner;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    TextView textVideoSettings, textShareApp, textMoreApps, textRateUs, textPrivacyPolicy;
    LinearLayout linearAdsBanner;
    com.google.android.gms.ads.AdView mAdView;
    AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added, so it and the fullscreen
        // flag come before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        linearAdsBanner = (LinearLayout) findViewById(R.id.linearAds);

        // Connectivity is checked here and again inside addFBBannnerAds. Any exception from the
        // loaders is printed, and the screen carries on without ads.
        if (Constants.isNetworkConnected(SettingActivity.this)) {
            if (Constants.ADS_STATUS) {

                if (Constants.ADS_TYPE.equals("facebook")) {
                    try {
                        addFBBannnerAds();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the support action bar, and its up arrow is wired through the
        // setNavigationOnClickListener call below.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        toolbar.setTitle(getString(R.string.settings));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        textVideoSettings = (TextView) findViewById(R.id.textVideoSettings);
        textShareApp = (TextView) findViewById(R.id.textShareApp);
        textRateUs = (TextView) findViewById(R.id.textRateUs);
        textMoreApps = (TextView) findViewById(R.id.textMoreApps);
        textPrivacyPolicy = (TextView) findViewById(R.id.textPrivacyPolicy);

        // All five rows share this activity as their listener, so a new row needs both a binding
        // here and a case in onClick.
        textVideoSettings.setOnClickListener(this);
        textShareApp.setOnClickListener(this);
        textRateUs.setOnClickListener(this);
        textMoreApps.setOnClickListener(this);
        textPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void addFBBannnerAds() {

        if (Constants.isNetworkConnected(SettingActivity.this)) {
            // The containers are stored in static fields before use.
            // CommonVariable.moPubViewBanner is passed as it stands, because this method does not
            // assign it.
            CommonVariable.fb_adContainer = (LinearLayout) findViewById(R.id.banner_container);
            CommonVariable.adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);
            CommonVariable.startAppBanner = (Banner) findViewById(R.id.startAppBanner);

            //Loading the banner
            new LoadFBBanner(SettingActivity.this, CommonVariable.fb_adContainer, CommonVariable.adContainerView, CommonVariable.startAppBanner, AdSize.BANNER_HEIGHT_50, CommonVariable.moPubViewBanner);

            //Loading the advanced native ads
            CommonVariable.nativecontainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
            new BigNativeAdClass(SettingActivity.this, CommonVariable.nativecontainer);

        }

    }

    @Override
    public void onDestroy() {
        // Each ad view is released only when it is set, and destroy runs before super.onDestroy.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause and resuming after super.onResume keeps the banner's active
        // period inside the activity's.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.textVideoSettings:
                VideoSettingsActivity.start(SettingActivity.this);
                break;

            case R.id.textShareApp:
                // Builds a plain-text share message from three string resources, the app name and
                // a store URL that ends in this package name, as "...details?id=" +
                // getPackageName().
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharetext1) + " " + getString(R.string.app_name) + getString(R.string.sharetext2) + "https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                // The intent is started only when Constants.isAvailable returns true; otherwise a
                // toast is shown instead.
                if (Constants.isAvailable(this, sendIntent)) {
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(SettingActivity.this, getString(R.string.noapp_available), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.textRateUs:
                // Connectivity is checked before the intent is built, and a tap while offline only
                // shows a toast.
                if (Constants.isNetworkConnected(SettingActivity.this)) {
                    String appPackageName = getPackageName();
                    // Opens the web store listing for this package as an ACTION_VIEW URI, where an
                    // app can open it.
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    if (Constants.isAvailable(this, rateIntent)) {
                        startActivity(rateIntent);
                    } else {
                        Toast.makeText(SettingActivity.this, getString(R.string.noapp_available), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SettingActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.textMoreApps:
                if (Constants.isNetworkConnected(SettingActivity.this)) {
                    // The target address comes from Constants.DEVELOPER_ACCOUNT_LINK.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.DEVELOPER_ACCOUNT_LINK));
                    if (Constants.isAvailable(this, intent)) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(SettingActivity.this, getString(R.string.noapp_available), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SettingActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.textPrivacyPolicy:
                if (Constants.isNetworkConnected(SettingActivity.this)) {
                    // Opening the policy is handed to Constants.privacyPolicy, with this activity
                    // as the context.
                    Constants.privacyPolicy(this);
                } else {
                    Toast.makeText(SettingActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
                break;

        }


    }
}
