// Stand-in for the MoPub SDK (not served here).
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

/**
 * The builder drops every setting, ad unit included.
 */
public class SdkConfiguration {
    public static class Builder {
        public Builder(String adUnitId) {
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            return this;
        }

        public Builder withLegitimateInterestAllowed(boolean allowed) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
