// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): one ad's load events.
package com.cleversolutions.ads;

public interface LoadAdCallback {
    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(AdError error) {
    }
}
