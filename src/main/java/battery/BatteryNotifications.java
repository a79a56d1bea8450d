/*
 * Decides on each call whether each battery notification should be posted, refreshed or cancelled,
 * reading device state, feature switches and thresholds through the NotificationMethods object
 * passed in. Every update method has the same shape: a post branch guarded by a feature switch and
 * a battery condition, then a cancel branch that removes that method's notification id once the
 * switch is off or the condition stops holding. Alerting notifications also require that their id
 * is not already showing, so each fires once per episode. The live notifications are re-posted on
 * every call so their text tracks the current reading. A private shared-preferences file named
 * "Notifications" stores booleans and ints by key.
 */
package battery;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cyberix.battery.info.MainActivity;
import com.cyberix.battery.info.R;
import com.cyberix.battery.info.interfaces.NotificationMethods;

import static com.cyberix.battery.info.interfaces.Notifications.*;

public final class BatteryNotifications {

    /**
     * A Boolean is stored with putBoolean and anything else as an int, so a non-Boolean value must
     * be an Integer: another type fails the cast with ClassCastException, and null fails unboxing.
     * apply() writes to disk asynchronously, so the call returns before the value is persisted.
     */
    public static void putNotificationPreference(NotificationMethods notificationMethods, Context context, String key, Object value) {
        if (value instanceof Boolean) {
            context.getSharedPreferences("Notifications",Context.MODE_PRIVATE).edit().putBoolean(key,(Boolean) value).apply();
        }else{
            context.getSharedPreferences("Notifications",Context.MODE_PRIVATE).edit().putInt(key,(Integer) value).apply();
        }
    }

    /**
     * Returns false for a key that was never stored, so a switch stays off until it is set.
     */
    public static boolean getPreferenceBoolean(NotificationMethods notificationMethods, Context context, String key) {
        return context.getSharedPreferences("Notifications",Context.MODE_PRIVATE).getBoolean(key,false);
    }

    /**
     * Returns 50 for a key that was never stored, such as a threshold that was never saved.
     */
    public static int getPreferenceInt(NotificationMethods notificationMethods, Context context, String key) {
        return context.getSharedPreferences("Notifications",Context.MODE_PRIVATE).getInt(key,50);
    }

    /**
     * Posts the alert while the switch is on, the device is charging and the remaining capacity is
     * above 99. The not-showing check stops it alerting again on every update. Because && binds
     * tighter than ||, the cancel branch reads as (disabled and showing) or (not charging and
     * showing). Unplugging at 100 therefore removes it, while dropping to 99 with the charger
     * still in matches neither branch and leaves it up.
     */
    public static void updateChargingCompleteNotification(NotificationMethods notificationMethods, Context context) {
        if ( notificationMethods.getNotificationEnabled(context,"ChargingComplete")
                && notificationMethods.isCharging(context)
                && notificationMethods.getRemainingCapacity(context) > 99
                && !notificationMethods.isNotificationShowing(context,Notification_ID_Charging_Complete) ) {

            // we will be using alert notification: sound,vibrate
            notificationMethods.sendNotificationAlerting(context,
                    "Finished Charging",
                    "You can unplug the charger now",
                    Notification_ID_Charging_Complete,
                    false,
                    false,
                    context.getResources().getColor(R.color.green),
                    R.drawable.ic_baseline_battery_std_24,
                    notificationMethods.pIntent(context));

        }else if ( !notificationMethods.getNotificationEnabled(context,"ChargingComplete")
                && notificationMethods.isNotificationShowing(context,Notification_ID_Charging_Complete)
                || !notificationMethods.isCharging(context)
                && notificationMethods.isNotificationShowing(context,Notification_ID_Charging_Complete) ) {

            notificationMethods.cancelNotification(context,Notification_ID_Charging_Complete);
        }
    }

    /**
     * There is no showing check, so while the switch is on and the device is charging, the same id
     * is replaced on every call and the text follows the latest current. The "ChargingLive" name
     * goes to the dismiss action. The notification is cancelled once it is showing and either the
     * switch is off or charging has stopped.
     */
    public static void updateChargingLiveNotification(NotificationMethods notificationMethods, Context context) {
        if ( notificationMethods.getNotificationEnabled(context,"ChargingLive")
                && notificationMethods.isCharging(context) ) {
            // we will just add non alert notification
            notificationMethods.sendNotification(context,
                    "Charging",
                    "Charging current: " + notificationMethods.getCurrentString(context),
                    Notification_ID_Charging_Live,
                    false,
                    true,
                    context.getResources().getColor(R.color.blue),
                    R.drawable.ic_baseline_battery_charging_full_24,
                    notificationMethods.pIntent(context),
                    "ChargingLive");

        }else if ( !notificationMethods.getNotificationEnabled(context,"ChargingLive")
                && notificationMethods.isNotificationShowing(context,Notification_ID_Charging_Live)
                || notificationMethods.isNotificationShowing(context,Notification_ID_Charging_Live)
                && !notificationMethods.isCharging(context) ) {

            notificationMethods.cancelNotification(context,Notification_ID_Charging_Live);
        }
    }

