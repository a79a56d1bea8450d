// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): a plain box labelled "Ad"
// that reports itself loaded and presented.
package com.cleversolutions.ads.android;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.cleversolutions.ads.AdLoadCallback;
import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdStatusHandler;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.AdViewListener;
import com.cleversolutions.ads.MediationManager;

public class CASBannerView extends TextView {
    private final MediationManager manager;

    public CASBannerView(Context context, MediationManager manager) {
        super(context);
        this.manager = manager;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setSize(AdSize size) {
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    /**
     * Setting a listener here posts the loaded and presented events at once; in the CAS SDK it
     * only registers the listener, and those events follow a real load.
     */
    public void setAdListener(AdViewListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdViewLoaded(this);
            listener.onAdViewPresented(this, new AdStatusHandler(AdType.Banner, manager == null ? "" : manager.casId));
            if (manager != null) {
                for (AdLoadCallback callback : manager.getOnAdLoadEvent()) {
                    callback.onAdLoaded(AdType.Banner);
                }
            }
        });
    }
}
