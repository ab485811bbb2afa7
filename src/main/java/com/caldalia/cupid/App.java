/*
 * Application subclass that adds a typed accessor and a shared alert with a single OK button.
 * opponentsActivity is a public slot that other code sets and reads.
 */
package com.caldalia.cupid;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.caldalia.cupid.core.CoreApp;

/**
 * The manifest's Application. opponentsActivity is the search screen while it is open.
 */
public class App extends CoreApp {
    public Activity opponentsActivity;

    /**
     * Returns null until CoreApp.onCreate has run, because the cast passes null through.
     */
    public static App getInstance() {
        return (App) CoreApp.getInstance();
    }

    public void showAlert(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
