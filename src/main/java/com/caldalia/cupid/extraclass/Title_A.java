/*
 * Fragment that shows a two-column grid of items fetched over the network, with Facebook native
 * ads from a shared NativeAdsManager. When its view is created it starts loading five native ads
 * and then fetches the list with Retrofit. The same fetch runs on swipe-to-refresh and whenever
 * updateList is called from outside. Each successful response whose status is true replaces the
 * grid's adapter with a new Language_Adapter built from the data and the ads manager. A failed
 * call only stops the refresh spinner and logs.
 */
package com.caldalia.cupid.extraclass;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

public class Title_A extends Fragment implements NativeAdsManager.Listener {
    View view;
    RecyclerView girl_list;
    ProgressDialog progress;
    Language_Adapter language_adapter;
    /**
     * Created once per view and handed to every adapter that a fetch builds, so repeated fetches
     * reuse the same ad pool.
     */
    private NativeAdsManager mNativeAdsManager;
    SwipeRefreshLayout swipre_recycler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_title__a, container, false);
        girl_list = view.findViewById(R.id.girl_list);
        // A span count of 2 lays items out two per row.
        girl_list.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The last argument asks the manager for 5 ads.
        mNativeAdsManager = new NativeAdsManager(getContext(), Constants.ADS_FACEBOOK_NATIVE_BANNER_ID, 5);
        mNativeAdsManager.loadAds();
        mNativeAdsManager.setListener(this);

        swipre_recycler = view.findViewById(R.id.swipre_recycler);
        swipre_recycler.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetGirl_List();
            }
        });
        GetGirl_List();
        return view;
    }

    private void GetGirl_List() {
        // A new service proxy is created on every fetch from the client that ApiClient returns.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Language> call = apiInterface.getGirlDetails();
        call.enqueue(new Callback<Language>() {
            @Override
            public void onResponse(Call<Language> call, Response<Language> response) {
                // The spinner is stopped before the body is read, so it ends even when parsing
                // below throws.
                swipre_recycler.setRefreshing(false);
                try {
                    // For a non-2xx reply body() is null; the resulting exception lands in the
                    // catch, and the grid keeps its previous adapter.
                    if (response.body().getStatus()) {
                        language_adapter = new Language_Adapter(getContext(), response.body().getData(),mNativeAdsManager);
                        girl_list.setAdapter(language_adapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<Language> call, Throwable t) {
                swipre_recycler.setRefreshing(false);
                Log.d("ResponceFail_TitleA", "onFailure: " + t);

            }
        });
    }
    @Override
    public void onAdsLoaded() {
        // Returns early when the fragment is detached; otherwise nothing more happens here, so the
        // grid is not refreshed when ads finish loading.
        if (getActivity() == null) {
            return;
        }

    }

    @Override
    public void onAdError(AdError adError) {

    }

    /**
     * Reruns the same fetch as pull-to-refresh; ViewPagerActivity calls this on the current page.
     */
    public void updateList() {
        GetGirl_List();
    }
}
