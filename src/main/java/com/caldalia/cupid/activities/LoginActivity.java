/*
 * Entry screen where the user types a nickname and picks a gender before moving on to
 * SearchActivity. On creation it clears the busy flag, stores the device ANDROID_ID in secure
 * preferences, and loads banner, native and interstitial ads when online. Tapping start disables
 * the button, makes sure camera, phone-state and audio permissions are granted, then letsGo checks
 * the name and network, saves the gender and calls login. Whether the login call answers or fails,
 * the form is restored and SearchActivity opens. Every path that stops early makes the start
 * button clickable again.
 */
package com.caldalia.cupid.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caldalia.cupid.AdClass.BigNativeAdClass;
import com.caldalia.cupid.AdClass.CommonInterstitial;
import com.caldalia.cupid.AdClass.CommonVariable;
import com.caldalia.cupid.AdClass.LoadFBBanner;
import com.caldalia.cupid.App;
import com.caldalia.cupid.R;
import com.caldalia.cupid.core.utils.KeyboardUtils;
import com.caldalia.cupid.extraclass.SharedHelper;
import com.caldalia.cupid.pojo.appmodel.MainLogin;
import com.caldalia.cupid.retrofit.ApiClient;
import com.caldalia.cupid.retrofit.ApiInterface;
import com.caldalia.cupid.util.SecurePreferences;
import com.caldalia.cupid.utils.Constants;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    InterstitialAd interstitialAd;
    AdView adView;
    LinearLayout linearAdsBanner;
    /**
     * Set to true in onCreate; nothing in this class sets it back.
     */
    public static boolean isLoginActivityRunning;


    /*Used to request all the permissions in one shot, CAMERA and AUDIO*/
    final static int PERMISSION_REQUEST_ALL = 30;
    // UI references.
    private EditText userNameEditText;
    /**
     * Device ANDROID_ID read in initUI, saved under SecurePreferences.ANDROID_ID and sent with the
     * login request.
     */
    private String android_id;

    LinearLayout linearStart;
    AVLoadingIndicatorView stylishProgress;
    RelativeLayout userContainer;
    RadioGroup radiogrounp;
    /**
     * Sent to the server as 1 for Male and 0 otherwise, while SharedHelper stores "1" or "2" for
     * the same choice.
     */
    int gender = 1;
    /**
     * Upper bound for the rotating counter in startLocalVideActivity; while it is 0, every call
     * resets the counter to 1.
     */
    int videoCount = 0;

    String Age;


    /**
     * Starts this screen from any context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before any content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The busy flag is cleared each time this screen is created.
        SecurePreferences.setPreferenceBoolean(SecurePreferences.BUSY, false, this);

        initUI();
        isLoginActivityRunning = true;


        linearAdsBanner = (LinearLayout) findViewById(R.id.linearAds);

        Age = SharedHelper.getKey(getApplicationContext(), "Age");


        if (Constants.isNetworkConnected(this)) {


            if (Constants.ADS_STATUS) {
                if (Constants.ADS_TYPE.equals("facebook")) {
                    try {
                        addFBBannnerAds();
                        loadFBFullscreenAds();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

    }

    public void loadFBFullscreenAds() {
        CommonInterstitial.LoadInterstitial(LoginActivity.this);
    }


    private void initUI() {

        stylishProgress = findViewById(R.id.stylishProgress);
        userContainer = findViewById(R.id.userContainer);
        userNameEditText = (EditText) findViewById(R.id.username);
        linearStart = (LinearLayout) findViewById(R.id.linearStart);
        // The start button is enabled here; each tap disables it until a path through permissions
        // or login enables it again.
        linearStart.setClickable(true);
        radiogrounp = (RadioGroup) findViewById(R.id.radiogrounp);
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Log.d("AndroidID", android_id);

        SecurePreferences.setPreference(SecurePreferences.ANDROID_ID, android_id, this);

        linearStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabling the button blocks repeated taps while permission requests or the login
                // call are in progress.
                linearStart.setClickable(false);
                // Below API 23 permissions are granted at install, so no runtime check is needed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {


                    letsGo();

                } else {


                    // A false result means a request dialog was launched; the flow then continues
                    // in onRequestPermissionsResult.
                    if (checkAndRequestPermissions()) {
                        // carry on the normal flow, as the case of  permissions  granted.
                        letsGo();
                    }
                }

            }
        });

        findViewById(R.id.imgMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, SettingActivity.class));
            }
        });


        TextView tvTermsCondition = findViewById(R.id.tvTermsCondition);
        tvTermsCondition.setText("By using this video chat you agree with our rules. Rules violators will be banned. Try to keep your face visible in camera frame.");

        tvTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, TermsAndConditionActivity.class));
            }
        });

    }

    /**
     * Collects only the missing permissions among camera, phone state and audio. It returns true
     * when none are missing; otherwise it requests just those under PERMISSION_REQUEST_ALL and
     * returns false.
     */
    public boolean checkAndRequestPermissions() {
        int permissionCAMERA = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionPhoneState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int permissionAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);


        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCAMERA != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (permissionPhoneState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (permissionAudio != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_REQUEST_ALL);
            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults covers only the permissions that were requested, so its length is 1 to 3,
        // and each branch proceeds only if every entry is granted. Example: only RECORD_AUDIO
        // missing gives length 1 and the last branch. An empty array just re-enables the button.
        switch (requestCode) {

            case PERMISSION_REQUEST_ALL:
                if (grantResults.length > 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        letsGo();
                    } else {
                        App.getInstance().showAlert(LoginActivity.this, getString(R.string.permission_title), getString(R.string.permission_message));
                        linearStart.setClickable(true);

                    }
                } else if (grantResults.length > 1) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        letsGo();
                    } else {
                        App.getInstance().showAlert(LoginActivity.this, getString(R.string.permission_title), getString(R.string.permission_message));
                        linearStart.setClickable(true);

                    }
                } else if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        letsGo();
                    } else {

                        App.getInstance().showAlert(LoginActivity.this, getString(R.string.permission_title), getString(R.string.permission_message));
                        linearStart.setClickable(true);

                    }
                } else {

                    linearStart.setClickable(true);
                }

                break;

        }

    }


    /**
     * An empty nickname or no network shows an alert and re-enables start; otherwise the form is
     * hidden behind the progress indicator and login is sent.
     */
    public void letsGo() {
        if (userNameEditText.getText().toString().equals("")) {
            linearStart.setClickable(true);
            App.getInstance().showAlert(LoginActivity.this, "Username Required", "Please enter username or nickname to meet the strangers.");
        } else {
            if (Constants.isNetworkConnected(this)) {
                userContainer.setVisibility(View.GONE);
                stylishProgress.setVisibility(View.VISIBLE);
                // The checked button's label is compared to "Male" ignoring case; any other label
                // counts as the other gender.
                int selectedId = radiogrounp.getCheckedRadioButtonId();
                String getselectedRadioGrp = ((RadioButton) findViewById(selectedId)).getText().toString();
                if (getselectedRadioGrp.equalsIgnoreCase("Male")) {
                    gender = 1;
                    SharedHelper.putKey(getApplicationContext(), "Gender", "1");
                } else {
                    gender = 0;
                    SharedHelper.putKey(getApplicationContext(), "Gender", "2");
                }
                // The keyboard is hidden before the request so it does not cover the progress
                // indicator.
                hideKeyboard();
                login();
            } else {
                linearStart.setClickable(true);
                App.getInstance().showAlert(LoginActivity.this, "Internet Requires!", "Internet requires to get connected..");

            }


        }
    }

    /**
     * A result code of 1002 with login_result false restores the form and opens SearchActivity;
     * the error message is read but not shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1002) {
            boolean isLoginSuccess = data.getBooleanExtra("login_result", false);
            String errorMessage = data.getStringExtra("login_error_message");

            if (!isLoginSuccess) {
                userContainer.setVisibility(View.VISIBLE);
                stylishProgress.setVisibility(View.GONE);
                linearStart.setClickable(true);
                startActivity(new Intent(LoginActivity.this, SearchActivity.class));
            }
        }
    }


    /**
     * The views are stored in shared CommonVariable fields, then the banner loader is built with a
     * 50 dp height and the native ad loader with the large container.
     */
    public void addFBBannnerAds() {
        if (Constants.isNetworkConnected(LoginActivity.this)) {

            //Small Banner facebook ads
            CommonVariable.fb_adContainer = findViewById(R.id.banner_container);
            CommonVariable.adContainerView = findViewById(R.id.ad_view_container);
            CommonVariable.startAppBanner = findViewById(R.id.startAppBanner);
            CommonVariable.moPubViewBanner = findViewById(R.id.mopubadview);
            new LoadFBBanner(LoginActivity.this, CommonVariable.fb_adContainer, CommonVariable.adContainerView, CommonVariable.startAppBanner, AdSize.BANNER_HEIGHT_50, CommonVariable.moPubViewBanner);


            //Big Native Ads
            CommonVariable.nativecontainer = findViewById(R.id.native_ad_container);
            new BigNativeAdClass(LoginActivity.this, CommonVariable.nativecontainer);
        }
    }


    /**
     * The interstitial is destroyed only if it was assigned.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Keeps a rotating counter in the "video_c" preferences: the stored count plus one wraps to 1
     * once it exceeds videoCount, so with videoCount 3 a stored 3 becomes 1. commit writes
     * synchronously before LocalVideoActivity starts.
     */
    public void startLocalVideActivity() {
        SharedPreferences preferences = getSharedPreferences("video_c", MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        int count = preferences.getInt("count", 0);
        int i = count + 1;


        if (i > videoCount) {
            i = 1;
        }
        String fileExtension = "";
        // Takes the text after the last "/", or the whole URL when there is none. The extension is
        // kept only when a dot follows the first character, so "clip.mp4" gives "mp4" and ".mp4"
        // gives "".
        String localFileName = Constants.local_video_url.substring(Constants.local_video_url.lastIndexOf("/") + 1);
        int dotIndex = localFileName.lastIndexOf('.');
        if (dotIndex > 0) {
            fileExtension = localFileName.substring(dotIndex + 1);
        }


        String path = Constants.local_video_url;
        String localName = i + "." + fileExtension;

        editor.putInt("count", i);
        editor.commit();


        startActivity(new Intent(LoginActivity.this, LocalVideoActivity.class));


    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(userNameEditText);
    }

    /**
     * Retrofit sends the call in the background and runs the callbacks on the main thread.
     * onResponse runs for any HTTP status, and the body is only logged.
     */
    public void login() {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<MainLogin> PostInsertCall = api.login(android_id, userNameEditText.getText().toString(), gender);
        PostInsertCall.enqueue(new Callback<MainLogin>() {
            @Override
            public void onResponse(Call<MainLogin> call, Response<MainLogin> response) {
                try {
                    Log.e("Login", "" + response.body());
                    userContainer.setVisibility(View.VISIBLE);
                    stylishProgress.setVisibility(View.GONE);
                    linearStart.setClickable(true);
                    startActivity(new Intent(LoginActivity.this, SearchActivity.class));

                } catch (Exception e) {

                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<MainLogin> call, Throwable t) {
                // A network failure restores the form and continues to SearchActivity, exactly as
                // a response does.
                userContainer.setVisibility(View.VISIBLE);
                stylishProgress.setVisibility(View.GONE);
                linearStart.setClickable(true);
                startActivity(new Intent(LoginActivity.this, SearchActivity.class));
                Log.e("alert", "alert" + t.getMessage());
            }
        });


    }


}
