/*
 * Checks the launch path in three parts. The splash screen fetches its base URL, clears the stored
 * user and moves on to First_Activity. Its permission result is handled. Each landing button opens
 * its own target. The tests advance Robolectric's clock explicitly so that delayed posts run.
 */
package com.caldalia.cupid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.caldalia.cupid.activities.MainActivitySecond;
import com.caldalia.cupid.activities.SplashActivity;
import com.caldalia.cupid.extraclass.First_Activity;
import com.caldalia.cupid.extraclass.GetGirl_List_Activity;
import com.caldalia.cupid.extraclass.GetGirl_List_Second_Activity;
import com.caldalia.cupid.extraclass.ThirdActivity;
import com.caldalia.cupid.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {

    @Test
    public void splashFetchesConfigClearsTheUserAndOpensTheLandingScreen() throws Exception {
        String apiServer = SplashActivity.baseurl;
        // Emptying the URL forces the splash to fetch it. The later check that it equals the saved
        // value proves the fetch set it.
        SplashActivity.baseurl = "";
        // A stored user id lets the test see that the splash resets it to 0.
        SecurePreferences.setPreferenceInt(SecurePreferences.USER_ID, 7, App.getInstance());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Friend Video Chat", ((TextView) splash.findViewById(R.id.textvideochat)).getText().toString());
        assertEquals(0, SecurePreferences.getPreferenceInt(SecurePreferences.USER_ID, 0, splash));

        // Each poll advances the clock by 100 ms so delayed posts run, until an activity start is
        // queued.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals(apiServer, SplashActivity.baseurl);
        assertEquals(First_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself, so Back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashPermissionResultProceedsOnFourGrantsAndAsksAgainOnADenial() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int granted = PackageManager.PERMISSION_GRANTED;

        // One denial among the four results makes the splash request the same four permissions
        // again, with request code 1.
        splash.onRequestPermissionsResult(1, new String[4], new int[]{granted, granted, PackageManager.PERMISSION_DENIED, granted});
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);

        // With all four granted, one second of clock time is enough for the delayed move to the
        // landing screen.
        splash.onRequestPermissionsResult(1, new String[4], new int[]{granted, granted, granted, granted});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(First_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void landingButtonsOpenTheScreensNothingElseOpens() {
        Activity landing = Robolectric.buildActivity(First_Activity.class).setup().get();
        // The two arrays are paired by index: button i must open screens[i].
        int[] buttons = {R.id.btnVideoChat, R.id.btnSignUp, R.id.btnGirlList, R.id.btnGirlDetails};
        Class<?>[] screens = {MainActivitySecond.class, ThirdActivity.class, GetGirl_List_Activity.class, GetGirl_List_Second_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            landing.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the intent it returns, so each click is checked
            // against its own start.
            Intent opened = shadowOf(landing).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
    }
}
