/*
 * Ties the app's ad mediation, remote config and Firebase statistics together in one singleton.
 * casInit builds the shared mediation manager once and hooks ad load results into incrementValue.
 * loadBannerAd and showInterstitialAd then draw ads from that manager, and their click and
 * impression callbacks feed incrementValue and submitAdShown. incrementValue records each named
 * event twice: as an Analytics event and as a counter field in a per-day Firestore document.
 * getAppData separately fetches remote config and may offer an update dialog, and casInit must run
 * before either ad method because both read casManager.
 */
package com.cyberix.battery.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.MainThread
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.velvovik.adapters.AudienceNetworkSettings
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.android.CASBannerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmField

object FireDB {
    private const val TAG = "CASIntegrationHelper"
    /**
     * Each Increment_ name passed to incrementValue becomes both an Analytics event name and a
     * counter field in that day's Firestore stats document.
     */
    const val Increment_Started: String = "Started"
    const val Increment_Installs: String = "Installs"
    /**
     * Private because only loadBannerAd counts requests, once for each banner it builds.
     */
    private const val Increment_AdRequest: String = "AdRequests"
    const val Increment_AdLoaded: String = "AdLoaded"
    const val Increment_AdFailed: String = "AdFailed"
    const val Increment_AdClicked: String = "AdClicked"

    const val Increment_Notification_Live_Charge: String = "LiveCharge"
    const val Increment_Notification_Live_Discharge: String = "LiveDischarge"
    const val Increment_Notification_High_Temp: String = "HighTemp"
    const val Increment_Notification_Complete: String = "ChargingComplete"
    const val Increment_Notification_Slow_Charge: String = "SlowCharge"
    const val Increment_Notification_Fast_Drain: String = "FastDrain"
    const val Increment_Notification_Low_Level: String = "LowLevel"

    @JvmField
    val isDataReceived = MutableLiveData(false)

    private const val Package_Name = "com.cyberix.battery.info"

    /**
     * Null until the first casInit call; later calls reuse it, and both ad methods read it.
     */
    var casManager: MediationManager? = null

    /**
     * Set by the first interstitial shown and never cleared in this object, so showInterstitialAd
     * shows at most one interstitial per process.
     */
    private var isAdShown = false


