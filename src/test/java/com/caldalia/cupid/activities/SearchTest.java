/*
 * Robolectric tests for the search screen against the test server. open stores the device id in
 * SecurePreferences and builds SearchActivity. status asks the server for that device's
 * user_status and returns the exception text on failure, so a waitFor condition sees a mismatch
 * rather than an error. The video tests wait for OkHttp's running calls to reach zero and then
 * move the main looper clock to time the delayed switch to the video screen.
 */
package com.caldalia.cupid.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.caldalia.cupid.App;
import com.caldalia.cupid.AppTestCase;
import com.caldalia.cupid.retrofit.ApiClient;
import com.caldalia.cupid.retrofit.ApiInterface;
import com.caldalia.cupid.service.WatchService;
import com.caldalia.cupid.services.CallService;
import com.caldalia.cupid.util.SecurePreferences;
import com.caldalia.cupid.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import okhttp3.OkHttpClient;

import static com.caldalia.cupid.activities.LoginTest.opened;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTestCase {

    /**
     * Application context used for preferences, broadcasts and checks on stored flags.
     */
    private final Context c = RuntimeEnvironment.getApplication();

    private SearchActivity open(String device) {
        // Set before the activity is built, so each test's server calls use its own device id.
        SecurePreferences.setPreference(SecurePreferences.ANDROID_ID, device, c);
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /** The user_status the server reports for the device. */
    public static String status(String device) {
        try {
            return ApiClient.getClient().create(ApiInterface.class).search(device, 1).execute().body().getUser_status();
        } catch (Exception e) {
            // Any failure becomes text that never equals "0" or "1", so a waiting check keeps
            // waiting.
            return e.toString();
        }
    }

    @Test
    public void videoOpensTheFoundVideoThreeSecondsAfterTheReplyAndCountsItUpToVideoCount() throws Exception {
        SearchActivity a = open("video-device");
        SharedPreferences counter = c.getSharedPreferences("video_c", 0);
        // Starting at 2, the first video click raises the count to 3 and the second brings it to
        // 1, matching the expected values {3, 1}.
        counter.edit().putInt("count", 2).commit();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        String last = "";
        for (int expected : new int[]{3, 1}) {
            // Cleared each round, so a link afterwards proves the reply set a new one.
            Constants.local_video_url = "";
            a.swipe_video.performClick();
            assertEquals(View.GONE, a.swipe_video.getVisibility());
            // The reply is posted when the call ends; run it only then, so the clock starts near the reply
            // (idle may move the clock a few ms on, hence the margin).
            while (((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher().runningCallsCount() > 0) Thread.sleep(10);
            looper.idle();
            // 2900 ms after the reply nothing has opened; another 100 ms crosses three seconds and
            // LocalVideoActivity opens.
            looper.idleFor(Duration.ofMillis(2900));
            assertNull(opened(a));
            looper.idleFor(Duration.ofMillis(100));
            assertEquals(LocalVideoActivity.class.getName(), opened(a));
            assertEquals(View.VISIBLE, a.swipe_video.getVisibility());
            assertTrue(Constants.local_video_url.startsWith(ApiClient.getClient().baseUrl() + "videos/"));
            // last is read before the assignment, so the old link is compared with the new one,
            // which is then stored for the next round.
            assertNotEquals(last, last = Constants.local_video_url);
            assertEquals(expected, counter.getInt("count", 0));
        }
    }

    @Test
    public void videoWithAnErrorReplyRestoresTheButtons() throws Exception {
        SearchActivity a = open("error-device");
        // Appending "missing/" to the base URL makes the video request get an error reply.
        SplashActivity.baseurl += "missing/";
        a.swipe_video.performClick();
        while (((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher().runningCallsCount() > 0) Thread.sleep(10);
        // Five seconds is more than the three-second delay, so no screen opening here means none
        // will.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(opened(a));
        assertEquals(View.VISIBLE, a.swipe_video.getVisibility());
        assertEquals(View.INVISIBLE, a.tvSearch.getVisibility());
    }

    @Test
    public void callOpensTheCallScreenAndAConnectivityChangeRestoresTheButtons() {
        SearchActivity a = open("call-device");
        a.swipe_call.performClick();
        assertEquals(VideoChatViewActivity.class.getName(), opened(a));
        // Offline, the video click opens nothing within five seconds and swipe_call stays hidden.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.swipe_video.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(opened(a));
        assertEquals(View.GONE, a.swipe_call.getVisibility());
        // The connectivity broadcast, once the looper runs, brings both buttons back and hides
        // tvSearch.
        c.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.swipe_call.getVisibility());
        assertEquals(View.VISIBLE, a.swipe_video.getVisibility());
        assertEquals(View.INVISIBLE, a.tvSearch.getVisibility());
    }

    @Test
    public void resumeLogsInBackLogsOutSetsBusyAndCloses() throws Exception {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Logging in and then out first leaves the device at "0", so a later "1" can only come
        // from the activity.
        api.login("back-device", "Ann", 1).execute();
        api.logout("back-device", "0").execute();
        SearchActivity a = open("back-device");
        // The two services are started in this order, WatchService first and then CallService.
        assertEquals(WatchService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        assertEquals(CallService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        assertSame(a, App.getInstance().opponentsActivity);
        waitFor(() -> "1".equals(status("back-device")));

        // Back finishes the screen, clears App's opponentsActivity, sets BUSY in secure
        // preferences and returns the server status to "0".
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertNull(App.getInstance().opponentsActivity);
        assertTrue(SecurePreferences.getPreferenceBoolean(SecurePreferences.BUSY, false, c));
        waitFor(() -> "0".equals(status("back-device")));
    }
}
