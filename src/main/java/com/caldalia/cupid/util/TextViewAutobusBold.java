/*
 * Text view that draws in the Poppins Regular font from the app's assets. Each constructor calls
 * init, which skips the load in the layout editor preview, where isInEditMode is true.
 */
package com.caldalia.cupid.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewAutobusBold extends AppCompatTextView {
    public TextViewAutobusBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TextViewAutobusBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewAutobusBold(Context context) {
        super(context);
        init();
    }


    public void init() {
        if (!isInEditMode()) {
            // A new Typeface is created for each instance, so every text view built repeats the
            // asset read.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Regular.otf");
            setTypeface(tf);
        }
    }
}
