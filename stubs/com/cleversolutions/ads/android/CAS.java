// Stand-in for the CAS ad mediation SDK (an ad service, not rebuilt): builds a manager whose
// initialisation finishes at once, with no network.
package com.cleversolutions.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.AdsSettings;
import com.cleversolutions.ads.MediationManager;

public final class CAS {
    public static final AdsSettings settings = new AdsSettings();

    public static void validateIntegration(Activity activity) {
    }

    public static ManagerBuilder buildManager() {
        return new ManagerBuilder();
    }

    public interface InitializationListener {
        void onCASInitialized(MediationManager manager);
    }

    public static final class ManagerBuilder {
        private String casId = "";
        private InitializationListener listener;

        public ManagerBuilder withCasId(String casId) {
            this.casId = casId;
            return this;
        }

        public ManagerBuilder withCompletionListener(InitializationListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * withAdTypes and withTestAdMode ignore their argument here, whereas the CAS SDK uses them
         * to pick which formats to load and to turn on test ads.
         */
        public ManagerBuilder withAdTypes(AdType... adTypes) {
            return this;
        }

        public ManagerBuilder withTestAdMode(boolean testMode) {
            return this;
        }

        public MediationManager initialize(Activity activity) {
            MediationManager manager = new MediationManager(casId);
            if (listener != null) {
                InitializationListener done = listener;
                new Handler(Looper.getMainLooper()).post(() -> done.onCASInitialized(manager));
            }
            return manager;
        }
    }
}
