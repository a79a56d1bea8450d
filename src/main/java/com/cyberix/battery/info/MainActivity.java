/*
 * Shows the battery's live current on the main screen, tracks separate min/max readings for
 * charging and discharging, restyles the screen when power is plugged or unplugged, and keeps the
 * app's notifications up to date. A one-second daemon timer reads the current and, only when it
 * changes, pushes it into the view model and refreshes four notifications; the view-model observer
 * then updates the min/max values and the current text. A BatteryReceivers instance, registered
 * for battery and power broadcasts, is handed the same view model, whose charging state drives
 * onPowerPlugged and onPowerUnplugged. The battery and notification interface methods forward to
 * static helpers. onDestroy stops the timers, unregisters the receiver and clears notifications.
 */
package com.cyberix.battery.info;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.cyberix.battery.info.interfaces.BatteryInfo;
import com.cyberix.battery.info.interfaces.NotificationMethods;
import com.cyberix.battery.info.receivers.BatteryReceivers;
import com.mikhaellopez.ratebottomsheet.RateBottomSheet;

import battery.BatteryNotifications;
import battery.BatteryUtils;
import battery.NotificationHelper;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * binding and viewModel are not declared here and come from UIUtils; the drawer menu handlers
 * below are public, each taking a MenuItem.
 */
public class MainActivity extends UIUtils implements BatteryInfo, NotificationMethods {