    /**
     * Only the positive button acts, opening the store listing through an ACTION_VIEW intent; the
     * negative button just dismisses the dialog.
     */
    private fun showUpdatePromptDialog(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(HtmlCompat.fromHtml("<u>Update Available</u>", HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setMessage("A new version of this app is available, update now and get the latest features, fixes and improvements \uD83E\uDD73")
            .setPositiveButton("Update!") { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.cyberix.battery.info")
                context.startActivity(intent)
            }
            .setNegativeButton("Later!") { _, _ ->

            }
            .show()
    }

    fun casInit(activity: Activity) {
        CAS.validateIntegration(activity)
        CAS.settings.setMutedAdSounds(true)
        CAS.settings.setLoadingMode(1)
        CAS.settings.setUserConsent(1)
        // The guard keeps one manager per process even when several activities call casInit.
        if (casManager == null) {
            casManager = CAS.buildManager()
                .withCasId(Package_Name)
                .withCompletionListener { _ ->
                    AudienceNetworkSettings.setDataProcessingOptions(arrayOf())
                    isDataReceived.value = true
                }
                .withAdTypes(AdType.Banner, AdType.Interstitial)
                .withTestAdMode(false)
                .initialize(activity)
        }
        // This runs on every call, not only when the manager is built, so each call adds another
        // callback and every later load is counted once for each call made.
        casManager!!.onAdLoadEvent.add(object : AdLoadCallback {
            override fun onAdLoaded(adType: AdType) {
                incrementValue(Increment_AdLoaded)
            }

            override fun onAdFailedToLoad(adType: AdType, message: String?) {
                incrementValue(Increment_AdFailed)
            }
        })
    }

    fun getAppData(context: Context) {
        Log.i(TAG, "getAppData: entered")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Clearing the stored config first means the fetch that follows cannot answer from values
        // kept by an earlier run; if either step fails, nothing is shown.
        remoteConfig.reset().addOnCompleteListener {
            if (it.isSuccessful) {
                remoteConfig.fetchAndActivate().addOnCompleteListener { remoteResponse ->
                    if (remoteResponse.isSuccessful) {
                        // The prompt appears only when the remote VersionCode is greater than 80,
                        // and only while the activity that asked can still host it.
                        if (remoteConfig.getLong("VersionCode").toInt() > 80
                            && !(context is Activity && (context.isFinishing || context.isDestroyed))) {
                            showUpdatePromptDialog(context)
                        }
                    }
                }
            }
        }
    }

    fun incrementValue(counterName: String) {
        Firebase.analytics.logEvent(counterName) { param("", "") }
        // The local calendar date names the document, so a day's counts gather in one document and
        // a new document starts at local midnight.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = Date()
        val currentDate: String = formatter.format(date)
        val statsRef = Firebase.firestore
            .collection("Stats")
            .document(currentDate)

        // The read only decides between creating and updating the field; if the read fails, the
        // event still reaches Analytics but is not counted in Firestore.
        statsRef.get().addOnSuccessListener {
            if (it.get(counterName) == null) {
                // The merge keeps the other counters already stored in the same day's document
                // when this field is created for the first time. An increment of a missing field
                // stores 1, and one that lands after another's stores 2.
                statsRef.set(
                    hashMapOf(counterName to FieldValue.increment(1)),
                    SetOptions.merge()
                )
            } else {
                // The server adds one to the stored count, e.g. 4 becomes 5, so increments that
                // read the same value still each count.
                statsRef.update(counterName, FieldValue.increment(1))
            }
        }
    }

    fun loadBannerAd(context: Context, linearLayout: LinearLayout) {
        // Passing casManager shares the manager that casInit built, so casInit must run before
        // this.
        val adView = CASBannerView(context, casManager)
        adView.setSize(AdSize.getAdaptiveBannerInScreen(context))
        // The listener set below resizes this container once the banner loads or fails.
        linearLayout.addView(adView)
        adView.setAdListener(object : AdViewListener {
            override fun onAdViewLoaded(view: CASBannerView) {
                super.onAdViewLoaded(view)
                linearLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Reassigning the same params object makes the view lay itself out again, which
                // changing the height alone would not do.
                linearLayout.layoutParams = linearLayout.layoutParams
                adView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                adView.layoutParams = adView.layoutParams
            }

            override fun onAdViewFailed(view: CASBannerView, error: AdError) {
                super.onAdViewFailed(view, error)
                // A zero height collapses the container, so a failed banner leaves no empty gap.
                linearLayout.layoutParams.height = 0
                linearLayout.layoutParams = linearLayout.layoutParams
            }

            override fun onAdViewClicked(view: CASBannerView) {
                super.onAdViewClicked(view)
                incrementValue(Increment_AdClicked)
            }

            override fun onAdViewPresented(view: CASBannerView, ad: AdStatusHandler) {
                super.onAdViewPresented(view, ad)
                submitAdShown(ad)
            }
        })
        // Counted as the banner is set up, before any load result arrives.
        incrementValue(Increment_AdRequest)
    }

    fun showInterstitialAd(context: Activity) {
        // Returns without showing anything once any interstitial has been shown in this process.
        if (isAdShown) return
        // If casManager is null, nothing is shown and no callback runs.
        casManager?.showInterstitial(context, object : AdCallback {
            @MainThread
            override fun onShowFailed(message: String) {
                super.onShowFailed(message)
            }

            override fun onShown(ad: AdStatusHandler) {
                super.onShown(ad)
                submitAdShown(ad)
                // Set only when an ad is actually shown, so a failed show leaves later calls free
                // to try again.
                isAdShown = true
                incrementValue(Increment_AdLoaded)
                // The flag persists across launches, unlike isAdShown.
                val preferences = context.getSharedPreferences("AdConfig", Context.MODE_PRIVATE)
                preferences.edit().putBoolean("IsFirstAdShown", true).apply()
            }

            @MainThread
            override fun onComplete() {
                super.onComplete()
            }

            @MainThread
            override fun onClosed() {
                super.onClosed()
            }

            override fun onClicked() {
                super.onClicked()
                incrementValue(Increment_AdClicked)
            }
        })
    }

    fun submitAdShown(ad: AdStatusHandler) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION) {
            param(FirebaseAnalytics.Param.AD_PLATFORM, "CAS")
            param(FirebaseAnalytics.Param.AD_SOURCE, ad.network)
            param(FirebaseAnalytics.Param.AD_FORMAT, ad.adType.name)
            param(FirebaseAnalytics.Param.AD_UNIT_NAME, ad.identifier)
            // CPM is the price per thousand impressions, so dividing by 1000 gives this single
            // impression's value; for example, a CPM of 2.5 logs 0.0025 USD.
            param(FirebaseAnalytics.Param.VALUE, ad.cpm / 1e3)
            param(FirebaseAnalytics.Param.CURRENCY, "USD")
        }
    }
}
