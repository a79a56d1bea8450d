/*
 * Checks the app-wide services around the main screen against the stub Firebase and ad classes:
 * notification channels, usage counters in today's Stats document of the Firestore stub, the
 * update and rate prompts, banners and the interstitial with their analytics events, and the
 * uncaught-error handler. All tests share one process, with the stubs' singletons and FireDB's
 * static state, so newProcess empties the stubs' collections, drops FireDB's ad manager, resets
 * its private isAdShown flag by reflection and sets the battery again. launchScreen builds
 * MainActivity and idles the main looper, so posted work such as the stub CAS initialisation
 * callback has run before any check.
 */
package com.cyberix.battery.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cleversolutions.ads.android.CASBannerView;
import com.cyberix.battery.info.fragments.StatusFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * The Robolectric application, which is cast to NotificationSetup where its start-up or error
     * handler is called directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule oldTimers = TestBattery.endOldTimers();

    /** The stand-ins and FireDB keep their state for the whole process; each test starts anew. */
    @Before
    public void newProcess() throws Exception {
        FirebaseFirestore.getInstance().documents.clear();
        FirebaseAnalytics.getInstance().events.clear();
        FirebaseRemoteConfig.getInstance().serverValues.clear();
        FirebaseCrashlytics.getInstance().recorded.clear();
        FireDB.INSTANCE.setCasManager(null);
        // isAdShown is private, so it is reset through reflection; passing null as the target
        // works only because the field is static.
        Field shown = FireDB.class.getDeclaredField("isAdShown");
        shown.setAccessible(true);
        shown.set(null, false);
        // The battery state is set before any launch, so the first reads of the screens find data.
        TestBattery.set(BatteryManager.BATTERY_PLUGGED_USB, 1500000, 80, 310);
    }

    private static ActivityController<MainActivity> launchScreen() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs what start-up posted, including the ad manager's initialisation callback,
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static MainActivity launch() {
        return launchScreen().get();
    }

    private static Map<String, Object> todaysStats() {
        // The document key is "Stats/" followed by today's date as yyyy-MM-dd in the default time
        // zone.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        return FirebaseFirestore.getInstance().documents.get("Stats/" + today);
    }

    private static long count(String counter) {
        // Throws NullPointerException if today's document or the counter is missing, since both
        // the lookup and the unboxing then run on null.
        return ((Number) todaysStats().get(counter)).longValue();
    }

    /**
     * Keeps the parameter bundles of the events with this name, in the order they were logged.
     */
    private static List<Bundle> events(String name) {
        List<Bundle> found = new ArrayList<>();
        for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance().events) {
            if (event.first.equals(name)) {
                found.add(event.second);
            }
        }
        return found;
    }

    @Test
    public void startUpCreatesTheChannelsAndCountsALaunch() {
        // No activity is launched here, so the channels and the launch count come from the
        // application's own start-up.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationChannel live = manager.getNotificationChannel("BatteryInfo");
        assertEquals(NotificationManager.IMPORTANCE_LOW, live.getImportance());
        assertFalse(live.shouldShowLights() || live.shouldVibrate());
        NotificationChannel alerts = manager.getNotificationChannel("BatteryInfoAlerts");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, alerts.getImportance());
        assertTrue(alerts.shouldShowLights() && alerts.shouldVibrate());
        // One process start so far, so the launch count is 1.
        assertEquals(1, app.getSharedPreferences("RateBottomSheet", Context.MODE_PRIVATE).getInt("launchCount", 0));
    }

    @Test
    public void usageCountersCountInstallsStartsAndSwitchTaps() {
        launch();
        // Installs is counted once per process while Started grows with each launch, as the second
        // launch shows.
        assertEquals(1, count("Installs"));
        assertEquals(1, count("Started"));
        launch();
        assertEquals(1, count("Installs"));
        assertEquals(2, count("Started"));
        // Each counted start also logs a "Started" analytics event.
        assertEquals(2, events("Started").size());

        // Clicking each switch once turns it on and counts one tap for it; only LowLevel is
        // checked for an analytics event.
        NotificationsActivity settings = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        ((CompoundButton) settings.findViewById(R.id.switchLiveCharge)).performClick();
        ((CompoundButton) settings.findViewById(R.id.switchLowLevel)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("LiveCharge"));
        assertEquals(1, count("LowLevel"));
        assertEquals(1, events("LowLevel").size());

        // Increments that run close together each count, for a new and for an existing counter.
        for (String counter : new String[]{"AdClicked", "Started"}) {
            // Both increments run back to back before the looper is idled: AdClicked goes from
            // absent to 2, and Started from 2 to 4.
            FireDB.INSTANCE.incrementValue(counter);
            FireDB.INSTANCE.incrementValue(counter);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count("AdClicked"));
        assertEquals(4, count("Started"));
    }

    @Test
    public void updatePromptShowsOnlyForANewerVersion() {
        // 80 brings no prompt and 81 does, which fits an installed version code of 80.
        FirebaseRemoteConfig.getInstance().serverValues.put("VersionCode", 80L);
        ActivityController<MainActivity> first = launchScreen();
        assertNull(ShadowDialog.getLatestDialog());

        // A newer version that arrives after the screen is gone shows no prompt.
        FirebaseRemoteConfig.getInstance().serverValues.put("VersionCode", 81L);
        // getAppData is called with an already destroyed activity, and no dialog may appear for
        // it.
        first.destroy();
        FireDB.INSTANCE.getAppData(first.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity main = launch();
        // The update prompt is an androidx AlertDialog, while the rate prompt below is a platform
        // AlertDialog.
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update Available", ((TextView) prompt.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button opens the app's Play Store page, which is checked through the next
        // started activity.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.cyberix.battery.info",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void adsShowBannersAndOneInterstitialPerProcess() {
        MainActivity main = launch();
        // After launch and idling, the remote data has arrived and the flag is true.
        assertTrue(FireDB.isDataReceived.getValue());
        LinearLayout bannerAd = main.findViewById(R.id.bannerAd);
        // The banner view is inserted as the first child of the bannerAd container.
        assertTrue(bannerAd.getChildAt(0) instanceof CASBannerView);
        assertTrue(app.getSharedPreferences("AdConfig", Context.MODE_PRIVATE).getBoolean("IsFirstAdShown", false));
        // At least one, since the counts need not be exact once banners on more than one screen
        // are loaded.
        assertTrue(count("AdRequests") >= 1);
        assertTrue(count("AdLoaded") >= 1);

        NotificationsActivity settings = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((LinearLayout) settings.findViewById(R.id.adView)).getChildAt(0) instanceof CASBannerView);
        List<Bundle> interstitials = new ArrayList<>();
        for (Bundle impression : events(FirebaseAnalytics.Event.AD_IMPRESSION)) {
            if ("Interstitial".equals(impression.getString(FirebaseAnalytics.Param.AD_FORMAT))) {
                interstitials.add(impression);
            }
        }
        // Two screens were opened, yet only one interstitial impression is logged, because of the
        // per-process isAdShown flag reset in newProcess.
        assertEquals(1, interstitials.size());
        Bundle impression = interstitials.get(0);
        // These values come from the stub ad classes: the network name from getNetwork, the unit
        // name from the manager's CAS id, and a value of 0 from getCpm.
        assertEquals("CAS", impression.getString(FirebaseAnalytics.Param.AD_PLATFORM));
        assertEquals("StandIn", impression.getString(FirebaseAnalytics.Param.AD_SOURCE));
        assertEquals("com.cyberix.battery.info", impression.getString(FirebaseAnalytics.Param.AD_UNIT_NAME));
        assertEquals(0.0, impression.getDouble(FirebaseAnalytics.Param.VALUE), 0);

        // A status page that is gone no longer answers the flag.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof StatusFragment) {
                main.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
            }
        }
        // The test passes as long as these two changes raise no exception once the status page is
        // removed.
        FireDB.isDataReceived.setValue(false);
        FireDB.isDataReceived.setValue(true);
    }

    @Test
    public void ratePromptShowsOnTheSecondLaunchAndStopsOnceRated() {
        launch();
        // The first launch shows no rate prompt.
        assertNull(ShadowDialog.getLatestDialog());

        ((NotificationSetup) app).onCreate();
        // Running the application's onCreate again counts as a second process start, so this
        // launch shows the rate prompt.
        MainActivity main = launch();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The positive button opens the Play Store page; after that the app counts as rated.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.cyberix.battery.info",
                shadowOf(main).getNextStartedActivity().getDataString());

        ((NotificationSetup) app).onCreate();
        launch();
        // The latest dialog is still the earlier prompt, so no new rate prompt appeared on the
        // third start.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUncaughtErrorIsShownAndRecordedAndTheAppStaysUp() throws Exception {
        RuntimeException[] errors = {new IllegalStateException("Battery read failed"), new NullPointerException()};
        // A NullPointerException has no message, so its toast text is empty.
        String[] toasts = {"Battery read failed", ""};
        for (int i = 0; i < errors.length; i++) {
            RuntimeException error = errors[i];
            // The thread dies of the error and the default handler installed by the app runs.
            // Joining and then idling the main looper lets the toast that the handler posts appear
            // before the checks.
            Thread thread = new Thread(() -> {
                throw error;
            });
            thread.start();
            thread.join();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(FirebaseCrashlytics.getInstance().recorded.contains(error));
        }

        // Called on a thread without a looper, the handler still records the error and shows it.
        RuntimeException error = new IllegalStateException("Background read failed");
        FirebaseCrashlytics.getInstance().recorded.clear();
        Thread thread = new Thread(() -> NotificationSetup.handleUncaughtException((NotificationSetup) app, Thread.currentThread(), error));
        // Any second error thrown inside the handler is caught by this thread's own handler and
        // recorded, so the list holding exactly the one error shows that the handler did not fail.
        thread.setUncaughtExceptionHandler((failed, secondError) -> FirebaseCrashlytics.getInstance().recorded.add(secondError));
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(error), FirebaseCrashlytics.getInstance().recorded);
        assertEquals("Background read failed", ShadowToast.getTextOfLatestToast());
    }
}
