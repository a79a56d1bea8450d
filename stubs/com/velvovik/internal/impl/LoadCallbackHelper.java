// Stand-in for a mediation SDK internal (an ad service, not rebuilt): reports a failed load.
package com.velvovik.internal.impl;

import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.LoadAdCallback;

public final class LoadCallbackHelper {
    public static void notifyFailed(LoadAdCallback callback, AdError error) {
        callback.onAdFailedToLoad(error);
    }
}
