package com.caldalia.cupid.utils;

import android.content.Context;

import com.caldalia.cupid.util.SecurePreferences;

public class UsersUtils {

    /**
     * Removes the stored user along with every other key of the app's secure preferences.
     */
    public static void removeUserData(Context context) {
        SecurePreferences.deletePref(context);
    }
}
