// Stand-in for Firebase Remote Config (the SDK is not served and its server is not reachable): fetch
// reads the values the server would hand out from /remote_config.properties on the class path.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private FirebaseRemoteConfigSettings settings;
    private Properties fetched;
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Reads the values every time; the Task fails if the file is missing or unreadable. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/remote_config.properties");
        if (in == null) {
            return Tasks.forException(new FileNotFoundException("/remote_config.properties"));
        }
        try (in) {
            Properties values = new Properties();
            values.load(in);
            fetched = values;
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** Makes the fetched values the active ones; false if nothing was fetched since the last call. */
    public boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
