/*
 * Static screen that inflates the terms layout and wires its Back button to close it, returning to
 * whichever screen opened it.
 */
package com.caldalia.cupid.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.cupid.R;

/**
 * Shows the rules text; Back closes the screen.
 */
public class TermsAndConditionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() pops only this activity and sets no result.
                finish();
            }
        });
    }
}
