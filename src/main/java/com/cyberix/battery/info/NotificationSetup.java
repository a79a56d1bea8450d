/*
 * Sets up the application once per process before any activity runs. It configures the rate-prompt
 * conditions that MainActivity checks later, creates a quiet channel for ongoing notifications and
 * a high-importance alert channel, initialises Firebase, and installs an uncaught-exception
 * handler. The handler shows the error message as a toast on the main thread and records the
 * exception in Crashlytics.
 */
package com.cyberix.battery.info;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mikhaellopez.ratebottomsheet.RateBottomSheetManager;

import me.aravi.nokill.NoKill;

import java.util.Objects;

public class NotificationSetup extends Application {

    /**
     * ID and user-visible name of the low-importance channel created in createNotificationChannel.
     */
    public static final String channelID = "BatteryInfo";
    public static final String channelName = "Battery Ammeter";


    /**
     * ID and name of the high-importance channel for alerts.
     */
    public static final String alertChannelID = "BatteryInfoAlerts";
    public static final String alertChannelName = "Battery Ammeter Alerts";

    /**
     * Channels exist only from Android O, so on older versions this does nothing. Creating a
     * channel whose ID already exists is allowed on every launch.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelID,
                    channelName,
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setDescription("SampleDev Battery Ammeter");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Same as above, but high importance with lights and vibration, so alerts on this channel
     * interrupt the user.
     */
    private void createNotificationChannelAlerts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    alertChannelID,
                    alertChannelName,
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setDescription("SampleDev Battery Ammeter Alerts");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        //rate app.
        new RateBottomSheetManager(this).setInstallDays(0).setLaunchTimes(2).setRemindInterval(2).monitor();


        //notification channels
        createNotificationChannel();
        // Both channels exist before any activity can post a notification.
        createNotificationChannelAlerts();


        //crashlytics
        FirebaseApp.initializeApp(this);
        // FirebaseApp is initialised first, so Crashlytics is ready when the handler records an
        // exception.
        NoKill noKill = new NoKill();
        noKill.init((thread, error) -> handleUncaughtException(NotificationSetup.this, thread, error));

 }


    /**
     * Static, with the application passed in, so the toast has a context without an activity.
     */
    public static void handleUncaughtException(NotificationSetup notificationSetup, Thread thread, Throwable error) {

        // Shows the error text to the user as a toast on the main thread, since the failing thread
        // may have no looper. A null message gives an empty toast.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(notificationSetup, Objects.toString(error.getMessage(), ""), Toast.LENGTH_SHORT).show());
        // Recorded as a non-fatal exception after the toast is queued.
        FirebaseCrashlytics.getInstance().recordException(error);

    }


}
