/*
 * The same profile grid as GirlList_Adapter under another name; the constructor only forwards its
 * arguments.
 */
package com.caldalia.cupid.extraclass;

import android.content.Context;

import com.caldalia.cupid.pojo.appmodel.Girl;
import com.facebook.ads.NativeAdsManager;

import java.util.List;

public class GirlList_Adapter_second extends GirlList_Adapter {
    public GirlList_Adapter_second(Context context, List<Girl> girls, NativeAdsManager nativeAdsManager) {
        super(context, girls, nativeAdsManager);
    }
}
