// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): a banner's events.
package com.cleversolutions.ads;

import com.cleversolutions.ads.android.CASBannerView;

public interface AdViewListener {
    default void onAdViewLoaded(CASBannerView view) {
    }

    default void onAdViewFailed(CASBannerView view, AdError error) {
    }

    default void onAdViewClicked(CASBannerView view) {
    }

    default void onAdViewPresented(CASBannerView view, AdStatusHandler ad) {
    }
}
