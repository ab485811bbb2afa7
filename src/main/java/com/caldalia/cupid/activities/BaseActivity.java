package com.caldalia.cupid.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.cupid.R;

/**
 * Base of the login, search and video screens.
 */
public class BaseActivity extends AppCompatActivity {

    public void initDefaultActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_name);
        }
    }
}
