// Stand-in for the Facebook Audience Network SDK (not served here): the load config every ad builds.
// Loading it answers "no fill" to its listener, posted to the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig<L extends AdListener> {
    private final Ad ad;
    private L listener;

    LoadAdConfig(Ad ad) {
        this.ad = ad;
    }

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, new AdError()));
    }
}
