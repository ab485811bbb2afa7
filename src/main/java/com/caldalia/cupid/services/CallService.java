/*
 * Carries out a command sent in its start intent. Command 2 cancels the chat pings through
 * ChatPingAlarmManager.onDestroy and stops the service. Removing the app's task does the same
 * teardown. Any other command leaves the service running and does nothing.
 */
package com.caldalia.cupid.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.caldalia.cupid.util.ChatPingAlarmManager;

public class CallService extends Service {
    
    private static final String TAG = "CallService";
    // Extra that carries the command for startSuitableActions; 2 asks for logout.
    public static final String EXTRA_COMMAND = "command";


    /**
     * Set from each start intent before startSuitableActions reads it, so it always holds the most
     * recent command.
     */
    private int currentCommand;
    private PendingIntent pendingIntent;
    
    @Override
    public void onCreate() {
        super.onCreate();
    
        Log.d(TAG, "Service onCreate()");

    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "Service started");

        // An intent without the extra yields 0, which falls to the default case.
        currentCommand = intent.getIntExtra(EXTRA_COMMAND, 0);
        startSuitableActions();

        // START_REDELIVER_INTENT makes the system hand back the last intent after killing the
        // service, so the same command runs again on restart.
        return START_REDELIVER_INTENT;
    }

    private void startSuitableActions() {

        // Only command 2 (read from the start intent) does any work. Every other value leaves the
        // service running.
        switch (currentCommand) {
            case 1:
                break;

            // command 2 means logout
            case 2:
                logout();
                break;

            default:
                break;
        }
    }
    
    private void logout() {
        
        destroyRtcClientAndChat();
    }
    
    private void destroyRtcClientAndChat() {
        
        // The pings are cancelled first, and then stopSelf ends the service, which leads to
        // onDestroy.
        ChatPingAlarmManager.onDestroy();
        stopSelf();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "Service onDestroy()");
        super.onDestroy();
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "Service onBind)");


        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "Service onTaskRemoved()");
        
        super.onTaskRemoved(rootIntent);
        
        // The teardown runs after the superclass call, and through stopSelf it also ends the
        // service.
        destroyRtcClientAndChat();
    }
}
