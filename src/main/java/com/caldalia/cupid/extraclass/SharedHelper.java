package com.caldalia.cupid.extraclass;

import android.content.Context;

/**
 * String values in the private preferences file "Cupid"; a key never stored reads as "".
 */
public class SharedHelper {

    public static void putKey(Context context, String key, String value) {
        context.getSharedPreferences("Cupid", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getKey(Context context, String key) {
        return context.getSharedPreferences("Cupid", Context.MODE_PRIVATE).getString(key, "");
    }
}
