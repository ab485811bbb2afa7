/*
 * Robolectric tests for the login screen and the screens that lead to it or open from it. login
 * fixes the secure ANDROID_ID, grants the three permissions if asked, builds LoginActivity and
 * types the nickname. opened consumes the next started intent and returns its class name or null,
 * and alert reads the title of the latest AlertDialog. Tests click the start button and check
 * which screen opens, which alert shows, and what the server reports through the ApiClient search
 * call.
 */
package com.caldalia.cupid.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caldalia.cupid.AppTestCase;
import com.caldalia.cupid.R;
import com.caldalia.cupid.pojo.appmodel.Search;
import com.caldalia.cupid.retrofit.ApiClient;
import com.caldalia.cupid.retrofit.ApiInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /**
     * The denied-permission test depends on RECORD_AUDIO being third in this order.
     */
    private static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO};

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next one or
     * null; SearchTest imports this helper.
     */
    static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private LoginActivity login(String nick, boolean granted) {
        Context c = RuntimeEnvironment.getApplication();
        // A fixed device id that the server search looks up after login.
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.ANDROID_ID, "login-device");
        // Left ungranted, the permissions make the start click request them instead of logging in.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.username)).setText(nick);
        return a;
    }

    private static String alert() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reads the appcompat alertTitle view, so it works only for androidx AlertDialogs.
        return ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void everyBannerAndJoinButtonOpensLogin() {
        MainActivitySecond a = Robolectric.buildActivity(MainActivitySecond.class).setup().get();
        // opened consumes each click's intent, so every banner and join button is checked on its
        // own.
        for (int id : new int[]{R.id.imgBannerOne, R.id.imgBannerTwo, R.id.imgBannerThree, R.id.imgBannerFour, R.id.call1, R.id.call}) {
            a.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), opened(a));
        }
    }

    @Test
    public void goodNicknameLogsInAtTheServerAndOpensSearchEvenIfTheServerIsDown() throws Exception {
        LoginActivity a = login("Ann", true);
        a.linearStart.performClick();
        // peekNextStartedActivity leaves the intent in place, so opened on the next line still
        // finds it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SearchActivity.class.getName(), opened(a));
        assertEquals(View.VISIBLE, a.userContainer.getVisibility());
        // Queries the server directly to confirm the login marked this device with status "1".
        Search s = ApiClient.getClient().create(ApiInterface.class).search("login-device", 1).execute().body();
        assertEquals("1", s.getUser_status());
        // With the base URL moved to port 1 on loopback, the test expects the search screen to
        // open anyway.
        SplashActivity.baseurl = "http://127.0.0.1:1/";
        a.linearStart.performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SearchActivity.class.getName(), opened(a));
    }

    @Test
    public void emptyNicknameOrOfflineShowsItsAlertAndStaysHere() {
        LoginActivity a = login("", true);
        a.linearStart.performClick();
        assertEquals("Username Required", alert());
        ((TextView) a.findViewById(R.id.username)).setText("Ann");
        // With no active network, the next click shows the offline alert instead.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.linearStart.performClick();
        assertEquals("Internet Requires!", alert());
        // Neither alert starts a screen, and the start button is clickable again afterwards.
        assertNull(opened(a));
        assertTrue(a.linearStart.isClickable());
    }

    @Test
    public void deniedPermissionShowsThePermissionAlert() {
        LoginActivity a = login("Ann", false);
        a.linearStart.performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(a).getLastRequestedPermission().requestedPermissions[2]);
        // A single denied permission, the third, is enough to show the permission alert.
        a.onRequestPermissionsResult(LoginActivity.PERMISSION_REQUEST_ALL, PERMS, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED});
        assertEquals(a.getString(R.string.permission_title), alert());
        assertTrue(a.linearStart.isClickable());
    }

    @Test
    public void rulesTextAndSettingsIconOpenTheirScreens() {
        LoginActivity a = login("", true);
        a.findViewById(R.id.tvTermsCondition).performClick();
        // The intent is kept instead of consumed through opened, so the terms screen can be built
        // from it below.
        Intent terms = shadowOf(a).getNextStartedActivity();
        assertEquals(TermsAndConditionActivity.class.getName(), terms.getComponent().getClassName());
        a.findViewById(R.id.imgMore).performClick();
        assertEquals(SettingActivity.class.getName(), opened(a));
        Activity t = Robolectric.buildActivity(TermsAndConditionActivity.class, terms).setup().get();
        t.findViewById(R.id.btnBack).performClick();
        assertTrue(t.isFinishing());
    }

    @Test
    public void failedLoginResultRestoresTheFormAndOpensSearch() {
        LoginActivity a = login("", true);
        a.userContainer.setVisibility(View.GONE);
        // Result code 1002 with login_result true starts nothing; with false the form is shown
        // again and search opens.
        a.onActivityResult(0, 1002, new Intent().putExtra("login_result", true));
        assertNull(opened(a));
        a.onActivityResult(0, 1002, new Intent().putExtra("login_result", false));
        assertEquals(View.VISIBLE, a.userContainer.getVisibility());
        assertEquals(SearchActivity.class.getName(), opened(a));
    }
}
