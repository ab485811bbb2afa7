/*
 * Declares the server requests the app makes, and Retrofit builds each request from a method's
 * annotations. POST methods send form-encoded bodies whose keys come from their Field annotations.
 * GET methods send no body. Each method returns a Call that Gson parses into the named model
 * class. Callers get an implementation from ApiClient, as WatchService does, and the request is
 * sent only when the Call is executed or enqueued.
 */
package com.caldalia.cupid.retrofit;

import com.caldalia.cupid.pojo.appmodel.GetGirl;
import com.caldalia.cupid.pojo.appmodel.GetProfile;
import com.caldalia.cupid.pojo.appmodel.Language;
import com.caldalia.cupid.pojo.appmodel.Logout;
import com.caldalia.cupid.pojo.appmodel.MainLogin;
import com.caldalia.cupid.pojo.appmodel.Report;
import com.caldalia.cupid.pojo.appmodel.Search;
import com.caldalia.cupid.pojo.appmodel.Update;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("login")
    Call<MainLogin> login(@Field("user_device_id") String deviceId,@Field("user_name") String uName,@Field("user_gender") int uGender);


    @FormUrlEncoded
    @POST("get_profile")
    Call<GetProfile> getUsername(@Field("user_quick_block_id") String usernamevalue);

    @GET("getGirls")
    Call<GetGirl> getGirl();

    @GET("getGirlsDetails")
    Call<Language> getGirlDetails();

    /**
     * The user_quick_block_id key goes out as an int here but as a String in get_profile and
     * user_block.
     */
    @FormUrlEncoded
    @POST("update")
    Call<Update> update(@Field("user_device_id") String deviceId,@Field("user_quick_block_id") int userId,@Field("user_name") String uName);

    @FormUrlEncoded
    @POST("logout")
    Call<Logout> logout(@Field("user_device_id") String deviceId, @Field("user_status") String status);


    /**
     * The parameter named deviceId is sent under the user_quick_block_id key, not user_device_id.
     */
    @FormUrlEncoded
    @POST("user_block")
    Call<Report> reportuser(@Field("user_quick_block_id") String deviceId, @Field("user_id") int userId);


    @FormUrlEncoded
    @POST("search")
    Call<Search> search(@Field("user_device_id") String deviceId, @Field("user_id") int userId);

    /**
     * userVideo sends only the user id and parses into the same Search class as search.
     */
    @FormUrlEncoded
    @POST("userVideo")
    Call<Search> searchvideo(@Field("user_id") int uid);

}
