package com.caldalia.cupid.util;

public class ChatPingAlarmManager {

    /**
     * Nothing in the app sets a chat ping alarm, so there is nothing to release.
     */
    public static void onDestroy() {
    }
}
