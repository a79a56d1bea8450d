// Stand-in for an ad network SDK class (an ad service, not rebuilt): starts bidding.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public boolean started;

    public static void a(BiddingBaseManager manager) {
        manager.started = true;
    }
}
