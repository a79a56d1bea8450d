/*
 * Settings screen for battery alerts, where seven switches turn notification types on or off and
 * four sliders set their thresholds. Each change is written to preferences through
 * applySharedPrefs and then handed to the matching BatteryNotifications update method.
 * loadPreSetConfig runs at the end of onCreate and reads the stored switch and threshold values
 * back into the views. The class also implements NotificationMethods by passing itself and the
 * given Context to static helpers in BatteryNotifications, NotificationHelper and BatteryUtils.
 * The preference key strings the listeners write must match the ones loadPreSetConfig reads, or
 * restored state will not line up with what was saved.
 */
package com.cyberix.battery.info;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.slider.Slider;
import com.cyberix.battery.info.databinding.ActivityNotificationsBinding;
import com.cyberix.battery.info.interfaces.NotificationMethods;

import battery.BatteryNotifications;
import battery.BatteryUtils;
import battery.NotificationHelper;

import java.util.Objects;

public class NotificationsActivity extends AppCompatActivity implements NotificationMethods {

    /**
     * Set once in onCreate and then read by every listener and by loadPreSetConfig, so all view
     * access in this screen goes through it.
     */
    private ActivityNotificationsBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any binding field is used below, because setContentView inflates the
        // layout and returns the binding that holds the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        FireDB.INSTANCE.showInterstitialAd(this);
        // requireNonNull throws NullPointerException if the activity's theme gives no support
        // action bar, so this screen depends on a theme that has one.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);

        // The observer is tied to this activity's lifecycle, so LiveData stops calling it once the
        // activity is destroyed. loadBannerAd runs each time a true value is delivered, including
        // the current value delivered when observation becomes active.
        FireDB.isDataReceived.observe(this, isDataReceived -> {
            if (isDataReceived) {
                FireDB.INSTANCE.loadBannerAd(this, binding.adView);
            }
        });

