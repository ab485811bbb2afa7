/*
 * Runs the matching screen, where two buttons start either a video chat screen or a timed server
 * lookup that ends in a local video playback screen. While this screen is up it starts
 * WatchService and CallService, registers itself with Session for broadcast callbacks, and reports
 * a logout flag to the server on each resume and on back. A BUSY preference gates searching:
 * onCreate clears it and onBackPressed sets it. The delayed search result, a failed request and a
 * broadcast callback each restore the same idle state, with the status text and spinner hidden and
 * both buttons visible.
 */
package com.caldalia.cupid.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalia.cupid.AdClass.BigNativeAdClass;
import com.caldalia.cupid.AdClass.CommonInterstitial;
import com.caldalia.cupid.AdClass.CommonVariable;
import com.caldalia.cupid.App;
import com.caldalia.cupid.R;
import com.caldalia.cupid.naughtbroadcastreceiver.interfaces.GlobalReceiverCallBack;
import com.caldalia.cupid.naughtbroadcastreceiver.utils.Session;
import com.caldalia.cupid.pojo.appmodel.Logout;
import com.caldalia.cupid.pojo.appmodel.Search;
import com.caldalia.cupid.retrofit.ApiClient;
import com.caldalia.cupid.retrofit.ApiInterface;
import com.caldalia.cupid.service.WatchService;
import com.caldalia.cupid.services.CallService;
import com.caldalia.cupid.util.SecurePreferences;
import com.caldalia.cupid.utils.Constants;
import com.caldalia.cupid.utils.PermissionsChecker;
import com.facebook.ads.NativeAdLayout;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity implements GlobalReceiverCallBack {
    private static final String TAG = "SearchActivity";
    /**
     * Static, so it is shared by every instance; onCreate sets it to true.
     */
    public static boolean isSearchingActivityRunning;
    public AVLoadingIndicatorView stylishProgress;
    public TextView tvSearch;
    public Button swipe_call, swipe_video;
    PermissionsChecker checker;
    /**
     * Number of videos reported by the last search; startLocalVideActivity wraps its stored
     * counter back to 1 once the counter passes this value.
     */
    int videoCount = 0;
    LinearLayout linearAdsBanner;
    private boolean isRunForCall;

    /**
     * NEW_TASK lets a caller pass a non-activity context, and REORDER_TO_FRONT brings an existing
     * instance forward instead of stacking a second one. In that case onNewIntent receives the
     * intent rather than onCreate.
     */
    public static void start(Context context, boolean isRunForCall) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("isRunForCall", isRunForCall);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on flag is added before super.onCreate, so the window already has it
        // when the content is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searching);

        if (Constants.ADS_TYPE.equals("facebook")) {
            try {
                loadFBFullscreenAds();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        linearAdsBanner = (LinearLayout) findViewById(R.id.linearAds);

        isSearchingActivityRunning = true;

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Publishes this instance through the application singleton; onBackPressed sets the
        // reference back to null.
        App.getInstance().opponentsActivity = this;
        initDefaultActionBar();
        initUi();
        checker = new PermissionsChecker(getApplicationContext());
        startService(new Intent(SearchActivity.this, WatchService.class));
        startService(new Intent(SearchActivity.this, CallService.class));
        // Registers this activity as the receiver of Session broadcasts; they arrive in
        // onCallBackReceived, which resets the buttons.
        Session.setmGlobalReceiverCallback(this);
        //Video Flag
        SecurePreferences.setPreferenceBoolean(SecurePreferences.BUSY, false, SearchActivity.this);
        // BUSY has just been cleared, so findUser can send a request; these four calls put the
        // screen into its idle state.
        tvSearch.setVisibility(View.INVISIBLE);
        stylishProgress.setVisibility(View.INVISIBLE);
        swipe_call.setVisibility(View.VISIBLE);
        swipe_video.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start after onCreate. Each
        // of these calls sends flag "1", while onBackPressed sends "0", and a native ad is loaded
        // into the container again each time.
        logout("1");
        CommonVariable.nativecontainer = findViewById(R.id.native_ad_container);
        new BigNativeAdClass(SearchActivity.this, CommonVariable.nativecontainer);
        tvSearch.setVisibility(View.INVISIBLE);
        stylishProgress.setVisibility(View.INVISIBLE);
        swipe_call.setVisibility(View.VISIBLE);
        swipe_video.setVisibility(View.VISIBLE);

    }

    public void loadFBFullscreenAds() {
        CommonInterstitial.LoadInterstitial(SearchActivity.this);
    }

    public void logout(String flag) {
        // A new ApiInterface is created for every call. The request is asynchronous and both
        // outcomes only log, so the UI never waits on it.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout> logouts = apiInterface.logout(
                SecurePreferences.getPreference(SecurePreferences.ANDROID_ID, "", this),
                flag

        );
        logouts.enqueue(new Callback<Logout>() {
            @Override
            public void onResponse(Call<Logout> call, Response<Logout> response) {

                Log.e("Logout", "Search Logout Success");
            }

            @Override
            public void onFailure(Call<Logout> call, Throwable t) {
                Log.e("Logout", "Search Logout Not Success");
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    private void initUi() {
        swipe_call = (Button) findViewById(R.id.swipe_call);
        swipe_video = (Button) findViewById(R.id.swipe_video);
        stylishProgress = (AVLoadingIndicatorView) findViewById(R.id.stylishProgress);
        tvSearch = (TextView) findViewById(R.id.tvSearch);
        // Call path: shows the searching state and opens VideoChatViewActivity at once, without a
        // server lookup. The idle state comes back in onResume when the user returns.
        swipe_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSearch.setVisibility(View.VISIBLE);
                stylishProgress.setVisibility(View.VISIBLE);
                swipe_call.setVisibility(View.GONE);
                swipe_video.setVisibility(View.GONE);
                Intent intent = new Intent(SearchActivity.this, VideoChatViewActivity.class);
                startActivity(intent);
            }
        });

        // Video path: shows the searching state and hands over to findUser, which decides whether
        // a request is sent.
        swipe_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSearch.setVisibility(View.VISIBLE);
                stylishProgress.setVisibility(View.VISIBLE);
                swipe_video.setVisibility(View.GONE);
                swipe_call.setVisibility(View.GONE);
                findUser();
            }
        });

        TextView tvTermsCondition = (TextView) findViewById(R.id.tvTermsCondition);

        tvTermsCondition.setText("By using this video chat you agree with our rules. Rules violators will be banned. Try to keep your face visible in camera frame.");

        tvTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SearchActivity.this, TermsAndConditionActivity.class));
            }
        });
    }

    public void findUser() {

        // BUSY defaults to true when unset, so no search runs unless the flag was cleared, as
        // onCreate does. When BUSY is true or the device is offline nothing is sent, and the
        // searching views stay shown until onResume or a broadcast callback restores them.
        if (!SecurePreferences.getPreferenceBoolean(SecurePreferences.BUSY, true, this)) {
            if (Constants.isNetworkConnected(SearchActivity.this))
                search();
        }
    }

    public void search() {
        // Sends the stored device id and user id to the search endpoint; the user id defaults to 1
        // when none is saved.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<Search> call = apiInterface.search(
                SecurePreferences.getPreference(SecurePreferences.ANDROID_ID, "", this),
                SecurePreferences.getPreferenceInt(SecurePreferences.USER_ID, 1, this)
        );


        call.enqueue(new Callback<Search>() {
            @Override
            public void onResponse(Call<Search> call, Response<Search> response) {
                final Search search = response.body();
                // A non-success status has no body; it restores the buttons as a failure does.
                if (search == null) {
                    onFailure(call, null);
                    return;
                }
                // The result is applied after a 3000 ms delay, which keeps the spinner visible for
                // at least three seconds. The Handler is built on the callback thread, which for
                // Retrofit on Android is the main thread, so the views are changed there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The video link and count must be stored before startLocalVideActivity
                        // runs, because it reads both.
                        videoCount = search.getVideo_count();
                        Constants.local_video_url = search.getVideo_link();
                        Log.d("StaticVideo", search.getVideo_link() + "=>" + "VideoCount" + search.getVideo_count());
                        startLocalVideActivity();
                        tvSearch.setVisibility(View.INVISIBLE);
                        stylishProgress.setVisibility(View.INVISIBLE);
                        swipe_call.setVisibility(View.VISIBLE);
                        swipe_video.setVisibility(View.VISIBLE);
                    }

                }, 3000);
            }

            @Override
            public void onFailure(Call<Search> call, Throwable t) {
                tvSearch.setVisibility(View.INVISIBLE);
                stylishProgress.setVisibility(View.INVISIBLE);
                swipe_call.setVisibility(View.VISIBLE);
                swipe_video.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Advances a counter kept in the "video_c" preferences. With a stored count of 3 and
     * videoCount 3, current becomes 4, exceeds 3 and wraps to 1; with videoCount 0 it is always 1.
     */
    public void startLocalVideActivity() {


        SharedPreferences preferences = getSharedPreferences("video_c", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();


        int current = preferences.getInt("count", 0);
        current++;
        if (current > videoCount)
            current = 1;


        String fileName = Constants.local_video_url.substring(Constants.local_video_url.lastIndexOf("/") + 1);
        int ext_pos = fileName.lastIndexOf('.');

        String ext = "";

        if (ext_pos > 0) {
            ext = fileName.substring(ext_pos + 1);
        }
        String videoName = current + "." + ext;

        editor.putInt("count", current);
        // commit writes synchronously, so the next call reads the updated count.
        editor.commit();

        startActivity(new Intent(SearchActivity.this, LocalVideoActivity.class));

    }

    @Override
    public void onCallBackReceived(Context context, Intent intent) {
        tvSearch.setVisibility(View.INVISIBLE);
        stylishProgress.setVisibility(View.INVISIBLE);
        swipe_call.setVisibility(View.VISIBLE);
        swipe_video.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The activity reference is dropped and BUSY is set before logout sends "0", so findUser
        // refuses further searches from this point on.
        App.getInstance().opponentsActivity = null;
        SecurePreferences.setPreferenceBoolean(SecurePreferences.BUSY, true, SearchActivity.this);
        logout("0");
        super.onBackPressed();
    }
}
