// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): load events by format.
package com.cleversolutions.ads;

public interface AdLoadCallback {
    default void onAdLoaded(AdType adType) {
    }

    default void onAdFailedToLoad(AdType adType, String message) {
    }
}
