// Stand-in for the Facebook Audience Network SDK (not served here): does nothing.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
