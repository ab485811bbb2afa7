/*
 * Another name for GirlList_Adapter: it forwards all three arguments and changes no behaviour.
 */
package com.caldalia.cupid.extraclass;

import android.content.Context;

import com.caldalia.cupid.pojo.appmodel.Girl;
import com.facebook.ads.NativeAdsManager;

import java.util.List;

public class Language_Adapter extends GirlList_Adapter {
    public Language_Adapter(Context context, List<Girl> girls, NativeAdsManager nativeAdsManager) {
        super(context, girls, nativeAdsManager);
    }
}
