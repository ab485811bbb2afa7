package com.caldalia.cupid;

import android.os.Looper;

import com.caldalia.cupid.activities.SplashActivity;
import com.caldalia.cupid.stub.ApiServerStub;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the API server stand-in, at the address the splash would
 * have fetched from remote config.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void startApiServer() throws Exception {
        SplashActivity.baseurl = ApiServerStub.start();
    }

    /** Runs the main looper until the condition holds, giving the API server time to answer. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int waited = 0; waited < 10000 && !condition.getAsBoolean(); waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
