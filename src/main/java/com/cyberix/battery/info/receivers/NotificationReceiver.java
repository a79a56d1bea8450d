/*
 * Handles a dismiss intent: it cancels the notification whose id the intent carries, then stores
 * false under the setting name it carries. The other NotificationMethods members delegate exactly
 * as in BatteryReceivers, passing this receiver to the static helpers. It has no fields and only
 * the implicit no-argument constructor, so each call depends only on the Context and Intent it is
 * given.
 */
package com.cyberix.battery.info.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyberix.battery.info.interfaces.NotificationMethods;

import battery.BatteryNotifications;
import battery.BatteryUtils;
import battery.NotificationHelper;

public class NotificationReceiver extends BroadcastReceiver implements NotificationMethods {

    @Override
    public void onReceive(Context context, Intent intent) {

        // cancel the given notification and turn its setting off
        cancelNotification(context, intent.getIntExtra("Notification_ID", -1));
        // This runs after the cancel. The key is null when the "Notification_Name" extra is
        // absent, and the id above falls back to -1, which matches none of the ids 0 to 6 in
        // Notifications. Both extra keys must match those the sending intent was given.
        applySharedPrefs(context, intent.getStringExtra("Notification_Name"), false);
    }

    // overriding all methods
    @Override
    public final boolean getNotificationEnabled(Context context, String key) {
        // Reads go through BatteryNotifications with this receiver as the NotificationMethods, and
        // keys pass on unchanged.
        return BatteryNotifications.getPreferenceBoolean(this, context, key);
    }

    @Override
    public final int getNotificationThreshold(Context context, String key) {
        return BatteryNotifications.getPreferenceInt(this, context, key);

    }

    @Override
    public final PendingIntent pIntent(Context context) {
        // Gives the tap action for the PendingIntent-taking send methods; onReceive does not use
        // it.
        return BatteryNotifications.getContentPendingIntent(this, context);
    }

    @Override
    public final void applySharedPrefs(Context context, String key, Object value) {
        // This is onReceive's only write path; the helper decides how the Object value is stored.
        BatteryNotifications.putNotificationPreference(this, context, key, value);
    }

    /**
     * None of the update methods is called from onReceive here. They are present because
     * NotificationMethods requires them, and they match BatteryReceivers.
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

    @Override
    public final void sendNotification(Context context, String title, String text,
                                       int id, Boolean cancelable, Boolean ongoing,
                                       int color, int smallIcon, int priority) {
        // Builds with the given priority only; nothing is posted.
        NotificationHelper.buildNotification(this, context, title, text,
                id, cancelable, ongoing, color, smallIcon, priority);
    }

    @Override
    public final void sendNotification(Context context, String title, String text,
                                       int id, Boolean cancelable, Boolean ongoing,
                                       int color, int smallIcon, PendingIntent pendingIntent, String notificationName) {
        // Forwards notificationName so the Dismiss action can name the setting that onReceive
        // later turns off.
        NotificationHelper.sendNotification(this, context, title, text,
                id, cancelable, ongoing, color, smallIcon, pendingIntent, notificationName);
    }

    @Override
    public final void sendNotificationAlerting(Context context, String title, String text,
                                               int id, Boolean cancelable, Boolean ongoing,
                                               int color, int smallIcon, PendingIntent pendingIntent) {
        // Maps to sendAlertNotification, while the eight-argument overload below maps to
        // sendNotificationAlerting.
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
        // onReceive calls this with the extra's id, or -1 when the extra is absent.
        NotificationHelper.cancelNotification(this, context, id);
    }

    @Override
    public final void cancelAllNotifications(Context context) {
        NotificationHelper.cancelAllNotifications(this, context);
    }

    @Override
    public final Integer[] getActiveNotifications(Context context) {
        // Ids are boxed; compare with intValue(), since a byte constant boxes to Byte and equals
        // then returns false.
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
        // Queries BatteryUtils on each call; this receiver caches nothing.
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
        // Passes the helper's int code on; despite the is prefix, it is not a boolean.
        return BatteryUtils.getRemainingTimeCode(this, context);
    }

    @Override
    public final float getTemperature(Context context) {
        return BatteryUtils.getTemperature(this, context);
    }
}
