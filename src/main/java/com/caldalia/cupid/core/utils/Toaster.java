/*
 * Builds and shows toasts from string resources or plain text, short or long, always through the
 * application context from CoreApp. One short variant instead positions the toast just below an
 * anchor view inside a given window.
 */
package com.caldalia.cupid.core.utils;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.caldalia.cupid.core.CoreApp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Toaster {

    // Allowed toast durations
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Toast.LENGTH_SHORT, Toast.LENGTH_LONG})
    private @interface ToastLength {
    }


    public static void shortToast(final View toastAnchorView, final Window window, int resId) {

        final Toast toast = makeToast(CoreApp.getInstance().getString(resId), Toast.LENGTH_SHORT);

        Rect r = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(r);


        int[] location = new int[2];
        toastAnchorView.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];


        // The top of the visible display frame is taken as the status bar height, turning the
        // anchor's window position into one relative to the visible area.
        int statusBarHeight = r.top;
        int relativeY = y - statusBarHeight;


        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);


        // Measures the toast view against the full display size with no size limit.
        toast.getView().measure( View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.UNSPECIFIED));


        // place the toast just below the anchor view
        toast.setGravity(Gravity.TOP, 0, relativeY + toastAnchorView.getHeight());
        // Example of the offset used above: an anchor at window y 300, a visible frame top of 72
        // and an anchor height of 48 give relativeY 228 and a top offset of 276 pixels.
        toast.show();
    }

    public static void shortToast(@StringRes int resId) {
        shortToast(CoreApp.getInstance().getString(resId));
    }

    public static void shortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void longToast(@StringRes int resId) {
        longToast(CoreApp.getInstance().getString(resId));
    }

    public static void longToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static Toast makeToast(String message, @ToastLength int duration) {
        return Toast.makeText(CoreApp.getInstance(), message, duration);
    }

    // Show toast
    private static void show(String message, int duration) {
        Toast toast = makeToast(message, duration);
        toast.show();
    }
}
