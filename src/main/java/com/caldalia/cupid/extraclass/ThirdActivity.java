/*
 * Sign-up screen that starts ad loading and then checks three text fields before moving on. On
 * creation it begins an interstitial load, then fills a native ad slot and a banner slot. The ad
 * containers are stored in static fields of CommonVariable and then passed from there into the ad
 * classes. The signup button checks the fields in order and stops at the first empty one with a
 * toast. Only when all three hold text does it open FourthActivity.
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
import com.facebook.ads.NativeAdLayout;
import com.startapp.android.publish.ads.banner.Banner;

public class ThirdActivity extends AppCompatActivity {
    EditText mobile, confirmpassword,password;
    ImageView back;
    Button signup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        CommonInterstitial.LoadInterstitial(ThirdActivity.this);

        //INITIALIZE FACEBOOK NATIVE AD....
        CommonVariable.nativecontainer = findViewById(R.id.native_ad_container);
        // The instance is not kept, so only what its constructor does takes effect.
        new BigNativeAdClass(ThirdActivity.this, CommonVariable.nativecontainer);

        //INITIALIZE FACEBOOK BANNER AD....
        CommonVariable.fb_adContainer = findViewById(R.id.banner_container);
        CommonVariable.adContainerView = findViewById(R.id.ad_view_container);
        CommonVariable.startAppBanner = findViewById(R.id.startAppBanner);
        // moPubViewBanner is not looked up on this screen; whatever value CommonVariable already
        // holds is passed through.
        new LoadFBBanner(this, CommonVariable.fb_adContainer, CommonVariable.adContainerView,
                CommonVariable.startAppBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_90,
                CommonVariable.moPubViewBanner);

        // These lookups must finish before the click listeners below can run, since the listeners
        // read the fields directly.
        mobile = findViewById(R.id.mobile);
        password = findViewById(R.id.password);
        confirmpassword = findViewById(R.id.confirmpassword);
        signup = findViewById(R.id.signup);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back arrow through the same path as the system back button.
                onBackPressed();
            }
        });

        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equalsIgnoreCase("") matches only a zero-length string, so a field of three
                // spaces counts as filled and passes this check.
                if (mobile.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(ThirdActivity.this, "Enter your Email id", Toast.LENGTH_SHORT).show();
                }
                else if (password.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(ThirdActivity.this, "Enter Your password", Toast.LENGTH_SHORT).show();
                }
                else if (confirmpassword.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(ThirdActivity.this, "Enter your confirm password", Toast.LENGTH_SHORT).show();
                }
                else {
                    // No extras are attached, so none of the entered text reaches FourthActivity,
                    // and this screen stays on the back stack.
                    Intent x = new Intent(ThirdActivity.this, FourthActivity.class);
                    startActivity(x);
                }
            }
        });
    }
}
