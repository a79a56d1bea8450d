// Stand-in for Firebase's StartupTime (Firebase is not served): three clock readings.
package com.google.firebase;

public abstract class StartupTime {
    public abstract long getEpochMillis();

    public abstract long getElapsedRealtime();

    public abstract long getUptimeMillis();
}
