package com.caldalia.cupid.core.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.cupid.R;

/**
 * Shows the splash layout. Subclasses say where to go in proceedToTheNextActivity.
 */
public abstract class CoreSplashActivity extends AppCompatActivity {
    private static final int SPLASH_DELAY = 500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    public abstract void proceedToTheNextActivity();

    /**
     * Safe to call from any thread: the move is posted to the main thread.
     */
    protected void proceedToTheNextActivityWithDelay() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                proceedToTheNextActivity();
            }
        }, SPLASH_DELAY);
    }
}
