// Stand-in for the MoPub SDK (not served here).
package com.mopub.common.logging;

public class MoPubLog {
    public enum LogLevel {
        DEBUG
    }
}
