/*
 * A single static slot shared by the receiver and whoever registers a callback. Each set replaces
 * the previous callback, and setting null stops delivery.
 */
package com.caldalia.cupid.naughtbroadcastreceiver.utils;

import com.caldalia.cupid.naughtbroadcastreceiver.interfaces.GlobalReceiverCallBack;

/**
 * Holds the callback that GlobalBroadcastReceiver hands its broadcasts to.
 */
public class Session {
    private static GlobalReceiverCallBack mGlobalReceiverCallback;

    public static GlobalReceiverCallBack getmGlobalReceiverCallback() {
        return mGlobalReceiverCallback;
    }

    public static void setmGlobalReceiverCallback(GlobalReceiverCallBack callback) {
        mGlobalReceiverCallback = callback;
    }
}
