// Stand-in for a mediation SDK internal (an ad service, not rebuilt): processes a helper.
package com.velvovik.internal.content;

public final class MediationHelpers {
    public static void process(MediationHelper helper) {
        helper.processed++;
    }
}
