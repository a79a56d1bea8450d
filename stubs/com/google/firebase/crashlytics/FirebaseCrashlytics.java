// Stand-in for Firebase Crashlytics (Firebase is not served): keeps the errors it is given.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    /**
     * A null error is added to the list here. Crashlytics instead ignores a null error.
     */
    public void recordException(Throwable error) {
        recorded.add(error);
    }
}
