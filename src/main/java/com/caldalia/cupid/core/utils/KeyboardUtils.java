/*
 * Shows or hides the soft keyboard for a given text field. Each call fetches the input method
 * service through the application-wide context from CoreApp and does nothing if that service is
 * unavailable.
 */
package com.caldalia.cupid.core.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caldalia.cupid.core.CoreApp;

public class KeyboardUtils {

    /**
     * Show soft keyboard
     *
     * @param edittext target editable text
     */
    public static void showKeyboard(EditText edittext) {
        InputMethodManager imm = (InputMethodManager) CoreApp.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks this as a non-explicit request, so the system may decline to
            // show the keyboard.
            imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hide soft keyboard
     *
     * @param edittext target editable text
     */
    public static void hideKeyboard(EditText edittext) {
        InputMethodManager imm = (InputMethodManager) CoreApp.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
        }
    }
}
