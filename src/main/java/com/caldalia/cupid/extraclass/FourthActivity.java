/*
 * Asks for a mobile number and opens FifthActivity once Next is tapped with the field filled. Like
 * the other signup screens, it starts an interstitial load and hands native and banner ad
 * containers to the ad helpers through static CommonVariable fields.
 */
package com.caldalia.cupid.extraclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.cupid.AdClass.BigNativeAdClass;
import com.caldalia.cupid.AdClass.CommonInterstitial;
import com.caldalia.cupid.AdClass.CommonVariable;
import com.caldalia.cupid.AdClass.LoadFBBanner;
import com.caldalia.cupid.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdLayout;
import com.startapp.android.publish.ads.banner.Banner;

public class FourthActivity extends AppCompatActivity {

    ImageView back;
    public Button next;
    EditText mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth);

        // Starts loading an interstitial into CommonInterstitial's static field, the same field
        // FifthActivity's onDestroy releases.
        CommonInterstitial.LoadInterstitial(this);
        CommonVariable.nativecontainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        BigNativeAdClass nativeAdClass = new BigNativeAdClass(this, CommonVariable.nativecontainer);
        //banner Variable
        CommonVariable.fb_adContainer = (LinearLayout) findViewById(R.id.banner_container);
        CommonVariable.adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);
        // This screen does not assign CommonVariable.moPubViewBanner, so the helper below receives
        // whatever value an earlier screen stored there, or null if none did.
        CommonVariable.startAppBanner = (Banner) findViewById(R.id.startAppBanner);

        // banner load Ad
        LoadFBBanner loadFBBanner = new LoadFBBanner(this, CommonVariable.fb_adContainer, CommonVariable.adContainerView, CommonVariable.startAppBanner, AdSize.BANNER_HEIGHT_50, CommonVariable.moPubViewBanner);


        back=findViewById(R.id.back);
        // Delegates to the system back handling.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        next=findViewById(R.id.next);
        mobile=findViewById(R.id.mobile);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Only emptiness is checked; the entered number is neither passed to FifthActivity nor
            // stored here.
            if (mobile.getText().toString().equalsIgnoreCase("")){
                Toast.makeText(FourthActivity.this, "Enter Mobile Number", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(FourthActivity.this, FifthActivity.class);
                startActivity(intent);
            }
            }
        });

    }
}
