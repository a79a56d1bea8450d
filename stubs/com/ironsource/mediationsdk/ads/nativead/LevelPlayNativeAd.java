// Stand-in for an ad network SDK class (an ad service, not rebuilt): a native ad that is loaded,
// fails or is destroyed.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public AdInfo adInfo;
    public IronSourceError error;
    public boolean destroyed;

    public static void b(LevelPlayNativeAd ad, IronSourceError error) {
        ad.error = error;
    }

    public static void c(LevelPlayNativeAd ad, AdInfo adInfo) {
        ad.adInfo = adInfo;
    }

    public static void d(LevelPlayNativeAd ad) {
        ad.destroyed = true;
    }
}
