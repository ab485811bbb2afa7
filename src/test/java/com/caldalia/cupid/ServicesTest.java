/*
 * Drives the two background services through Robolectric's service controller. It checks what each
 * service does when the app's task is removed or a logout command arrives.
 */
package com.caldalia.cupid;

import android.content.Intent;

import com.caldalia.cupid.retrofit.ApiClient;
import com.caldalia.cupid.retrofit.ApiInterface;
import com.caldalia.cupid.service.WatchService;
import com.caldalia.cupid.services.CallService;
import com.caldalia.cupid.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.caldalia.cupid.activities.SearchTest.status;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServicesTest extends AppTestCase {

    @Test
    public void watchServiceTaskRemovalSetsBusyAndLogsOut() throws Exception {
        WatchService s = Robolectric.buildService(WatchService.class).create().get();
        // The device id and busy flag are seeded before the login and the task removal below.
        SecurePreferences.setPreference(SecurePreferences.ANDROID_ID, "watch-device", s);
        SecurePreferences.setPreferenceBoolean(SecurePreferences.BUSY, false, s);
        assertTrue(ApiClient.getClient().create(ApiInterface.class).login("watch-device", "Ann", 1).execute().isSuccessful());
        s.onTaskRemoved(null);
        assertTrue(SecurePreferences.getPreferenceBoolean(SecurePreferences.BUSY, false, s));
        // The logout finishes later, so waitFor polls the server until this device's status reads
        // "0".
        waitFor(() -> "0".equals(status("watch-device")));
    }

    @Test
    public void callServiceStopsItselfOnTheLogoutCommandAndWhenTheTaskIsRemoved() {
        CallService s = Robolectric.buildService(CallService.class).create().startCommand(0, 1).get();
        // A plain start does not stop the service.
        assertFalse(shadowOf(s).isStoppedBySelf());
        s.onTaskRemoved(null);
        assertTrue(shadowOf(s).isStoppedBySelf());
        // Command 2 is sent in the start intent, and the service must stop itself while handling
        // it.
        Intent logout = new Intent().putExtra(CallService.EXTRA_COMMAND, 2);
        assertTrue(shadowOf(Robolectric.buildService(CallService.class, logout).create().startCommand(0, 1).get()).isStoppedBySelf());
    }
}
