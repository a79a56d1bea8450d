/*
 * Reacts to broadcasts by updating a StatusViewModel and then re-checking three notifications. It
 * implements NotificationMethods by passing each call, with itself as the first argument, to a
 * static helper in BatteryUtils, BatteryNotifications or NotificationHelper. onReceive feeds the
 * view model first, then runs the temperature, low-level and charging-complete updates, each of
 * which receives this object as its NotificationMethods. The delegation bodies match
 * NotificationReceiver line for line, so a change to one should be made in both.
 */
package com.cyberix.battery.info.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyberix.battery.info.interfaces.NotificationMethods;
import com.cyberix.battery.info.viewmodels.StatusViewModel;

import battery.BatteryNotifications;
import battery.BatteryUtils;
import battery.NotificationHelper;

public class BatteryReceivers extends BroadcastReceiver implements NotificationMethods {
    /**
     * The only state this receiver holds. onReceive writes into it on every broadcast, so a null
     * here fails at the first broadcast.
     */
    private final StatusViewModel viewModel;

    // constructor
    public BatteryReceivers(StatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // receiver
    @Override
    public void onReceive(Context context, Intent intent) {

        // update charging state on power connect / disconnect
        if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
            // Only the power connected and disconnected actions change the charging state. Any
            // other action leaves it as it was, yet still runs the status and notification steps
            // below.
            viewModel.setChargingState(true);
        } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
            viewModel.setChargingState(false);
        }

        // battery status
        viewModel.setBatteryStatus(true);
        // These steps run for every action received: the status flag is set true, then these three
        // checks run in this order, each given this receiver.
        notificationHighTemperature(context);
        notificationLowLevel(context);
        notificationChargingComplete(context);
    }

    // implementing all methods
    @Override
    public final boolean getNotificationEnabled(Context context, String key) {
        // Preference reads go through BatteryNotifications with the key passed on unchanged.
        return BatteryNotifications.getPreferenceBoolean(this, context, key);
    }

    @Override
    public final int getNotificationThreshold(Context context, String key) {
        return BatteryNotifications.getPreferenceInt(this, context, key);
    }

    @Override
    public final PendingIntent pIntent(Context context) {
        // Gives a tap action of the type the PendingIntent-taking send methods accept.
        return BatteryNotifications.getContentPendingIntent(this, context);
    }

    @Override
    public final void applySharedPrefs(Context context, String key, Object value) {
        // The value is an Object, so its stored type is left to the helper; NotificationReceiver
        // writes Boolean false through this path.
        BatteryNotifications.putNotificationPreference(this, context, key, value);
    }

    /**
     * Each of the seven update methods hands one notification's logic to BatteryNotifications;
     * onReceive calls only three of them.
     */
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
     * This overload only builds the notification; it posts nothing.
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
        // Passes notificationName on so the Dismiss action can name the setting to turn off, as
        // the Notifications contract describes.
        NotificationHelper.sendNotification(this, context, title, text,
                id, cancelable, ongoing, color, smallIcon, pendingIntent, notificationName);
    }

    @Override
    public final void sendNotificationAlerting(Context context, String title, String text,
                                               int id, Boolean cancelable, Boolean ongoing,
                                               int color, int smallIcon, PendingIntent pendingIntent) {
        // Goes to sendAlertNotification, not to NotificationHelper.sendNotificationAlerting, which
        // the eight-argument overload below uses.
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
        // Ids come back boxed. Integer.valueOf(3).equals(Notification_ID_Charging_Complete) is
        // false because the byte boxes to Byte, so compare with intValue().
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
        // Asks BatteryUtils on each call and does not read the charging state held in viewModel.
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
        // Passes the helper's int code on unchanged; despite the is prefix, it is not a boolean.
        return BatteryUtils.getRemainingTimeCode(this, context);
    }

    @Override
    public final float getTemperature(Context context) {
        return BatteryUtils.getTemperature(this, context);
    }
}