    /**
     * Mirrors the charging live notification: it is re-posted on each call while enabled and not
     * charging. It is cancelled when showing and either disabled or the device starts charging.
     */
    public static void updateDischargingNotification(NotificationMethods notificationMethods, Context context) {
        if (notificationMethods.getNotificationEnabled(context,"DischargingLive")
                && !notificationMethods.isCharging(context) ) {
            // we will be using non alert notification
            notificationMethods.sendNotification(context,
                    "Discharging",
                    "Consuming Current: " + notificationMethods.getCurrentString(context),
                    Notification_ID_Discharging_Live,
                    false,
                    true,
                    context.getResources().getColor(R.color.discharging_color),
                    R.drawable.ic_baseline_electric_bolt_24,
                    notificationMethods.pIntent(context),
                    "DischargingLive");

        }else if ( !notificationMethods.getNotificationEnabled(context,"DischargingLive")
                && notificationMethods.isNotificationShowing(context,Notification_ID_Discharging_Live)
                || notificationMethods.isNotificationShowing(context,Notification_ID_Discharging_Live)
                && notificationMethods.isCharging(context)) {

            notificationMethods.cancelNotification(context,Notification_ID_Discharging_Live);
        }
    }

    /**
     * Comparing the threshold with the absolute current makes the sign of the reading irrelevant.
     * With FastDrainingVal 500 and a reading of -650, 650 exceeds 500, and the alert is posted if
     * not charging and not already showing. A showing alert is cleared when the switch is off, the
     * current falls back to 500 or less, or charging starts.
     */
    public static void updateFastDrainingNotification(NotificationMethods notificationMethods, Context context) {
        if ( notificationMethods.getNotificationEnabled(context,"FastDraining")
                && (notificationMethods.getNotificationThreshold(context,"FastDrainingVal") < Math.abs(notificationMethods.getCurrent(context)))
                && !notificationMethods.isNotificationShowing(context,Notification_ID_Fast_Draining)
                && !notificationMethods.isCharging(context) ) {
            // we will use alert notification for this
            notificationMethods.sendNotificationAlerting(context,
                    "Fast Draining",
                    "Battery is consuming more than " + notificationMethods.getNotificationThreshold(context,"FastDrainingVal"),
                    Notification_ID_Fast_Draining,
                    false,
                    false,
                    context.getResources().getColor(R.color.red),
                    R.drawable.ic_baseline_battery_alert_24,
                    notificationMethods.pIntent(context));

        }else if ( !notificationMethods.getNotificationEnabled(context,"FastDraining")
                && notificationMethods.isNotificationShowing(context,Notification_ID_Fast_Draining)
                || notificationMethods.getNotificationThreshold(context,"FastDrainingVal") >= Math.abs(notificationMethods.getCurrent(context))
                && notificationMethods.isNotificationShowing(context,Notification_ID_Fast_Draining)
                || notificationMethods.isCharging(context)
                && notificationMethods.isNotificationShowing(context,Notification_ID_Fast_Draining)) {

            notificationMethods.cancelNotification(context,Notification_ID_Fast_Draining);
        }
    }

    /**
     * Works regardless of charging state. With TemperatureVal 40 and a reading of 41.5, the alert
     * is posted once. It is cancelled when the switch is off or the reading drops to 40 or below,
     * each only while showing. The threshold must be in the same unit as getTemperature.
     */
    public static void updateTemperatureNotification(NotificationMethods notificationMethods,Context context) {
        if (notificationMethods.getNotificationEnabled(context,"Temperature")
                && notificationMethods.getNotificationThreshold(context,"TemperatureVal") < notificationMethods.getTemperature(context)
                && !notificationMethods.isNotificationShowing(context,Notification_ID_High_Temperature) ) {

            // alert notification
            notificationMethods.sendNotificationAlerting(context,
                    "High temperature",
                    "Temperature is greater than " + notificationMethods.getNotificationThreshold(context,"TemperatureVal"),
                    Notification_ID_High_Temperature,
                    false,
                    false,
                    context.getResources().getColor(R.color.red),
                    R.drawable.ic_baseline_device_thermostat_24,
                    notificationMethods.pIntent(context));

        }else if ( !notificationMethods.getNotificationEnabled(context,"Temperature")
                && notificationMethods.isNotificationShowing(context,Notification_ID_High_Temperature)
                || notificationMethods.getNotificationThreshold(context,"TemperatureVal") >= notificationMethods.getTemperature(context)
                && notificationMethods.isNotificationShowing(context,Notification_ID_High_Temperature) ) {

            notificationMethods.cancelNotification(context,Notification_ID_High_Temperature);
        }
    }

