// Stand-in for a mediation SDK internal (an ad service, not rebuilt): the activity ads attach to.
package com.velvovik.mediation;

import android.app.Activity;

public class MediationAgent {
    public Activity activity;
}
