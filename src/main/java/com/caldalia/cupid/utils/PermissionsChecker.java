/*
 * Keeps the Context given to its constructor in a final field.
 */
package com.caldalia.cupid.utils;

import android.content.Context;

public class PermissionsChecker {
    private final Context context;

    public PermissionsChecker(Context context) {
        this.context = context;
    }
}