        // Each switch listener runs the same three steps in order: pass a counter key to
        // FireDB.incrementValue, store the new state under a preference key, then call the
        // matching notification method. Because the write comes first, an update that reads the
        // stored flag sees the new value. The counter key and the preference key differ for most
        // switches, e.g. FastDrain versus FastDraining on the fast-drain switch.
        binding.switchLiveCharge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("LiveCharge");
            applySharedPrefs(this, "ChargingLive", isChecked);
            notificationChargingLive(this);
        });
        binding.switchLiveDischarge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("LiveDischarge");
            applySharedPrefs(this, "DischargingLive", isChecked);
            notificationDischargingLive(this);
        });
        binding.switchLowLevel.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("LowLevel");
            applySharedPrefs(this, "LowLevel", isChecked);
            notificationLowLevel(this);
            // A threshold slider is enabled only while its switch is on. This line, its three
            // siblings and loadPreSetConfig keep that pairing for all four sliders.
            binding.sliderLowLevel.setEnabled(isChecked);
        });
        binding.switchFastDraining.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("FastDrain");
            applySharedPrefs(this, "FastDraining", isChecked);
            notificationFastDraining(this);
            binding.sliderFastDraining.setEnabled(isChecked);
        });
        binding.switchSlowCharging.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("SlowCharge");
            applySharedPrefs(this, "SlowCharging", isChecked);
            notificationSlowCharging(this);
            binding.sliderSlowCharging.setEnabled(isChecked);
        });
        binding.switchChargingComplete.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("ChargingComplete");
            applySharedPrefs(this, "ChargingComplete", isChecked);
            notificationChargingComplete(this);
        });
        binding.switchHighTemperature.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("HighTemp");
            applySharedPrefs(this, "Temperature", isChecked);
            notificationHighTemperature(this);
            binding.sliderTemperature.setEnabled(isChecked);
        });

        // Fires on every value change, both while dragging and when loadPreSetConfig calls
        // setValue, so the label and stored threshold follow each step. The (int) cast truncates
        // toward zero, e.g. 450.7 is stored and shown as 450.
        binding.sliderFastDraining.addOnChangeListener((slider, value, fromUser) -> {
            binding.txtFastDraining.setText("If Current > " + (int) slider.getValue() + " mA");
            applySharedPrefs(this, "FastDrainingVal", (int) slider.getValue());
        });
        binding.sliderSlowCharging.addOnChangeListener((slider, value, fromUser) -> {
            binding.txtSlowCharging.setText("If Current < " + (int) slider.getValue() + " mA");
            applySharedPrefs(this, "SlowChargingVal", (int) slider.getValue());
        });
        binding.sliderTemperature.addOnChangeListener((slider, value, fromUser) -> {
            binding.txtTemperature.setText("If Temperature > " + (int) slider.getValue() + " °C");
            applySharedPrefs(this, "TemperatureVal", (int) slider.getValue());
        });
        binding.sliderLowLevel.addOnChangeListener((slider, value, fromUser) -> {
            binding.txtLowLevel.setText("If Level < " + (int) slider.getValue() + " %");
            applySharedPrefs(this, "LowLevelVal", (int) slider.getValue());
        });

        // The notification refresh waits for touch release instead of running in the change
        // listener. A drag through many values then triggers a single update, and it comes after
        // the change listener has already stored the final value.
        binding.sliderFastDraining.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                notificationFastDraining(NotificationsActivity.this);
            }
        });
        binding.sliderSlowCharging.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                notificationSlowCharging(NotificationsActivity.this);
            }
        });
        binding.sliderLowLevel.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                notificationLowLevel(NotificationsActivity.this);
            }
        });
        binding.sliderTemperature.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                notificationHighTemperature(NotificationsActivity.this);
            }
        });

        // Runs after all listeners are attached. Restoring a switch whose stored state differs
        // from the layout's default fires its listener, which calls FireDB, rewrites the
        // preference and updates the notification. Restoring a slider to a different value fires
        // its change listener and rewrites the same threshold and label. setValue does not fire
        // the touch listeners.
        loadPreSetConfig();
    }

    /**
     * Restores each switch and, for the four sliders, their enabled state and threshold.
     * Material's Slider rejects a value outside its range or off its step size with an exception,
     * so a threshold returned by getNotificationThreshold, default included, must fit each slider
     * as the layout defines it.
     */
    private void loadPreSetConfig() {
        binding.switchSlowCharging.setChecked(getNotificationEnabled(this, "SlowCharging"));
        binding.sliderSlowCharging.setEnabled(getNotificationEnabled(this, "SlowCharging"));
        binding.sliderSlowCharging.setValue(getNotificationThreshold(this, "SlowChargingVal"));

        binding.switchFastDraining.setChecked(getNotificationEnabled(this, "FastDraining"));
        binding.sliderFastDraining.setEnabled(getNotificationEnabled(this, "FastDraining"));
        binding.sliderFastDraining.setValue(getNotificationThreshold(this, "FastDrainingVal"));

        binding.switchHighTemperature.setChecked(getNotificationEnabled(this, "Temperature"));
        binding.sliderTemperature.setEnabled(getNotificationEnabled(this, "Temperature"));
        binding.sliderTemperature.setValue(getNotificationThreshold(this, "TemperatureVal"));

        binding.switchLowLevel.setChecked(getNotificationEnabled(this, "LowLevel"));
        binding.sliderLowLevel.setEnabled(getNotificationEnabled(this, "LowLevel"));
        binding.sliderLowLevel.setValue(getNotificationThreshold(this, "LowLevelVal"));


        // These three switches have no slider, so only their checked state is restored.
        binding.switchLiveCharge.setChecked(getNotificationEnabled(this, "ChargingLive"));
        binding.switchLiveDischarge.setChecked(getNotificationEnabled(this, "DischargingLive"));
        binding.switchChargingComplete.setChecked(getNotificationEnabled(this, "ChargingComplete"));
    }

    // NotificationMethods, each passing this screen to the shared helpers
    @Override
    public final boolean getNotificationEnabled(Context context, String key) {
        // Called from loadPreSetConfig with the same keys the switch listeners write, e.g.
        // LowLevel.
        return BatteryNotifications.getPreferenceBoolean(this, context, key);
    }

    @Override
    public final int getNotificationThreshold(Context context, String key) {
        // Reads thresholds under the slider keys ending in Val, e.g. TemperatureVal.
        // Slider.setValue takes a float, so this int widens without loss when restored.
        return BatteryNotifications.getPreferenceInt(this, context, key);

    }

    @Override
    public final PendingIntent pIntent(Context context) {
        return BatteryNotifications.getContentPendingIntent(this, context);
    }

    @Override
    public final void applySharedPrefs(Context context, String key, Object value) {
        // value arrives as an autoboxed Boolean from the switches and as an Integer from the
        // sliders, and the helper receives both through this one Object parameter.
        BatteryNotifications.putNotificationPreference(this, context, key, value);
    }

    @Override
    public final void notificationChargingLive(Context context) {
        BatteryNotifications.updateChargingLiveNotification(this, context);
    }

    @Override
    public final void notificationChargingComplete(Context context) {
        BatteryNotifications.updateChargingCompleteNotification(this, context);
    }

    @Override
    public final void notificationFastDraining(Context context) {
        BatteryNotifications.updateFastDrainingNotification(this, context);
    }

    @Override
    public final void notificationHighTemperature(Context context) {
        BatteryNotifications.updateTemperatureNotification(this, context);
    }

    @Override
    public final void notificationSlowCharging(Context context) {
        BatteryNotifications.updateSlowChargingNotification(this, context);
    }

    @Override
    public final void notificationDischargingLive(Context context) {
        BatteryNotifications.updateDischargingNotification(this, context);
    }

    @Override
    public final void notificationLowLevel(Context context) {
        BatteryNotifications.updateLowLevelNotification(this, context);
    }

    /**
     * The three sendNotification overloads are told apart only by their parameter lists, and each
     * goes to a different NotificationHelper method. This nine-argument one with a priority goes
     * to buildNotification, the one with a PendingIntent and a name goes to sendNotification, and
     * the eight-argument one goes to sendNotificationAlerting. The argument list a caller uses
     * therefore picks the helper.
     */
    @Override
    public final void sendNotification(Context context, String title, String text,
                                       int id, Boolean cancelable, Boolean ongoing,
                                       int color, int smallIcon, int priority) {
        NotificationHelper.buildNotification(this, context, title, text,
                id, cancelable, ongoing, color, smallIcon, priority);
    }

    @Override
    public final void sendNotification(Context context, String title, String text,
                                       int id, Boolean cancelable, Boolean ongoing,
                                       int color, int smallIcon, PendingIntent pendingIntent, String notificationName) {
        NotificationHelper.sendNotification(this, context, title, text,
                id, cancelable, ongoing, color, smallIcon, pendingIntent, notificationName);
    }

    /**
     * Goes to NotificationHelper.sendAlertNotification, not to
     * NotificationHelper.sendNotificationAlerting, which the eight-argument sendNotification uses.
     */
    @Override
    public final void sendNotificationAlerting(Context context, String title, String text,
                                               int id, Boolean cancelable, Boolean ongoing,
                                               int color, int smallIcon, PendingIntent pendingIntent) {
        NotificationHelper.sendAlertNotification(this, context, title, text,
                id, cancelable, ongoing, color, smallIcon, pendingIntent);
    }

    @Override
    public final void sendNotification(Context context, String title, String text,
                                       int id, Boolean cancelable, Boolean ongoing, int color, int smallIcon) {
        NotificationHelper.sendNotificationAlerting(this, context, title,
                text, id, cancelable, ongoing, color, smallIcon);
    }

    @Override
    public final void cancelNotification(Context context, int id) {
        NotificationHelper.cancelNotification(this, context, id);
    }

    @Override
    public final void cancelAllNotifications(Context context) {
        NotificationHelper.cancelAllNotifications(this, context);
    }

    @Override
    public final Integer[] getActiveNotifications(Context context) {
        return NotificationHelper.getActiveNotificationIds(this, context);
    }

    @Override
    public final boolean isNotificationShowing(Context ctx, int id) {
        return NotificationHelper.isNotificationShowing(this, ctx, id);
    }

    @Override
    public final boolean isScreenOn(Context context) {
        return NotificationHelper.isScreenOn(this, context);
    }

    @Override
    public final boolean isCharging(Context context) {
        return BatteryUtils.isPluggedIn(this, context);
    }

    @Override
    public final double getBatteryCapacity(Context context) {
        return BatteryUtils.getBatteryCapacity(this, context);
    }

    @Override
    public final String getHealth(Context context) {
        return BatteryUtils.getHealthString(this, context);
    }

    @Override
    public final String getCurrentString(Context context) {
        return BatteryUtils.getCurrentString(this, context);
    }

    @Override
    public final float getCurrent(Context context) {
        return BatteryUtils.getCurrentMilliamps(this, context);
    }

    @Override
    public final int getPowerWatts(Context context) {
        // The helper's result is returned with no unit conversion in this method.
        return BatteryUtils.getPowerMilliwatts(this, context);
    }

    @Override
    public final int getBatteryVoltage(Context context) {
        return BatteryUtils.getVoltage(this, context);
    }

    @Override
    public final Intent getBatteryStatus(Context context) {
        return BatteryUtils.getBatteryIntent(this, context);
    }

    @Override
    public final String getTechnology(Context context) {
        return BatteryUtils.getTechnology(this, context);
    }

    /**
     * The value is the charge level in percent.
     */
    @Override
    public final int getRemainingCapacity(Context context) {
        return BatteryUtils.getCapacityPercent(this, context);
    }

    @Override
    public final long getRemainingTimeUntilFull(Context context) {
        return BatteryUtils.getChargeTimeRemaining(this, context);
    }

    @Override
    public final String getChargingSource(Context context) {
        return BatteryUtils.getPowerSource(this, context);
    }

    @Override
    public final int isRemainingTimeViewVisible(Context context) {
        // Returns the int from getRemainingTimeCode unchanged; this method does no mapping of its
        // own.
        return BatteryUtils.getRemainingTimeCode(this, context);
    }

    @Override
    public final float getTemperature(Context context) {
        return BatteryUtils.getTemperature(this, context);
    }
}
