/*
 * Defines the notification contract: fixed ids for posting and cancelling, string keys for
 * per-notification settings, and operations to post, cancel and query notifications. The ids and
 * names let a notification be cancelled later and its setting switched off, as
 * NotificationReceiver does with its Notification_ID and Notification_Name extras. Four
 * sendNotification-style methods post in different ways. In both receivers the priority overload
 * only builds, and each of the other three goes to a separate NotificationHelper method.
 */
package com.cyberix.battery.info.interfaces;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;

public interface Notifications {
    /**
     * Ids 0 to 6 are all distinct. A byte widens to int when passed to cancelNotification or
     * isNotificationShowing.
     */
    byte Notification_ID_Low_Level = 0;
    byte Notification_ID_Fast_Draining = 1;
    byte Notification_ID_Slow_Charging = 2;
    byte Notification_ID_Charging_Complete = 3;
    byte Notification_ID_High_Temperature = 4;
    byte Notification_ID_Discharging_Live = 5;
    byte Notification_ID_Charging_Live = 6;
    /**
     * Each Name constant is the settings key of one notification. The Dismiss overload and
     * NotificationReceiver take one of these names.
     */
    String Notification_Name_Low_Level = "LowLevel";
    String Notification_Name_Charging_Live = "ChargingLive";
    String Notification_Name_Fast_Draining = "FastDraining";
    String Notification_Name_High_Temperature = "Temperature";
    String Notification_Name_Slow_Charging = "SlowCharging";
    String Notification_Name_Discharging_Live = "DischargingLive";
    String Notification_Name_Charging_Complete = "ChargingComplete";
    /**
     * Each Val key is its Name key plus "Val", for example "Temperature" becomes "TemperatureVal".
     * Only four of the seven notifications have one.
     */
    String Notification_Val_Low_Level = "LowLevelVal";
    String Notification_Val_Fast_Draining = "FastDrainingVal";
    String Notification_Val_High_Temperature = "TemperatureVal";
    String Notification_Val_Slow_Charging = "SlowChargingVal";

    // notification methods

    void cancelNotification(Context context, int id);

    /**
     * Overload with a priority; it only builds the notification and posts nothing.
     */
    void sendNotification(Context context, String title, String text,
                                 int id, Boolean cancelable, Boolean ongoing,
                                 int color, int smallIcon, int priority);

    /**
     * Overload with a tap action and a Dismiss action; Dismiss turns off the setting named
     * notificationName.
     */
    @SuppressLint("MissingPermission")
    void sendNotification(Context context, String title,
                          String text, int id, Boolean cancelable,
                          Boolean ongoing, int color, int smallIcon,
                          PendingIntent pendingIntent, String notificationName);

    /**
     * Unlike the Dismiss overload, it takes no notificationName, so it names no setting to turn
     * off.
     */
    @SuppressLint("MissingPermission")
    void sendNotificationAlerting(Context context, String title, String text,
                                  int id, Boolean cancelable, Boolean ongoing,
                                  int color, int smallIcon, PendingIntent pendingIntent);

    /**
     * Both receivers send this overload to NotificationHelper.sendNotificationAlerting, while
     * sendNotificationAlerting above goes to sendAlertNotification; the names cross.
     */
    @SuppressLint("MissingPermission")
    void sendNotification(Context context, String title, String text, int id,
                          Boolean cancelable, Boolean ongoing, int color, int smallIcon);

    void cancelAllNotifications(Context context);

    /**
     * Both receivers return these boxed ids from NotificationHelper.getActiveNotificationIds.
     */
    Integer[] getActiveNotifications(Context context);

    boolean isNotificationShowing(Context ctx, int id);

    boolean isScreenOn(Context context);
}
