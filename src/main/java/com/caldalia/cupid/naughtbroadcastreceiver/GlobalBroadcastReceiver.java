/*
 * Looks up Session's callback on every broadcast instead of caching it. A screen that sets or
 * clears the callback therefore changes delivery from the next broadcast on.
 */
package com.caldalia.cupid.naughtbroadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caldalia.cupid.naughtbroadcastreceiver.interfaces.GlobalReceiverCallBack;
import com.caldalia.cupid.naughtbroadcastreceiver.utils.Session;

/**
 * Passes each broadcast (connectivity changes, per the manifest) to Session's callback, if set.
 */
public class GlobalBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GlobalReceiverCallBack callback = Session.getmGlobalReceiverCallback();
        // With no callback set, the broadcast is dropped.
        if (callback != null) {
            callback.onCallBackReceived(context, intent);
        }
    }
}
