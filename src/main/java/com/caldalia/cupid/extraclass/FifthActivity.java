/*
 * Collects the user's country and age as a signup step. A dialog picker fills in the country name,
 * and Next checks that both fields are filled before it stores the age and opens
 * ViewPagerActivity. On creation the screen also starts an interstitial load and wires native and
 * banner ad views. It publishes each view into static CommonVariable fields and hands them to the
 * ad helpers built right after, so those fields end up pointing at whichever screen set them last.
 * onDestroy releases the shared interstitial.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.cupid.AdClass.BigNativeAdClass;
import com.caldalia.cupid.AdClass.CommonInterstitial;
import com.caldalia.cupid.AdClass.CommonVariable;
import com.caldalia.cupid.AdClass.LoadFBBanner;
import com.caldalia.cupid.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;
import com.startapp.android.publish.ads.banner.Banner;
import com.ybs.countrypicker.CountryPicker;
import com.ybs.countrypicker.CountryPickerListener;

public class FifthActivity extends AppCompatActivity {

    ImageView back;
    TextView countrycodetxt,countrytxt;
    public Button next;
    EditText age;
    RelativeLayout select_country;
    /**
     * ISO code of the picked country; it starts as "US" and is replaced on each selection from the
     * picker.
     */
    String country_iso_code="US";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth);

        CommonInterstitial.LoadInterstitial(this);
        // The static fields are assigned before the ad helpers are built, because those helpers
        // receive these values as constructor arguments.
        CommonVariable.nativecontainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        BigNativeAdClass nativeAdClass = new BigNativeAdClass(this, CommonVariable.nativecontainer);
        //banner Variable
        CommonVariable.fb_adContainer = (LinearLayout) findViewById(R.id.banner_container);
        CommonVariable.adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);
        CommonVariable.startAppBanner = (Banner) findViewById(R.id.startAppBanner);
        CommonVariable.moPubViewBanner = (MoPubView) findViewById(R.id.mopubadview);
        // banner load Ad
        LoadFBBanner loadFBBanner = new LoadFBBanner(this, CommonVariable.fb_adContainer, CommonVariable.adContainerView, CommonVariable.startAppBanner, AdSize.BANNER_HEIGHT_50, CommonVariable.moPubViewBanner);



        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        next=findViewById(R.id.next);
        age=findViewById(R.id.age);

        countrytxt=findViewById(R.id.countrytxt);

        select_country=findViewById(R.id.select_country);
        select_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show country picker
                Opencountry();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // equalsIgnoreCase("") matches only an empty string, so whitespace-only input passes
            // both checks. The country is checked first, so each tap shows at most one message.
            if (countrytxt.getText().toString().equalsIgnoreCase("")){
                Toast.makeText(FifthActivity.this, "Please Select your country", Toast.LENGTH_SHORT).show();
            }else if (age.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(FifthActivity.this, "Enter Your Age", Toast.LENGTH_SHORT).show();

                }else {
                    // Only the age is saved, under the key "Age"; this activity is not finished,
                    // so Back from the next screen returns here.
                    SharedHelper.putKey(getApplicationContext(), "Age", age.getText().toString());
                    Intent intent = new Intent(FifthActivity.this, ViewPagerActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    // method for opening the country picker
    public void Opencountry(){
        // The picker's title string is also used as the fragment tag when the dialog is shown.
        final CountryPicker picker = CountryPicker.newInstance("Select Country");
        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
                // Shows the country name, closes the picker and records the code; the displayed
                // name is what the Next check reads.
                countrytxt.setText(name);
                picker.dismiss();
                country_iso_code=code;
            }
        });

        // to pass style resource
        picker.setStyle(R.style.countrypicker_style, R.style.countrypicker_style);
        // to show the full screen picker as a dialog
        picker.show(getSupportFragmentManager(), "Select Country");
    }


    @Override
    protected void onDestroy() {
        //interstitial ad class destroy
        if (CommonInterstitial.fb_interstital != null) {
            CommonInterstitial.fb_interstital.destroy();
        }

        super.onDestroy();
    }
}
