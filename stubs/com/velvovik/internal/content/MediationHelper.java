// Stand-in for a mediation SDK internal (an ad service, not rebuilt): attaches an agent to an
// activity and counts the times it is processed.
package com.velvovik.internal.content;

import android.app.Activity;

import com.velvovik.mediation.MediationAgent;

public class MediationHelper {
    public int processed;

    public static void attach(MediationAgent agent, Activity activity) {
        agent.activity = activity;
    }
}
