// Stand-in for an ad network SDK class (an ad service, not rebuilt): a loaded ad's details.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    public final String adNetwork;

    public AdInfo(String adNetwork) {
        this.adNetwork = adNetwork;
    }
}
