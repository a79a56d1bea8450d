// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): a full-screen ad's events.
package com.cleversolutions.ads;

public interface AdCallback {
    default void onShown(AdStatusHandler ad) {
    }

    default void onShowFailed(String message) {
    }

    default void onClicked() {
    }

    default void onComplete() {
    }

    default void onClosed() {
    }
}
