// Stand-in for the Facebook Audience Network SDK (not served here): a plain banner view whose loads answer no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>(this);
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        config.load();
    }

    public void destroy() {
    }
}
