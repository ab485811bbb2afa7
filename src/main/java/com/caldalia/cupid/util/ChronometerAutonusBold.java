/*
 * Shows a Chronometer's running time in the Poppins Regular font from the app's assets, and each
 * constructor calls init so the font applies however the view is built.
 */
package com.caldalia.cupid.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class ChronometerAutonusBold extends Chronometer {

    public ChronometerAutonusBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChronometerAutonusBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChronometerAutonusBold(Context context) {
        super(context);
        init();
    }

    public void init() {
        // In the layout editor preview isInEditMode is true, so the asset load is skipped and the
        // default typeface shows.
        if (!isInEditMode()) {
            // Each instance loads a new Typeface from assets, and a missing font file throws while
            // the view is being built.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Regular.otf");
            setTypeface(tf);
        }
    }

}
