/*
 * Robolectric tests for the local video call screen. Each test calls open, which sets the shared
 * Constants.local_video_url and then builds a new activity of the given class. The test then
 * drives the screen's buttons, the shadow VideoView callbacks or the report dialog, and checks
 * views, icons and whether the activity is finishing. icon tells which drawable a floating button
 * shows by reading the resource its top background layer was created from.
 */
package com.caldalia.cupid.activities;

import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.caldalia.cupid.AppTestCase;
import com.caldalia.cupid.R;
import com.caldalia.cupid.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LocalVideoTest extends AppTestCase {

    /**
     * The link every screen is opened with; the first test checks the video view gets it
     * unchanged.
     */
    private static final String URL = "http://127.0.0.1/videos/1.mp4";

    /**
     * The static link is written before the activity is built, because an empty link already
     * finishes the screen during setup.
     */
    private static LocalVideoActivity open(Class<? extends LocalVideoActivity> screen, String url) {
        Constants.local_video_url = url;
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * The background is a LayerDrawable whose last layer is the icon, so with n layers index n-1
     * is read; getCreatedFromResId then gives an R.drawable id to compare.
     */
    private static int icon(View fab) {
        LayerDrawable layers = (LayerDrawable) fab.getBackground();
        return shadowOf(layers.getDrawable(layers.getNumberOfLayers() - 1)).getCreatedFromResId();
    }

    @Test
    public void playsTheLinkAsARandomCallerAndCountsTheCallTime() throws Exception {
        LocalVideoActivity a = open(LocalVideoActivity.class, URL);
        String name = a.callerName.getText().toString();
        // The random caller name is seven lowercase letters, and the avatar letter is its first
        // letter upper-cased, e.g. "qwertyu" gives "Q".
        assertTrue(name.matches("[a-z]{7}"));
        assertEquals(name.substring(0, 1).toUpperCase(), a.profileimage.getLetter());
        ShadowVideoView video = shadowOf((VideoView) a.videoView);
        assertEquals(URL, video.getVideoURIString());
        // The prepared callback is fired by hand with a null player; after it the video is
        // started, the outgoing layout is hidden and the status reads connected.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.GONE, a.outgoingOpponentsRelativeLayout.getVisibility());
        assertEquals(a.getString(R.string.text_status_connected), a.connectionStatusLocal.getText().toString());
        // After at least three counted seconds the label shows zero-padded minutes and seconds,
        // e.g. 3 gives "00:03".
        waitFor(() -> a.callduration >= 3);
        assertEquals(String.format("00:%02d", a.callduration), a.txtCallduration.getText().toString());
    }

    @Test
    public void muteAndVideoOffToggleTheirIcons() {
        LocalVideoActivity a = open(LocalVideoActivity.class, URL);
        // Each button is clicked twice so both directions of the toggle are checked; video off
        // also shows relativeBlockVideo, and video on hides it again.
        a.fab_switch_audio.performClick();
        assertEquals(R.drawable.ic_microphone_off_white_24dp, icon(a.fab_switch_audio));
        a.fab_switch_audio.performClick();
        assertEquals(R.drawable.ic_microphone_white_24dp, icon(a.fab_switch_audio));
        a.fab_switch_video.performClick();
        assertEquals(R.drawable.ic_videocam_off_white_24dp, icon(a.fab_switch_video));
        assertEquals(View.VISIBLE, a.relativeBlockVideo.getVisibility());
        a.fab_switch_video.performClick();
        assertEquals(R.drawable.ic_videocam_white_24dp, icon(a.fab_switch_video));
        assertEquals(View.GONE, a.relativeBlockVideo.getVisibility());
    }

    @Test
    public void reportEndsTheCallWithEitherReasonButNotOnCancel() {
        // Runs once for each of the two report reasons, list positions 0 and 1, each on a new
        // activity.
        for (int reason = 0; reason < 2; reason++) {
            LocalVideoActivity a = open(LocalVideoActivity.class, URL);
            a.fab_report_user.performClick();
            AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
            // Cancelling first: once the main looper has run, the dialog is closed and the call
            // goes on.
            report.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(report.isShowing());
            assertFalse(a.isFinishing());
            a.fab_report_user.performClick();
            report = (AlertDialog) ShadowDialog.getLatestDialog();
            // Position and id are both the reason index; picking either reason finishes the call.
            report.getListView().performItemClick(null, reason, reason);
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void hangUpVideoEndOrNoLinkCloseTheCallScreens() {
        // Both classes fit Class<? extends LocalVideoActivity>, so the same three ways of ending
        // are checked on each screen.
        for (Class<? extends LocalVideoActivity> screen : java.util.List.of(LocalVideoActivity.class, VideoChatViewActivity.class)) {
            LocalVideoActivity a = open(screen, URL);
            a.button_call_disconnect.performClick();
            assertTrue(a.isFinishing());
            a = open(screen, URL);
            // Firing the completion callback stands for the video reaching its end.
            shadowOf((VideoView) a.videoView).getOnCompletionListener().onCompletion(null);
            assertTrue(a.isFinishing());
            assertTrue(open(screen, "").isFinishing());
        }
    }
}
