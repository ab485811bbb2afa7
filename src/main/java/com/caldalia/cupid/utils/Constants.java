/*
 * Static holder for compile-time ad switches and ids read by the ad classes, one mutable video
 * link, and stateless helpers. The helpers cover connectivity, intent resolution and opening the
 * privacy policy page.
 */
package com.caldalia.cupid.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.caldalia.cupid.R;

/**
 * Ad settings and ids, the link of the video to play, and small helpers the screens share.
 */
public class Constants {

    public static final boolean ADS_STATUS = true;
    public static final String ADS_TYPE = "facebook";

    /**
     * BigNativeAdClass also uses this id for its big native ad.
     */
    public static final String ADS_FACEBOOK_NATIVE_BANNER_ID = "YOUR_FACEBOOK_NATIVE_BANNER_ID";
    public static final String ADS_FACEBOOK_RECTANGLE_BANNER_ID = "YOUR_FACEBOOK_RECTANGLE_BANNER_ID";
    public static final String ADS_ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static final String mopub_banner = "YOUR_MOPUB_BANNER_ID";
    public static final String mopub_Inter = "YOUR_MOPUB_INTERSTITIAL_ID";

    public static final String DEVELOPER_ACCOUNT_LINK = "https://play.google.com/store/apps/developer?id=YOUR_DEVELOPER_NAME";

    /**
     * Set from the search reply, played by LocalVideoActivity.
     */
    public static String local_video_url = "";

    public static String getFacebookInter() {
        return "YOUR_FACEBOOK_INTERSTITIAL_ID";
    }

    public static String getGoogelInter() {
        return "YOUR_ADMOB_INTERSTITIAL_ID";
    }

    /**
     * Needs the ACCESS_NETWORK_STATE permission. Only the active network is read, so a network
     * that is still connecting counts as offline.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the lookup gives null, hence false; ApiTest clears the network to
        // check this.
        return info != null && info.isConnected();
    }

    /**
     * True when some activity handles the intent.
     */
    public static boolean isAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept implicit intents, which are the
        // ones startActivity could launch.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static void privacyPolicy(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/privacy-policy.html"));
        // Checking first keeps startActivity from throwing ActivityNotFoundException. When no app
        // can open the link, a short toast is shown instead.
        if (isAvailable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, activity.getString(R.string.noapp_available), Toast.LENGTH_SHORT).show();
        }
    }
}
