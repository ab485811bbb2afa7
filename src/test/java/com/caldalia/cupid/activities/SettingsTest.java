/*
 * Robolectric tests for the settings screen rows. Each test gets its own SettingActivity from the
 * field initializer, and click resets toasts, taps a row and returns the next started intent or
 * null. The tests then register an outside handler in the shadow package manager, leave no
 * handler, or remove the network, and check the intent or the toast that follows.
 */
package com.caldalia.cupid.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.caldalia.cupid.AppTestCase;
import com.caldalia.cupid.R;
import com.caldalia.cupid.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestCase {

    /**
     * JUnit creates a new test instance per method, so each test drives a fresh activity.
     */
    private final SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();

    private Intent click(int id) {
        // Reset first so a toast from an earlier click cannot satisfy the next check.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void videoSettingsRowOpensItsScreenAndToolbarBackCloses() {
        Intent i = click(R.id.textVideoSettings);
        assertEquals(VideoSettingsActivity.class.getName(), i.getComponent().getClassName());
        Activity v = Robolectric.buildActivity(VideoSettingsActivity.class, i).setup().get();
        v.findViewById(R.id.btnBack).performClick();
        assertTrue(v.isFinishing());
        Toolbar bar = a.findViewById(R.id.toolbar);
        // The toolbar's navigation button is its ImageButton child; clicking it finishes the
        // settings screen.
        for (int n = 0; n < bar.getChildCount(); n++)
            if (bar.getChildAt(n) instanceof ImageButton) bar.getChildAt(n).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void rowsStartTheirIntentsWhenSomethingHandlesThem() throws Exception {
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        // An activity in another package with filters for plain-text SEND and https VIEW, so the
        // share and web rows find a handler.
        ComponentName handler = new ComponentName("other.app", "other.app.Handler");
        pm.addActivityIfNotPresent(handler);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        pm.addIntentFilterForActivity(handler, send);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        pm.addIntentFilterForActivity(handler, view);

        Intent share = click(R.id.textShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with a space followed by the store page link for this package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://play.google.com/store/apps/details?id=" + a.getPackageName()));
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), click(R.id.textRateUs).getDataString());
        assertEquals(Constants.DEVELOPER_ACCOUNT_LINK, click(R.id.textMoreApps).getDataString());
        assertEquals("https://www.example.com/privacy-policy.html", click(R.id.textPrivacyPolicy).getDataString());
    }

    @Test
    public void rowsWithNothingToHandleThemToast() {
        // With no handler these three rows start nothing and show the no-app toast; the rate row
        // is not checked here.
        for (int id : new int[]{R.id.textShareApp, R.id.textMoreApps, R.id.textPrivacyPolicy}) {
            assertNull(click(id));
            assertEquals(a.getString(R.string.noapp_available), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void webRowsOfflineToast() {
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Offline, the three web rows start nothing and show the connection toast instead.
        for (int id : new int[]{R.id.textRateUs, R.id.textMoreApps, R.id.textPrivacyPolicy}) {
            assertNull(click(id));
            assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        }
    }
}
