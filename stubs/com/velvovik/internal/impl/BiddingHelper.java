// Stand-in for a mediation SDK internal (an ad service, not rebuilt): applies a bid.
package com.velvovik.internal.impl;

public class BiddingHelper {
    public boolean applied;

    public static void apply(BiddingHelper helper) {
        helper.applied = true;
    }
}
