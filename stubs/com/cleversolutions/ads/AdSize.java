// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): a banner's size in dp.
package com.cleversolutions.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getAdaptiveBannerInScreen(Context context) {
        return new AdSize(context.getResources().getConfiguration().screenWidthDp, 50);
    }
}
