package com.caldalia.cupid.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.cupid.AdClass.BigNativeAdClass;
import com.caldalia.cupid.AdClass.CommonVariable;
import com.caldalia.cupid.R;
import com.facebook.ads.NativeAdLayout;

/**
 * Landing screen. All four banner images and both join buttons do the same thing, which is to open
 * LoginActivity. Nothing is finished and no result comes back.
 */
public class MainActivitySecond extends AppCompatActivity {
    ImageView img1, img2, img3, img4;
    RelativeLayout join1, join2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_second);

        // CommonVariable.nativecontainer is one shared static, so it is reassigned before each
        // BigNativeAdClass load. After the second load it holds native_ad_container2, not the
        // first container.
        CommonVariable.nativecontainer = findViewById(R.id.native_ad_container);
        new BigNativeAdClass(MainActivitySecond.this, CommonVariable.nativecontainer);

        CommonVariable.nativecontainer = findViewById(R.id.native_ad_container2);
        new BigNativeAdClass(MainActivitySecond.this, CommonVariable.nativecontainer);

        // The field numbers do not follow the view ids: img2 is imgBannerFour and img3 is
        // imgBannerTwo. All six listeners behave the same, so this mapping changes nothing.
        img1 = findViewById(R.id.imgBannerOne);
        img2 = findViewById(R.id.imgBannerFour);
        img3 = findViewById(R.id.imgBannerTwo);
        img4 = findViewById(R.id.imgBannerThree);
        join1 = findViewById(R.id.call1);
        join2 = findViewById(R.id.call);

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivitySecond.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivitySecond.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivitySecond.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivitySecond.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        join1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivitySecond.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        join2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivitySecond.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }
}