    private ImageView imageView;
    /**
     * Last value pushed to the view model, written only by the main timer task; starting at -1
     * means the first tick that reads any other value triggers a full update.
     */
    private float lastCurrent = -1;   ///compare with the latest current
    private Timer mainTimer;
    /**
     * Most recent stars timer, null until power is first seen plugged, which is why onDestroy
     * checks it before cancelling.
     */
    private Timer starsTimer;
    /**
     * Kept so that onDestroy unregisters the exact instance registered in registerBroadCasts.
     */
    private BatteryReceivers batteryReceivers;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //ask for the notification permission on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request code passed with the permission request; before Android 13 notifications
            // need no runtime grant, so the whole check is skipped there.
            int NOTIFICATION_PERMISSION_CODE = 33;
            String permission = Manifest.permission.POST_NOTIFICATIONS;
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_CODE);
            }
        }


        //rateapp
        RateBottomSheet.Companion.showRateBottomSheetIfMeetsConditions(this, null);

        // Install and start counts are sent only after anonymous sign-in succeeds; if sign-in
        // fails, nothing is counted for this launch.
        FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener(new OnSuccessListener<AuthResult>() {
            @Override
            public void onSuccess(AuthResult authResult) {

                //unique user installed the app inc8it!
                if (getSharedPreferences("Utils",MODE_PRIVATE).getBoolean("isFirstRun",true)){
                    // The flag is cleared before counting, so Installs goes up once per fresh
                    // "Utils" preferences; clearing app data makes the next launch count again.
                    getSharedPreferences("Utils",MODE_PRIVATE).edit().putBoolean("isFirstRun",false).apply();
                    FireDB.INSTANCE.incrementValue("Installs");
                }

                //started app inc8it!
                FireDB.INSTANCE.getAppData(MainActivity.this);
                // Started is counted on every successful sign-in, so once per onCreate that
                // reaches Firebase, not once per install.
                FireDB.INSTANCE.incrementValue("Started");


            }
        });

        // Runs at once, without waiting for sign-in to finish.
        FireDB.INSTANCE.casInit(this);


        // Initialize your ImageView here
       imageView = binding.nv.getHeaderView(0).findViewById(R.id.navLayoutImage);


        //buttons and charging setup
        viewModel.setChargingState(isCharging(this));
        // The state is seeded from the live plug status before observing, so the first delivery
        // already styles the screen correctly; imageView must be set before this because both
        // handlers change its background.
        viewModel.getChargingState().observe(MainActivity.this, isCharging -> {
            if (isCharging) {
                onPowerPlugged();
            } else {
                onPowerUnplugged();
            }
        });

        ///main settings and texts
        viewModel.getCurrent().observe(MainActivity.this, aFloat -> {
            // Chooses which min/max pair to update from a fresh plug reading rather than the
            // observed charging state, so a reading is filed by the status at the moment it
            // arrives.
            if (isCharging(MainActivity.this))
                chargingMinMax();
            else
                dischargingMinMax();
            binding.infoLayout.txtCurrent.setText(getCurrentString(MainActivity.this));
        });


        ///do all actions
        resetMaxMin();
        // Zeros are set before any reading arrives, because the min/max helpers treat zero as
        // unset and seed from the first value.
        timerMainStart();
        // Registered last, after the observers exist, so state changes from broadcasts reach the
        // handlers above.
        registerBroadCasts();




    }  ////////****************** !end onCreate


    @Override
    public void onResume() {
        super.onResume();



    }

    ///charging Stars timer
    public void timerStarsStart() {
        // Animation starts at 2.5 stars each time charging begins.
        binding.setStars(2.5f);
        // This is a daemon timer, so it never keeps the process alive. Each call to onPowerPlugged
        // starts a new timer, and that timer runs until unplugging is seen or the activity is
        // destroyed.
        Timer timer = new Timer(true);
        starsTimer = timer;
        // First tick after 800 ms, then every 400 ms. While charging, stars climb in 0.5 steps
        // from 2.5 to 5.0, then wrap to 0 and climb again. Once unplugged, the last tick shows
        // capacity/20 (80% gives 4.0 stars), and the timer cancels itself.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isCharging(MainActivity.this)) {
                    if (binding.getStars() < 5)
                        binding.setStars((float) (binding.getStars() + 0.5));
                    else
                        binding.setStars(0f);
                } else {
                    binding.setStars(((float) getRemainingCapacity(MainActivity.this)) / 20);
                    timer.cancel();
                    timer.purge();
                }
            }
        }, 800, 400);
    }


    ///charging min max
    private void chargingMinMax() {
        // Zero means unset, so the first reading seeds both values; later readings only widen the
        // range. Example: after a reset, a reading of 1200 sets max and min to 1200; then 1500
        // raises max, and 900 lowers min.
        if (binding.getMaxCharging() == 0)
            binding.setMaxCharging(getCurrent(getBaseContext()));
        if (binding.getMinCharging() == 0)
            binding.setMinCharging(getCurrent(getBaseContext()));
        if (binding.getMaxCharging() < getCurrent(getBaseContext()))
            binding.setMaxCharging(getCurrent(getBaseContext()));
        if (binding.getMinCharging() > getCurrent(getBaseContext()))
            binding.setMinCharging(getCurrent(getBaseContext()));
    }

    ///discharging min max
    private void dischargingMinMax() {
        // The comparisons run opposite to chargingMinMax: max is replaced by any lower reading and
        // min by any higher one. Example: max -300 and reading -450 gives max -450; min -300 and
        // reading -200 gives min -200.
        if (binding.getMaxDischarging() == 0)
            binding.setMaxDischarging(getCurrent(getBaseContext()));
        if (binding.getMinDischarging() == 0)
            binding.setMinDischarging(getCurrent(getBaseContext()));
        if (binding.getMaxDischarging() > getCurrent(getBaseContext()))
            binding.setMaxDischarging(getCurrent(getBaseContext()));
        if (binding.getMinDischarging() < getCurrent(getBaseContext()))
            binding.setMinDischarging(getCurrent(getBaseContext()));
    }

    //charging set colors and texts
    private void onPowerPlugged() {
        // Charging theme: blue backgrounds and bars with red unselected page dots;
        // onPowerUnplugged sets the mirror image.
        binding.infoLayout.txtCurrent.setTextColor(getResources().getColor(R.color.charging_color));
        binding.infoLayout.infoLayout.setBackgroundColor(getResources().getColor(R.color.blue));
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.blue));
        binding.pageIndicator.setSelectedDotColor(getResources().getColor(R.color.blue));
        binding.pageIndicator.setDotsColor(getResources().getColor(R.color.red));

        // A shadow radius of 10 makes the charging label glow; radius 0 removes the glow from the
        // discharging label.
        binding.infoLayout.txtCharging.setShadowLayer(10, 0, 0, getResources().getColor(R.color.charging_color));
        binding.infoLayout.txtDischarging.setShadowLayer(0, 0, 0, getResources().getColor(R.color.charging_color));
        // Each plug event starts the stars animation, which stops itself once unplugging is seen.
        timerStarsStart();


        //charging wave image
        imageView.setBackground(getResources().getDrawable(R.drawable.wave_haikei));

    }

    //discharging set colors and texts
    private void onPowerUnplugged() {
        // The glow moves to the discharging label, and the red and blue colours swap.
        binding.infoLayout.txtCharging.setShadowLayer(0, 0, 0, getResources().getColor(R.color.green));
        binding.infoLayout.txtDischarging.setShadowLayer(10, 0, 0, getResources().getColor(R.color.blue));
        binding.pageIndicator.setSelectedDotColor(getResources().getColor(R.color.red));
        binding.pageIndicator.setDotsColor(getResources().getColor(R.color.blue));


        binding.infoLayout.txtCurrent.setTextColor(getResources().getColor(R.color.discharging_color));
        binding.infoLayout.infoLayout.setBackgroundColor(getResources().getColor(R.color.red));
        getWindow().setStatusBarColor(getResources().getColor(R.color.red));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.red));

        //update stars from the remaining capacity
        binding.infoLayout.starCharging.setRating(getRemainingCapacity(this) / 20f);
        // Stars are set straight from capacity so they are right at once; 65% gives 3.25.
        binding.setStars(getRemainingCapacity(this) / 20f);

        //discharging wave
        imageView.setBackground(getResources().getDrawable(R.drawable.wave_haikei1));


    }


    //reset minimum maximum values
    private void resetMaxMin() {
        // Zero is the unset value that both min/max helpers test for, so the next reading seeds
        // each pair afresh.
        binding.setMinDischarging(0f);
        binding.setMinCharging(0f);
        binding.setMaxCharging(0f);
        binding.setMaxDischarging(0f);
    }

    //register Broadcast for charging/discharging
    private void registerBroadCasts() {
        // Battery level changes plus both power-connection actions reach the same receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        // onDestroy unregisters this receiver, so each activity has only its own.
        batteryReceivers = new BatteryReceivers(viewModel);
        registerReceiver(batteryReceivers, filter);
    }

    ///about dialog
    private void showAboutDialog() {

        // The message is HTML, so the links in it are anchors.
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this)
                .setMessage(Html.fromHtml("<br><br>Developed by" + " <u><font color=\"blue\">Jordan Sample</></u>" + " \uD83D\uDE01 <br><br>" + "Independent Android app & game developer.<br><br>" + " <a href=\"https://facebook.example/jordan.sample\">Facebook</a><br><br>" + "<a href=\"https://linkedin.example/in/jordan-sample/\">LinkedIn</a>"))
                .setTitle(Html.fromHtml("<u>About</u>"))
                .setPositiveButton("More Apps!", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleDev"))))
                .setNegativeButton("Rate!", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.cyberix.battery.info"))))
                .setNeutralButton("Great!", null);
        AlertDialog dialog = builder.create();
        // The message view exists only after show(), so the lookups below must follow it.
        // LinkMovementMethod makes the anchors open when tapped.
        dialog.show();
        ((TextView) Objects.requireNonNull(dialog.findViewById(android.R.id.message))).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) Objects.requireNonNull(dialog.findViewById(android.R.id.message))).setLinkTextColor(getResources().getColor(R.color.red));
    }

    ///Show exit dialog
    private void showExitDialog() {
        // Yes clears the notifications first, because the process is then ended outright.
        new MaterialAlertDialogBuilder(this).setMessage(Html.fromHtml("<br>Exiting the app will disable all notifications,<br>Are you sure about exiting?")).setTitle(Html.fromHtml("<u>Exiting</u>")).setPositiveButton("Yes!", (dialog, which) -> {
            cancelAllNotifications(MainActivity.this);

            finishAffinity();
            // Ending the process this way skips onDestroy, so the notifications were cancelled
            // explicitly above; it also stops the daemon timers.
            System.exit(0);
        }).setNegativeButton("Rate!", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.cyberix.battery.info")))).setNeutralButton("NO!", null).setCancelable(true).show();
    }


    ///main timer needed for notifications...
    private void timerMainStart() {
        // Daemon timer: the task runs on the timer's own thread, not the main thread, and does not
        // keep the process alive.
        mainTimer = new Timer(true);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                ///needed to update notifications
                if (lastCurrent != getCurrent(MainActivity.this)) {
                    // Inside the change check, so notifications are rebuilt only when the current
                    // differs from the last value pushed.
                    viewModel.setCurrent(getCurrent(MainActivity.this));
                    notificationChargingLive(MainActivity.this);
                    notificationDischargingLive(MainActivity.this);
                    notificationSlowCharging(MainActivity.this);
                    notificationFastDraining(MainActivity.this);
                    lastCurrent = getCurrent(MainActivity.this);
                }
            }
        };
        // First run after one second, then once a second until onDestroy cancels it.
        mainTimer.schedule(timerTask, 1000, 1000);
    }


    //closes the navigation drawer
    public static void closeDrawer(MainActivity mainActivity) {
        // Static and takes the activity explicitly, so it can be called from a posted lambda or
        // from outside this class.
        mainActivity.binding.drawerLayout.close();
    }


    ///moreapps button UI
    public void onItemMoreApps(@NonNull MenuItem item) {
        binding.drawerLayout.close();
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleDev")));
    }

    public void onItemResetMaxMin(@NonNull MenuItem item) {
        binding.drawerLayout.close();
        // Zeroing makes the next reading seed new min/max values.
        resetMaxMin();
    }

    public void onItemBatteryInfo(@NonNull MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        // resolveActivity returns null when no screen handles the power-usage action; starting it
        // anyway would throw ActivityNotFoundException, so a toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
        } else
            Toast.makeText(this, "Not supported by your device!", Toast.LENGTH_SHORT).show();
        binding.drawerLayout.close();
    }


    public void onItemAbout(@NonNull MenuItem item) {
        binding.drawerLayout.close();
        showAboutDialog();
    }

    ///exit UI
    public void onItemExit(@NonNull MenuItem item) {
        binding.drawerLayout.close();
        showExitDialog();
    }

    ///Rate button UI
    public void onItemRatesUs(@NonNull MenuItem item) {
        binding.drawerLayout.close();
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.cyberix.battery.info")));
    }


    public void onItemNotifications(@NonNull MenuItem item) {
        // The drawer closes 500 ms later on the main looper, while the notifications screen is
        // already starting.
        new Handler(Looper.getMainLooper()).postDelayed(() -> closeDrawer(MainActivity.this), 500);
        startActivity(new Intent(MainActivity.this, NotificationsActivity.class));

    }

    ////onBackpressed
    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; otherwise the task moves to the background instead of
        // finishing, so the timers, receiver and notifications keep running.
        if (binding.drawerLayout.isOpen())
            binding.drawerLayout.close();
        else
            moveTaskToBack(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timers and the receiver hold this activity, so they end with it.
        mainTimer.cancel();
        // mainTimer always exists once onCreate has run, but starsTimer is null if power was never
        // plugged.
        if (starsTimer != null) starsTimer.cancel();
        unregisterReceiver(batteryReceivers);
        // Notifications end with the activity, because the timer that refreshed them is gone.
        cancelAllNotifications(this);
    }

    /**
     * From here to the end, each interface method is final and forwards to a static helper,
     * passing this activity along with the given context and arguments.
     */
    @Override
    public final float getCurrent(Context context) {
        return BatteryUtils.getCurrentMilliamps(this, context);
    }

    @Override
    public final boolean isCharging(Context context) {
        return BatteryUtils.isPluggedIn(this, context);
    }

    @Override
    public final int getRemainingCapacity(Context context) {
        return BatteryUtils.getCapacityPercent(this, context);
    }

    @Override
    public final double getBatteryCapacity(Context context) {
        return BatteryUtils.getBatteryCapacity(this, context);
    }

    @Override
    public final int getBatteryVoltage(Context context) {
        return BatteryUtils.getVoltage(this, context);
    }

    @Override
    public final float getTemperature(Context context) {
        return BatteryUtils.getTemperature(this, context);
    }

    @Override
    public final long getRemainingTimeUntilFull(Context context) {
        return BatteryUtils.getChargeTimeRemaining(this, context);
    }

    @Override
    public final int getPowerWatts(Context context) {
        return BatteryUtils.getPowerMilliwatts(this, context);
    }

    @Override
    public final String getCurrentString(Context context) {
        return BatteryUtils.getCurrentString(this, context);
    }

    @Override
    public final String getTechnology(Context context) {
        return BatteryUtils.getTechnology(this, context);
    }

    @Override
    public final String getChargingSource(Context context) {
        return BatteryUtils.getPowerSource(this, context);
    }

    @Override
    public final String getHealth(Context context) {
        return BatteryUtils.getHealthString(this, context);
    }

    @Override
    public final Intent getBatteryStatus(Context context) {
        return BatteryUtils.getBatteryIntent(this, context);
    }

    @Override
    public final int isRemainingTimeViewVisible(Context context) {
        return BatteryUtils.getRemainingTimeCode(this, context);
    }

    @Override
    public final boolean isNotificationShowing(Context context, int notificationId) {
        return NotificationHelper.isNotificationShowing(this, context, notificationId);
    }

    @Override
    public final void cancelNotification(Context context, int notificationId) {
        NotificationHelper.cancelNotification(this, context, notificationId);
    }

    @Override
    public final Integer[] getActiveNotifications(Context context) {
        return NotificationHelper.getActiveNotificationIds(this, context);
    }

    @Override
    public final void cancelAllNotifications(Context context) {
        NotificationHelper.cancelAllNotifications(this, context);
    }

    @Override
    public final boolean isScreenOn(Context context) {
        return NotificationHelper.isScreenOn(this, context);
    }

    @Override
    public final void notificationLowLevel(Context context) {
        BatteryNotifications.updateLowLevelNotification(this, context);
    }

    @Override
    public final void notificationHighTemperature(Context context) {
        BatteryNotifications.updateTemperatureNotification(this, context);
    }

    @Override
    public final void notificationChargingComplete(Context context) {
        BatteryNotifications.updateChargingCompleteNotification(this, context);
    }

    @Override
    public final void notificationChargingLive(Context context) {
        BatteryNotifications.updateChargingLiveNotification(this, context);
    }

    @Override
    public final void notificationDischargingLive(Context context) {
        BatteryNotifications.updateDischargingNotification(this, context);
    }

    @Override
    public final void notificationFastDraining(Context context) {
        BatteryNotifications.updateFastDrainingNotification(this, context);
    }

    @Override
    public final void notificationSlowCharging(Context context) {
        BatteryNotifications.updateSlowChargingNotification(this, context);
    }

    @Override
    public final int getNotificationThreshold(Context context, String key) {
        return BatteryNotifications.getPreferenceInt(this, context, key);
    }

    @Override
    public final boolean getNotificationEnabled(Context context, String key) {
        return BatteryNotifications.getPreferenceBoolean(this, context, key);
    }

    @Override
    public final PendingIntent pIntent(Context context) {
        return BatteryNotifications.getContentPendingIntent(this, context);
    }

    @Override
    public final void applySharedPrefs(Context context, String key, Object value) {
        BatteryNotifications.putNotificationPreference(this, context, key, value);
    }

    @Override
    public final void sendNotification(Context context, String title, String text, int id, Boolean cancelable, Boolean ongoing, int color, int smallIcon, PendingIntent pendingIntent, String notificationName) {
        // Overload with a PendingIntent and a name, routed to NotificationHelper.sendNotification.
        NotificationHelper.sendNotification(this, context, title, text, id, cancelable, ongoing, color, smallIcon, pendingIntent, notificationName);
    }

    @Override
    public final void sendNotification(Context context, String title, String text, int id, Boolean cancelable, Boolean ongoing, int color, int smallIcon, int priority) {
        // Overload with a priority, routed to buildNotification.
        NotificationHelper.buildNotification(this, context, title, text, id, cancelable, ongoing, color, smallIcon, priority);
    }

    @Override
    public final void sendNotification(Context context, String title, String text, int id, Boolean cancelable, Boolean ongoing, int color, int smallIcon) {
        // Overload with no intent or priority, routed to sendNotificationAlerting, unlike the two
        // above.
        NotificationHelper.sendNotificationAlerting(this, context, title, text, id, cancelable, ongoing, color, smallIcon);
    }

    @Override
    public final void sendNotificationAlerting(Context context, String title, String text, int id, Boolean cancelable, Boolean ongoing, int color, int smallIcon, PendingIntent pendingIntent) {
        // Routed to sendAlertNotification, with the given PendingIntent.
        NotificationHelper.sendAlertNotification(this, context, title, text, id, cancelable, ongoing, color, smallIcon, pendingIntent);
    }
}
