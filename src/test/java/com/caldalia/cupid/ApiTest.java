/*
 * Runs Retrofit calls synchronously against the API server started by AppTestCase. It also checks
 * the connectivity helper against Robolectric's network shadow.
 */
package com.caldalia.cupid;

import android.content.Context;
import android.net.ConnectivityManager;


import com.caldalia.cupid.pojo.appmodel.Search;
import com.caldalia.cupid.retrofit.ApiClient;
import com.caldalia.cupid.retrofit.ApiInterface;
import com.caldalia.cupid.utils.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApiTest extends AppTestCase {

    @Test
    public void loginThenSearchHandsOutTheNextVideoOfTheServer() throws Exception {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Both search calls below use the same device id as this login.
        assertTrue(api.login("api-device", "nick", 1).execute().isSuccessful());

        Search first = api.search("api-device", 1).execute().body();
        Search second = api.search("api-device", 1).execute().body();

        assertTrue(first.getStatus());
        assertEquals("1", first.getUser_status());
        assertEquals(3, first.getVideo_count());
        assertTrue(first.getVideo_link().startsWith(ApiClient.getClient().baseUrl() + "videos/"));
        // Two searches in a row must hand out different links.
        assertNotEquals(first.getVideo_link(), second.getVideo_link());
    }

    @Test
    public void networkConnectedFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Constants.isNetworkConnected(context));

        // Robolectric starts with a connected active network, so clearing it drives the null
        // branch.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Constants.isNetworkConnected(context));
    }
}
