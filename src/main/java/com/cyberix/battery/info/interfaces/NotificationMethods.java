/*
 * Joins Notifications and BatteryInfo with preference access and one update method per battery
 * event, so each receiver implements a single type. NotificationReceiver uses applySharedPrefs
 * with a notification name as the key to turn that notification's setting off.
 */
package com.cyberix.battery.info.interfaces;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;

@SuppressLint("NewApi")
public interface NotificationMethods extends Notifications, BatteryInfo {

    boolean getNotificationEnabled(Context context, String key);

    int getNotificationThreshold(Context context, String key);

    PendingIntent pIntent(Context context);

    /**
     * preference manager (store stored preferences to local storage)
     */
    void applySharedPrefs(Context context, String key, Object value);

    void notificationChargingLive(Context context);

    void notificationChargingComplete(Context context);

    void notificationFastDraining(Context context);

    void notificationHighTemperature(Context context);

    void notificationSlowCharging(Context context);

    void notificationDischargingLive(Context context);

    void notificationLowLevel(Context context);
}
