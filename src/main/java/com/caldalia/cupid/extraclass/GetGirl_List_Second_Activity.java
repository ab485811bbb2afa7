/*
 * Follows the same list flow as GetGirl_List_Activity but calls a different endpoint and reads a
 * different response model. A Retrofit request fills a two-column grid with a new adapter on each
 * successful response, and pull-to-refresh repeats it. The screen also loads an interstitial,
 * wires a back button and creates a native ad manager for five ads that each adapter receives.
 */
package com.caldalia.cupid.extraclass;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldalia.cupid.AdClass.CommonInterstitial;
import com.caldalia.cupid.R;
import com.caldalia.cupid.pojo.appmodel.Language;
import com.caldalia.cupid.retrofit.ApiClient;
import com.caldalia.cupid.retrofit.ApiInterface;
import com.caldalia.cupid.utils.Constants;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetGirl_List_Second_Activity extends AppCompatActivity implements NativeAdsManager.Listener {
    RecyclerView girl_list;
    GirlList_Adapter_second girlList_adapter_second;
    SwipeRefreshLayout swipre_recycler;

    private NativeAdsManager mNativeAdsManager;
 ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_girl__list__second);
        // The first request starts before the views and ad manager are set up. The callbacks read
        // girl_list, swipre_recycler and mNativeAdsManager only when they run, not when the
        // request is made.
        GetGirl_List();
        CommonInterstitial.LoadInterstitial(this);
        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        girl_list=findViewById(R.id.girl_list_second);
        girl_list.setLayoutManager(new GridLayoutManager(this,2));

        // Five is the number of ads requested from the manager, which the response handler passes
        // into each adapter.
        mNativeAdsManager = new NativeAdsManager(getApplicationContext(), Constants.ADS_FACEBOOK_NATIVE_BANNER_ID, 5);
        mNativeAdsManager.loadAds();
        mNativeAdsManager.setListener(this);

        swipre_recycler=findViewById(R.id.swipre_recycler_second);
        swipre_recycler.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetGirl_List();
            }
        });
    }

    private void GetGirl_List(){
        // Builds a fresh service proxy per call; the same method serves the first load and every
        // refresh.
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<Language> getUserCall=apiInterface.getGirlDetails();
        getUserCall.enqueue(new Callback<Language>() {
            @Override
            public void onFailure(Call<Language> call, Throwable t) {
                // Clearing the spinner in both callbacks ends a refresh whether the request fails
                // or succeeds.
                swipre_recycler.setRefreshing(false);
                Log.d("ResponceFail", "onFailure: " + t);
            }

            @Override
            public void onResponse(Call<Language> call, Response<Language> response) {
                swipre_recycler.setRefreshing(false);
                try {
                    // A null body throws here and is swallowed by the catch. When the status is
                    // false, the grid keeps its previous adapter, or stays empty on the first
                    // load.
                    if (response.body().getStatus()){
                        girlList_adapter_second=new GirlList_Adapter_second(getApplicationContext(),response.body().getData(), mNativeAdsManager);
                        girl_list.setAdapter(girlList_adapter_second);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onAdsLoaded() {
        // Returns early without an Application and otherwise does nothing; onAdError is likewise
        // empty.
        if (GetGirl_List_Second_Activity.this.getApplication() == null) {
            return;
        }
    }

    @Override
    public void onAdError(AdError adError) {

    }
}
