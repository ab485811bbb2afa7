/*
 * Fetches a list of profiles from the server with Retrofit and shows them in a two-column grid,
 * building a new adapter on each successful response. Pull-to-refresh repeats the same request. A
 * native ad manager requesting five ads is created up front and handed to each new adapter. The
 * activity's own ad callbacks do nothing beyond an early return.
 */
package com.caldalia.cupid.extraclass;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldalia.cupid.R;
import com.caldalia.cupid.pojo.appmodel.GetGirl;
import com.caldalia.cupid.retrofit.ApiClient;
import com.caldalia.cupid.retrofit.ApiInterface;
import com.caldalia.cupid.utils.Constants;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetGirl_List_Activity extends AppCompatActivity implements NativeAdsManager.Listener {

    RecyclerView girl_list;
    GirlList_Adapter girlList_adapter;
    SwipeRefreshLayout swipre_recycler;
    private NativeAdsManager mNativeAdsManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_girl__list_);

        girl_list=findViewById(R.id.girl_list);
        girl_list.setLayoutManager(new GridLayoutManager(this,2));
        mNativeAdsManager = new NativeAdsManager(getApplicationContext(), Constants.ADS_FACEBOOK_NATIVE_BANNER_ID, 5);
        mNativeAdsManager.loadAds();
        mNativeAdsManager.setListener(this);

        swipre_recycler=findViewById(R.id.swipre_recycler);
        swipre_recycler.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetGirl_List();
            }
        });
        GetGirl_List();
    }

    private void GetGirl_List(){

        // A new service proxy is created on every call, both for the first load and for each
        // refresh.
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<GetGirl> getUserCall=apiInterface.getGirl();
        getUserCall.enqueue(new Callback<GetGirl>() {
            @Override
            public void onFailure(Call<GetGirl> call, Throwable t) {
                // Both callbacks stop the refresh spinner first, so it turns off whether the
                // request fails or succeeds.
                swipre_recycler.setRefreshing(false);
                Log.d("ResponceFail", "onFailure: " + t);
            }

            @Override
            public void onResponse(Call<GetGirl> call, Response<GetGirl> response) {
                swipre_recycler.setRefreshing(false);
                try {
                    // A null body, as Retrofit returns for an HTTP error, throws inside this try
                    // and is caught and printed. A false status leaves the current list and
                    // adapter untouched.
                    if (response.body().getStatus()){
                        girlList_adapter=new GirlList_Adapter(getApplicationContext(),response.body().getData(), mNativeAdsManager);
                        girl_list.setAdapter(girlList_adapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onAdsLoaded() {
        // Returns early only when there is no Application; otherwise it does nothing further.
        if (GetGirl_List_Activity.this.getApplication() == null) {
            return;
        }
    }

    @Override
    public void onAdError(AdError adError) {

    }
}
