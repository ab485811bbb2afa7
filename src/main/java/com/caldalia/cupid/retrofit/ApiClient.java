package com.caldalia.cupid.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.caldalia.cupid.activities.SplashActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit on the base URL the splash read from remote config. Built again when that URL
 * changes.
 */
public class ApiClient {

    private static Retrofit retrofit;
    private static String url;

    public static Retrofit getClient() {
        if (retrofit == null || !SplashActivity.baseurl.equals(url)) {
            url = SplashActivity.baseurl;
            // Callbacks run on the main thread, as the screens expect.
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
