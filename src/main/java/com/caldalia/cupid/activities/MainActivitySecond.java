/*
 * Shows a landing screen with two large native ad slots and six tappable areas (four banner images
 * and two layouts), and every one of them opens LoginActivity. onCreate does all the work: it
 * inflates the layout, hands each ad container to a BigNativeAdClass, then binds the views and
 * attaches identical click listeners. No state is kept beyond the view references.
 */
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

public class MainActivitySecond extends AppCompatActivity {
    ImageView imgBannerOne, imgBannerFour, imgBannerTwo, imgBannerThree;
    RelativeLayout join1, join2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_second);

        CommonVariable.nativecontainer = findViewById(R.id.native_ad_container);
        new BigNativeAdClass(MainActivitySecond.this, CommonVariable.nativecontainer);

        CommonVariable.nativecontainer = findViewById(R.id.native_ad_container2);
        new BigNativeAdClass(MainActivitySecond.this, CommonVariable.nativecontainer);

        imgBannerOne = findViewById(R.id.imgBannerOne);
        imgBannerFour = findViewById(R.id.imgBannerFour);
        imgBannerTwo = findViewById(R.id.imgBannerTwo);
        imgBannerThree = findViewById(R.id.imgBannerThree);
        // join1 is bound to the view with id call1 and join2 to the view with id call, so the
        // field numbering does not follow the id names.
        join1 = findViewById(R.id.call1);
        join2 = findViewById(R.id.call);

        // Each of the six listeners builds a fresh explicit intent to LoginActivity and starts it
        // without finishing this activity, so pressing back from the login screen returns here.
        imgBannerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivitySecond.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        imgBannerFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivitySecond.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        imgBannerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivitySecond.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        imgBannerThree.setOnClickListener(new View.OnClickListener() {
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
