// Stand-in for an ad network SDK screen (an ad service, not rebuilt): closes itself.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static void d(TestSuiteActivity activity) {
        activity.finish();
    }
}
