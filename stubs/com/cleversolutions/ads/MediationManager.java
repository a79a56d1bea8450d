// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): with no network, an
// interstitial is reported shown and then closed, and no screen opens.
package com.cleversolutions.ads;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediationManager {
    public final String casId;
    private final List<AdLoadCallback> onAdLoadEvent = new CopyOnWriteArrayList<>();

    public MediationManager(String casId) {
        this.casId = casId;
    }

    public List<AdLoadCallback> getOnAdLoadEvent() {
        return onAdLoadEvent;
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        callback.onShown(new AdStatusHandler(AdType.Interstitial, casId));
        callback.onClosed();
    }
}
