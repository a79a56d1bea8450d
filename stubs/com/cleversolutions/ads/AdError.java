// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): why an ad failed.
package com.cleversolutions.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
