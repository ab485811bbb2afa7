/*
 * Checks small shared utilities through the running App: toasts, the soft keyboard, the secure
 * preference write rule, the back-key hook of the custom EditText and parsing of the ads reply.
 * Each test reads its results back through Robolectric shadows or the library's own getters.
 */
package com.caldalia.cupid;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.caldalia.cupid.core.utils.KeyboardUtils;
import com.caldalia.cupid.core.utils.Toaster;
import com.caldalia.cupid.extraclass.First_Activity;
import com.caldalia.cupid.pojo.adsmodel.AdsModel;
import com.caldalia.cupid.util.EditTextAutobusBold;
import com.caldalia.cupid.util.SecurePreferences;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LibraryTest extends AppTestCase {

    @Test
    public void toasterShowsShortAndLongToastsThroughTheApp() {
        Toaster.shortToast("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        // The resource overload resolves R.string.settings to its text, "Settings".
        Toaster.longToast(R.string.settings);
        assertEquals("Settings", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void keyboardShowsAndHidesThroughTheApp() {
        EditText edit = new EditText(Robolectric.buildActivity(First_Activity.class).setup().get());
        InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Both calls go through the App's InputMethodManager, whose shadow records whether soft
        // input is visible.
        KeyboardUtils.showKeyboard(edit);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        KeyboardUtils.hideKeyboard(edit);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void setPreferenceWritesOnlyAChangedNonNullValue() {
        Context context = App.getInstance();
        // The return value tells whether a write happened. The empty value, a repeat of "a" and
        // null all return false; only the first "a" returns true.
        assertFalse(SecurePreferences.setPreference("key", "", context));
        assertTrue(SecurePreferences.setPreference("key", "a", context));
        assertFalse(SecurePreferences.setPreference("key", "a", context));
        assertFalse(SecurePreferences.setPreference("key", null, context));
        // The refused null left the stored "a" in place.
        assertEquals("a", SecurePreferences.getPreference("key", "", context));
    }

    @Test
    public void editTextBackKeyListenerTakesTheKeyRelease() {
        EditTextAutobusBold edit = new EditTextAutobusBold(Robolectric.buildActivity(First_Activity.class).setup().get());
        int[] calls = {0};
        // The listener counts its calls and returns true each time, since ++calls[0] is at least
        // 1.
        edit.setOnBackButtonListener(() -> ++calls[0] > 0);

        // A key press is ignored; only the key release reaches the listener.
        edit.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, calls[0]);
        // onKeyPreIme returns false here even though the listener returned true.
        assertFalse(edit.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, calls[0]);
    }

    @Test
    public void adsReplyParses() {
        // Gson maps the nested data object to the data model, and status and fb_native are read
        // back.
        AdsModel ads = new Gson().fromJson("{\"status\":true,\"data\":{\"fb_native\":\"n1\",\"add_status\":\"1\"}}", AdsModel.class);
        assertTrue(ads.isStatus());
        assertEquals("n1", ads.getDataModel().getFb_native());
        // A reply without data leaves the model null rather than an empty object.
        assertNull(new Gson().fromJson("{}", AdsModel.class).getDataModel());
    }
}
