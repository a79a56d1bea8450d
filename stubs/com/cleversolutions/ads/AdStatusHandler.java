// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): the ad shown, from the
// stand-in network, which pays nothing.
package com.cleversolutions.ads;

public class AdStatusHandler {
    private final AdType adType;
    private final String identifier;

    public AdStatusHandler(AdType adType, String identifier) {
        this.adType = adType;
        this.identifier = identifier;
    }

    public String getNetwork() {
        return "StandIn";
    }

    public AdType getAdType() {
        return adType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public double getCpm() {
        return 0;
    }
}
