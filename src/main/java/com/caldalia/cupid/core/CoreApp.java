package com.caldalia.cupid.core;

import android.app.Application;

/**
 * Base Application. getInstance() gives the running one, which the utils use as their Context.
 */
public class CoreApp extends Application {
    private static CoreApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static CoreApp getInstance() {
        return instance;
    }
}
