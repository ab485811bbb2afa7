/*
 * Plays the video at Constants.local_video_url full screen, laid out like a live call. A random
 * seven-letter name and its first letter fill the caller header, and a per-second counter shows
 * elapsed time. The outgoing-screen background is hidden and the status reads connected once the
 * media player is prepared. A camera preview runs alongside, bound to the activity lifecycle.
 * Hang-up, playback completion and either report choice all go through finishVideo, which stops
 * playback and closes the screen; onDestroy then releases the camera and cancels the timer.
 */
package com.caldalia.cupid.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caldalia.cupid.AdClass.CommonVariable;
import com.caldalia.cupid.AdClass.FbNativeBanner;
import com.caldalia.cupid.R;
import com.caldalia.cupid.utils.Constants;
import com.github.clans.fab.FloatingActionButton;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.universalvideoview.UniversalVideoView;

import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class LocalVideoActivity extends BaseActivity implements UniversalVideoView.VideoViewCallback {

    /**
     * Created fresh by startTimer and cancelled and nulled by stopTimerTask; it fires
     * timerTaskDuration once every 1000 ms.
     */
    Timer timerDuration;

    TimerTask timerTaskDuration;
    TextView txtCallduration;
    ImageView button_call_disconnect;
    TextView callerName;
    TextView connectionStatusLocal;
    FloatingActionButton fab_report_user;
    FloatingActionButton fab_switch_camera;
    public FloatingActionButton fab_switch_audio;
    public FloatingActionButton fab_switch_video;
    MaterialLetterIcon profileimage;
    RelativeLayout relativeBlockVideo;
    private CameraView camera;
    View outgoingOpponentsRelativeLayout;
    UniversalVideoView videoView;
    /**
     * Built while the activity is constructed on the main thread, so anything posted to it runs on
     * the UI thread, where txtCallduration may be updated.
     */
    final Handler handlerDuration = new Handler();
    /**
     * Seconds shown in txtCallduration; reset to 0 by startTimer and raised by one per tick on the
     * main thread.
     */
    long callduration = 0;
    /**
     * isMute and isVideoOff start false and are flipped only by the audio and video buttons; they
     * drive the icons and the relativeBlockVideo overlay.
     */
    boolean isMute = false;
    boolean isVideoOff = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's contents out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_local_video);

        // Ads load only when online, enabled and of type "facebook"; any exception is caught so an
        // ad error cannot abort onCreate.
        if (Constants.isNetworkConnected(this)) {
            if (Constants.ADS_STATUS) {
                if (Constants.ADS_TYPE.equals("facebook")) {
                    try {
                        addFBBannnerAds();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        // With no URL there is nothing to play, so the screen closes before the camera, views or
        // timer are set up; the return stops the rest of onCreate from running after finish.
        if (Constants.local_video_url == null || Constants.local_video_url.equals("")) {
            finish();
            return;
        }
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);
        camera = findViewById(R.id.camera);
        // Binding the camera to this activity lets it open and close with the activity's
        // lifecycle.
        camera.setLifecycleOwner(this);
        if (camera != null) {
            // The preview ends on the back camera: starting on back, this flips to front and
            // toggleCamera flips back; starting on front, this flips to back and nothing more
            // happens.
            Facing facing = camera.toggleFacing();
            if (facing == Facing.FRONT) {
                toggleCamera();
            }
        }
        callerName = findViewById(R.id.callerName);
        profileimage = findViewById(R.id.profileimage);
        txtCallduration = findViewById(R.id.txtCallduration);
        button_call_disconnect = findViewById(R.id.button_hangup_call);
        relativeBlockVideo = findViewById(R.id.relativeBlockVideo);
        connectionStatusLocal = findViewById(R.id.connectionStatusLocal);

        // Example: "qmbtzra" becomes the name and "q" the avatar letter; a length of 7 guarantees
        // substring(0, 1) has a character to return.
        String s = getRandomString(7);
        callerName.setText(s);
        profileimage.setLetter(s.substring(0, 1));

        outgoingOpponentsRelativeLayout = findViewById(R.id.layout_background_outgoing_screen);

        videoView = (UniversalVideoView) findViewById(R.id.videoView);
        Log.e("Local Video", Constants.local_video_url);
        // Setting the URI only loads the source; playback starts in the prepared listener below.
        videoView.setVideoURI(Uri.parse(Constants.local_video_url));
        videoView.setVideoViewCallback(this);


        // The counter starts now, before the video is prepared, so it measures time since the
        // screen opened rather than since playback began.
        startTimer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // setSecure is only used on API 17 and above.
            videoView.setSecure(true);
        }

        // The background layout stays visible while the source loads and is hidden only once the
        // player is ready.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                outgoingOpponentsRelativeLayout.setVisibility(View.GONE);
                connectionStatusLocal.setText(getString(R.string.text_status_connected));
                videoView.start();
            }
        });
        // Reaching the end of the video closes the screen the same way as pressing hang-up.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                finishVideo();
            }
        });
        button_call_disconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishVideo();
            }
        });

        fab_report_user = (FloatingActionButton) findViewById(R.id.fab_report_user);
        fab_report_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReportDialog(LocalVideoActivity.this);
            }
        });


        //SWITCH CAMERA
        fab_switch_camera = findViewById(R.id.fab_switch_camera);
        fab_switch_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleCamera();
            }
        });


        //SWITCH audio
        fab_switch_audio = findViewById(R.id.fab_switch_audio);
        fab_switch_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener changes only isMute and the button icon.
                if (isMute) {
                    isMute = false;
                    fab_switch_audio.setImageResource(R.drawable.ic_microphone_white_24dp);

                } else {
                    isMute = true;
                    fab_switch_audio.setImageResource(R.drawable.ic_microphone_off_white_24dp);
                }
            }
        });


        fab_switch_video = findViewById(R.id.fab_switch_video);
        // The blocking overlay starts hidden to match isVideoOff being false; each tap shows or
        // hides it and swaps the icon.
        relativeBlockVideo.setVisibility(View.GONE);
        fab_switch_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (isVideoOff) {
                    fab_switch_video.setImageResource(R.drawable.ic_videocam_white_24dp);
                    relativeBlockVideo.setVisibility(View.GONE);
                    isVideoOff = false;
                } else {
                    fab_switch_video.setImageResource(R.drawable.ic_videocam_off_white_24dp);
                    relativeBlockVideo.setVisibility(View.VISIBLE);
                    isVideoOff = true;

                }
            }
        });

    }


    /**
     * The container is stored in the shared CommonVariable field before FbNativeBanner is built
     * with it.
     */
    public void addFBBannnerAds() {

        if (Constants.isNetworkConnected(LocalVideoActivity.this)) {

            //Small Banner native ads
            CommonVariable.smallnativecontainer = findViewById(R.id.native_banner_ad_container_sipguide1);
            new FbNativeBanner(LocalVideoActivity.this, CommonVariable.smallnativecontainer);

        }

    }

    /**
     * Each of the length characters is drawn uniformly from the 26 lowercase letters using a new
     * Random.
     */
    private String getRandomString(int length) {
        String AlphaNumericString = "abcdefghijklmnopqrstuvwxyz";

        StringBuilder sb = new StringBuilder(length);
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            sb.append(AlphaNumericString.charAt(random.nextInt(AlphaNumericString.length())));
        }
        return sb.toString();
    }


    /**
     * No scale, pause, start or buffering callback from UniversalVideoView changes any state here.
     */
    @Override
    public void onScaleChange(boolean b) {

    }

    /**
     * The null check covers calls made before videoView is assigned; playback is stopped before
     * finish so the player is not left running while the activity closes.
     */
    public void finishVideo() {
        if (videoView != null) {
            videoView.stopPlayback();
        }


        finish();
    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
    }

    /**
     * This also runs after the early finish in onCreate, when camera and timerDuration are still
     * null, so both are checked first; the timer must be cancelled so its task no longer posts
     * updates after the screen is gone.
     */
    @Override
    public void onDestroy() {
        if (camera != null) {
            camera.destroy();
        }
        stopTimerTask();
        super.onDestroy();
    }


    /**
     * Facing is switched only when no picture or video capture is in progress; otherwise the call
     * does nothing.
     */
    public void toggleCamera() {

        if (!camera.isTakingPicture() && !camera.isTakingVideo()) {
            Facing facing = camera.toggleFacing();

            switch (facing) {
                case BACK:
                    break;
                case FRONT:
                    break;
            }

        }
    }

    /**
     * Both report items close the screen through finishVideo; Cancel only dismisses the dialog.
     */
    public void showReportDialog(  Context context) {
        AlertDialog.Builder alertDialogBuilder =new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Report");
        String[] items = { "Inappropriate Behaviour", "Incorrect Gender" };
        alertDialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which == 0) {
                    finishVideo();
                } else if(which == 1) {
                    finishVideo();
                }
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * With zero delay the first tick runs at once, so the label reads 00:01 almost immediately and
     * then rises each second.
     */
    public void startTimer() {
        callduration = 0;
        timerDuration = new Timer();
        initializeTimerTask();
        timerDuration.schedule(timerTaskDuration, 0, 1000);
    }

    /**
     * Nulling the timer makes later calls do nothing, since a cancelled Timer cannot be reused.
     */
    public void stopTimerTask() {
        if (timerDuration != null) {
            timerDuration.cancel();
            timerDuration = null;
        }
    }

    /**
     * The TimerTask runs on the Timer's own thread, so it posts to handlerDuration to raise the
     * count and set the text on the main thread.
     */
    public void initializeTimerTask() {
        timerTaskDuration = new TimerTask() {
            @Override
            public void run() {
                handlerDuration.post(new Runnable() {
                    @Override
                    public void run() {
                        callduration++;
                        txtCallduration.setText(formatHHMMSS(callduration));
                    }
                });
            }
        };
    }

    /**
     * Splits seconds into minutes and seconds and prints both as two digits. Example: 3725 gives
     * seconds 5, minuteCount 62, minutes 2, hours 1, and the result "02:05", because hours are not
     * printed.
     */
    public String formatHHMMSS(long secondsCopy) {
        int seconds = (int) secondsCopy % 60;
        secondsCopy -= seconds;
        long minuteCount = (secondsCopy / 60);
        long minutes = minuteCount % 60;
        minuteCount -= minutes;
        long hours = minuteCount / 60;
        return String.format(Locale.getDefault(), "%02d", minutes) + ":" + String.format(Locale.getDefault(), "%02d", seconds);
    }

}
