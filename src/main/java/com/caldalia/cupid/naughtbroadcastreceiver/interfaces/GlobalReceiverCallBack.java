/*
 * Callback contract for passing a received broadcast's context and intent onward.
 */
package com.caldalia.cupid.naughtbroadcastreceiver.interfaces;

import android.content.Context;
import android.content.Intent;

public interface GlobalReceiverCallBack {
    void onCallBackReceived(Context context, Intent intent);
}
