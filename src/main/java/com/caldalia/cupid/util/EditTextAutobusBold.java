/*
 * Edit text that uses the Poppins Regular font and lets one listener act on the Back key before
 * the soft keyboard handles it. Each constructor calls init to set the font.
 */
package com.caldalia.cupid.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextAutobusBold extends AppCompatEditText {
    /**
     * Stays null until setOnBackButtonListener is called, and a later call replaces the earlier
     * listener.
     */
    IOnBackButtonListener _listener;
    public EditTextAutobusBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EditTextAutobusBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextAutobusBold(Context context) {
        super(context);
        init();
    }

    public interface IOnBackButtonListener {
        boolean OnEditTextBackButton();
    }

    public void setOnBackButtonListener(IOnBackButtonListener listener) {
        _listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up of Back is checked, so the key-down and every other key go straight to
        // the superclass.
        if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if(_listener != null)
                if(_listener.OnEditTextBackButton()){
                    // When the listener returns true, the event is reported as not consumed and
                    // the superclass is not asked. When it returns false, the superclass decides.
                    return false;
                }
        }

        return super.onKeyPreIme(keyCode, event);
    }

    public void init() {
        // The asset load is skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode()) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Regular.otf");
            setTypeface(tf);
        }
    }
}