    /**
     * Alerts while discharging when the level is strictly below the threshold: with LowLevelVal
     * 20, a level of 15 posts it once. In the cancel branch, the disabled and above-threshold
     * clauses do not check whether the id is showing; only the charging clause does. If the device
     * is discharging, the switch is on and the level equals 20, neither branch runs and a showing
     * alert stays.
     */
    public static void updateLowLevelNotification(NotificationMethods notificationMethods, Context context) {
        if ( !notificationMethods.isCharging(context)
                && notificationMethods.getNotificationEnabled(context,"LowLevel")
                && notificationMethods.getNotificationThreshold(context,"LowLevelVal") > notificationMethods.getRemainingCapacity(context)
                && !notificationMethods.isNotificationShowing(context,Notification_ID_Low_Level) ) {

            // we will use alert notification here
            notificationMethods.sendNotificationAlerting(context,
                    "Low Level",
                    "Battery level is less than " + notificationMethods.getNotificationThreshold(context,"LowLevelVal") + " ," +
                            "Please plug your charger!",
                    Notification_ID_Low_Level,
                    false,
                    false,
                    context.getResources().getColor(R.color.red),
                    R.drawable.ic_outline_battery_1_bar_24,
                    notificationMethods.pIntent(context));

        }else if ( !notificationMethods.getNotificationEnabled(context,"LowLevel")
                || notificationMethods.isCharging(context) && notificationMethods.isNotificationShowing(context,Notification_ID_Low_Level)
                || notificationMethods.getNotificationThreshold(context,"LowLevelVal") < notificationMethods.getRemainingCapacity(context) ) {

            notificationMethods.cancelNotification(context,Notification_ID_Low_Level);
        }
    }

    /**
     * Alerts while charging when the absolute current is below the threshold, for example
     * SlowChargingVal 300 with a reading of 200. A showing alert is removed once the switch is
     * off, the current reaches 300 or more, or charging stops.
     */
    public static void updateSlowChargingNotification(NotificationMethods notificationMethods, Context context) {

        if ( notificationMethods.getNotificationEnabled(context,"SlowCharging")
                && notificationMethods.getNotificationThreshold(context,"SlowChargingVal") > Math.abs(notificationMethods.getCurrent(context))
                && !notificationMethods.isNotificationShowing(context,Notification_ID_Slow_Charging)
                && notificationMethods.isCharging(context) ) {
            // using alert notification here
            notificationMethods.sendNotificationAlerting(context,
                    "Slow Charging",
                    "Battery charging current is less than " + notificationMethods.getNotificationThreshold(context,"SlowChargingVal"),
                    Notification_ID_Slow_Charging,
                    false,
                    false,
                    context.getResources().getColor(R.color.red),
                    R.drawable.ic_baseline_battery_alert_24,
                    notificationMethods.pIntent(context));

        }else if ( !notificationMethods.getNotificationEnabled(context,"SlowCharging")
                && notificationMethods.isNotificationShowing(context,Notification_ID_Slow_Charging)
                || notificationMethods.getNotificationThreshold(context,"SlowChargingVal") <= Math.abs(notificationMethods.getCurrent(context))
                && notificationMethods.isNotificationShowing(context,Notification_ID_Slow_Charging)
                || !notificationMethods.isCharging(context)
                && notificationMethods.isNotificationShowing(context,Notification_ID_Slow_Charging) ) {

            notificationMethods.cancelNotification(context,Notification_ID_Slow_Charging);
        }
    }

    /**
     * Opens MainActivity when the notification is tapped. The fixed request code 1 and identical
     * intent make every call resolve to the same PendingIntent. FLAG_IMMUTABLE supplies the
     * explicit mutability that Android 12 and later require.
     */
    public static PendingIntent getContentPendingIntent(NotificationMethods notificationMethods, Context context) {
        return PendingIntent.getActivity(context,1,new Intent(context,MainActivity.class),PendingIntent.FLAG_IMMUTABLE);
    }

}
