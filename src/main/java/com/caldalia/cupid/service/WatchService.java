/*
 * Runs a started service whose one job comes when the user removes the app's task. At that point
 * it sends a logout request with the stored device id and status "0", then sets the BUSY
 * preference to true. The request is asynchronous, so the flag is written before any reply
 * arrives. The callbacks only log whether the request succeeded.
 */
package com.caldalia.cupid.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.caldalia.cupid.pojo.appmodel.Logout;
import com.caldalia.cupid.retrofit.ApiClient;
import com.caldalia.cupid.retrofit.ApiInterface;
import com.caldalia.cupid.util.SecurePreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchService extends Service {
    public WatchService(){
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, so it can still
        // receive onTaskRemoved.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // logout only enqueues the request and returns, so the preference write below does not
        // wait for the server.
        logout();
        SecurePreferences.setPreferenceBoolean(SecurePreferences.BUSY, true, this);
        Log.e("Watch", "Task Remove");
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        Log.e("Watch", "Destroy");
        super.onDestroy();
    }

    public void logout() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // If no ANDROID_ID was stored, the empty default is sent as the device id.
        Call<Logout> logout = apiService.logout(SecurePreferences.getPreference(SecurePreferences.ANDROID_ID,"",this),"0");
        logout.enqueue(new Callback<Logout>() {
            @Override
            public void onResponse(Call<Logout> call, Response<Logout> response) {
                Log.e("Logout", "Logout Success");
            }

            @Override
            public void onFailure(Call<Logout> call, Throwable t) {
                Log.e("Logout", "Logout Not Success");
            }
        });
    }

    @Override
    public IBinder onBind(Intent arg0)
    {
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }
}
