// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): the ad formats.
package com.cleversolutions.ads;

public enum AdType {
    Banner,
    Interstitial
}
