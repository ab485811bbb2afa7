/*
 * Robolectric tests of the ad loaders' fallback chains. Each test creates the ad views itself and
 * starts a loader on the landing activity. It then drains the main looper with idle(), so every
 * posted callback has run before the assertions check which views ended up visible or filled.
 */
package com.caldalia.cupid.AdClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.caldalia.cupid.AppTestCase;
import com.caldalia.cupid.extraclass.First_Activity;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdLayout;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends AppTestCase {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up landing
     * activity.
     */
    private final Activity screen = Robolectric.buildActivity(First_Activity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialShowsLoadingUntilFacebookGoogleAndStartAppAnswer() {
        // Clearing both statics makes the later non-null checks prove that this call created them.
        ReflectionHelpers.setStaticField(CommonInterstitial.class, "Google_Interstitial", null);
        ReflectionHelpers.setStaticField(CommonInterstitial.class, "startAppInter", null);
        CommonInterstitial.LoadInterstitial(screen);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading Ads....", shadowOf(dialog).getMessage());

        // Draining the looper lets all three ad requests answer, after which the loading dialog
        // must be gone.
        idle();
        assertFalse(dialog.isShowing());
        assertNotNull(ReflectionHelpers.getStaticField(CommonInterstitial.class, "Google_Interstitial"));
        assertNotNull(ReflectionHelpers.getStaticField(CommonInterstitial.class, "startAppInter"));
    }

    @Test
    public void bannerFallsBackFromFacebookThroughGoogleToStartApp() {
        LinearLayout facebook = new LinearLayout(screen);
        FrameLayout google = new FrameLayout(screen);
        Banner startApp = new Banner(screen);
        // Starting hidden means a VISIBLE value below can only come from the fallback.
        startApp.setVisibility(View.GONE);
        new LoadFBBanner(screen, facebook, google, startApp, AdSize.BANNER_HEIGHT_50, null);
        idle();
        assertEquals(View.GONE, facebook.getVisibility());
        assertEquals(View.VISIBLE, startApp.getVisibility());
        assertEquals(View.GONE, google.getVisibility());
        // The Google container still holds one child even though it is hidden.
        assertEquals(1, google.getChildCount());
    }

    @Test
    public void nativeAdsLeaveTheirContainerEmptyWithNoFill() {
        LinearLayout small = new LinearLayout(screen);
        NativeAdLayout big = new NativeAdLayout(screen);
        new FbNativeBanner(screen, small);
        // BigNativeAdClass adds a view both in Facebook's onAdLoaded and in StartApp's
        // onReceiveAd, so zero children means neither callback has run.
        new BigNativeAdClass(screen, big);
        idle();
        assertEquals(0, small.getChildCount());
        assertEquals(0, big.getChildCount());
    }
}
