// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): the global ad settings.
package com.cleversolutions.ads;

public class AdsSettings {
    public boolean mutedAdSounds;
    public int loadingMode;
    public int userConsent;

    public void setMutedAdSounds(boolean muted) {
        mutedAdSounds = muted;
    }

    public void setLoadingMode(int mode) {
        loadingMode = mode;
    }

    public void setUserConsent(int consent) {
        userConsent = consent;
    }
}
