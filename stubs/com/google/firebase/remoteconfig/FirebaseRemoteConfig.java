// Stand-in for Firebase Remote Config (Firebase is not served): serverValues plays the server
// side, fetchAndActivate makes its values active.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    public final Map<String, Object> serverValues = new HashMap<>();
    private final Map<String, Object> activeValues = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> reset() {
        activeValues.clear();
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        boolean changed = !activeValues.equals(serverValues);
        activeValues.putAll(serverValues);
        return Tasks.forResult(changed);
    }

    public long getLong(String key) {
        Object value = activeValues.get(key);
        // A value that is not a whole number throws NumberFormatException here, while Remote
        // Config returns 0 for it.
        return value == null ? 0 : Long.parseLong(value.toString());
    }
}
