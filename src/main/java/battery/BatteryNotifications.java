package battery;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cyberix.battery.info.MainActivity;
import com.cyberix.battery.info.R;
import com.cyberix.battery.info.interfaces.NotificationMethods;

public final class BatteryNotifications {

    /**
     * Any value that is not a Boolean is cast to Integer, so other types throw ClassCastException.
     */
    public static void putNotificationPreference(NotificationMethods notificationMethods, Context context, String key, Object value) {
        if (value instanceof Boolean) {
            context.getSharedPreferences("Notifications",Context.MODE_PRIVATE).edit().putBoolean(key,(Boolean) value).apply();
        }else{
            context.getSharedPreferences("Notifications",Context.MODE_PRIVATE).edit().putInt(key,(Integer) value).apply();
        }
    }

    public static boolean getPreferenceBoolean(NotificationMethods notificationMethods, Context context, String key) {
        // Missing keys read as false, so notifications start disabled.
        return context.getSharedPreferences("Notifications",Context.MODE_PRIVATE).getBoolean(key,false);
    }

    public static int getPreferenceInt(NotificationMethods notificationMethods, Context context, String key) {
        // Missing thresholds default to 50.
        return context.getSharedPreferences("Notifications",Context.MODE_PRIVATE).getInt(key,50);
    }

    /**
     * Notification ids used here: 0 low level, 1 fast draining, 2 slow charging, 3 charging
     * complete, 4 temperature, 5 discharging, 6 charging live.
     */
    public static void updateChargingCompleteNotification(NotificationMethods notificationMethods, Context context) {
        // Requires a charge level of 100 and that id 3 is not already showing, so the alert fires
        // once per full charge.
        if ( notificationMethods.getNotificationEnabled(context,"ChargingComplete")
                && notificationMethods.isCharging(context)
                && notificationMethods.getRemainingCapacity(context) > 99
                && !notificationMethods.isNotificationShowing(context,3) ) {

            // we will be using alert notification: sound,vibrate
            notificationMethods.sendNotificationAlerting(context,
                    "Finished Charging",
                    "You can unplug the charger now",
                    3,
                    false,
                    false,
                    context.getResources().getColor(R.color.green),
                    R.drawable.ic_baseline_battery_std_24,
                    notificationMethods.pIntent(context));

        }else if ( !notificationMethods.getNotificationEnabled(context,"ChargingComplete")
                && notificationMethods.isNotificationShowing(context,3)
                || !notificationMethods.isCharging(context)
                && notificationMethods.isNotificationShowing(context,3) ) {

            notificationMethods.cancelNotification(context,3);
        }
    }

    public static void updateChargingLiveNotification(NotificationMethods notificationMethods, Context context) {
        // Resent on every update so the current value refreshes; the sendNotification path alerts
        // only once.
        if ( notificationMethods.getNotificationEnabled(context,"ChargingLive")
                && notificationMethods.isCharging(context) ) {
            // we will just add non alert notification
            notificationMethods.sendNotification(context,
                    "Charging",
                    "Charging current: " + notificationMethods.getCurrentString(context),
                    6,
                    false,
                    true,
                    context.getResources().getColor(R.color.blue),
                    R.drawable.ic_baseline_battery_charging_full_24,
                    notificationMethods.pIntent(context),
                    "ChargingLive");

        }else if ( !notificationMethods.getNotificationEnabled(context,"ChargingLive")
                && notificationMethods.isNotificationShowing(context,6)
                || notificationMethods.isNotificationShowing(context,6)
                && !notificationMethods.isCharging(context) ) {

            notificationMethods.cancelNotification(context,6);
        }
    }

    public static void updateDischargingNotification(NotificationMethods notificationMethods, Context context) {
        if (notificationMethods.getNotificationEnabled(context,"DischargingLive")
                && !notificationMethods.isCharging(context) ) {
            // we will be using non alert notification
            notificationMethods.sendNotification(context,
                    "Discharging",
                    "Consuming Current: " + notificationMethods.getCurrentString(context),
                    5,
                    false,
                    true,
                    context.getResources().getColor(R.color.discharging_color),
                    R.drawable.ic_baseline_electric_bolt_24,
                    notificationMethods.pIntent(context),
                    "DischargingLive");

        }else if ( !notificationMethods.getNotificationEnabled(context,"DischargingLive")
                && notificationMethods.isNotificationShowing(context,5)
                || notificationMethods.isNotificationShowing(context,5)
                && notificationMethods.isCharging(context)) {

            notificationMethods.cancelNotification(context,5);
        }
    }

    public static void updateFastDrainingNotification(NotificationMethods notificationMethods, Context context) {
        if ( notificationMethods.getNotificationEnabled(context,"FastDraining")
                && (notificationMethods.getNotificationThreshold(context,"FastDrainingVal") < Math.abs(notificationMethods.getCurrent(context)))
                && !notificationMethods.isNotificationShowing(context,1)
                && !notificationMethods.isCharging(context) ) {
            // we will use alert notification for this
            notificationMethods.sendNotificationAlerting(context,
                    "Fast Draining",
                    "Battery is consuming more than " + notificationMethods.getNotificationThreshold(context,"FastDrainingVal"),
                    1,
                    false,
                    false,
                    context.getResources().getColor(R.color.red),
                    R.drawable.ic_baseline_battery_alert_24,
                    notificationMethods.pIntent(context));

        }else if ( !notificationMethods.getNotificationEnabled(context,"FastDraining")
                && notificationMethods.isNotificationShowing(context,1)
                || notificationMethods.getNotificationThreshold(context,"FastDrainingVal") >= Math.abs(notificationMethods.getCurrent(context))
                && notificationMethods.isNotificationShowing(context,1)
                || notificationMethods.isCharging(context)
                && notificationMethods.isNotificationShowing(context,1)) {

            notificationMethods.cancelNotification(context,1);
        }
    }

    public static void updateTemperatureNotification(NotificationMethods notificationMethods,Context context) {
        // Fires only when the temperature is strictly above the threshold.
        if (notificationMethods.getNotificationEnabled(context,"Temperature")
                && notificationMethods.getNotificationThreshold(context,"TemperatureVal") < notificationMethods.getTemperature(context)
                && !notificationMethods.isNotificationShowing(context,4) ) {

            // alert notification
            notificationMethods.sendNotificationAlerting(context,
                    "High temperature",
                    "Temperature is greater than " + notificationMethods.getNotificationThreshold(context,"TemperatureVal"),
                    4,
                    false,
                    false,
                    context.getResources().getColor(R.color.red),
                    R.drawable.ic_baseline_device_thermostat_24,
                    notificationMethods.pIntent(context));

        }else if ( !notificationMethods.getNotificationEnabled(context,"Temperature")
                && notificationMethods.isNotificationShowing(context,4)
                || notificationMethods.getNotificationThreshold(context,"TemperatureVal") >= notificationMethods.getTemperature(context)
                && notificationMethods.isNotificationShowing(context,4) ) {

            notificationMethods.cancelNotification(context,4);
        }
    }

    public static void updateLowLevelNotification(NotificationMethods notificationMethods, Context context) {
        if ( !notificationMethods.isCharging(context)
                && notificationMethods.getNotificationEnabled(context,"LowLevel")
                && notificationMethods.getNotificationThreshold(context,"LowLevelVal") > notificationMethods.getRemainingCapacity(context)
                && !notificationMethods.isNotificationShowing(context,0) ) {

            // we will use alert notification here
            notificationMethods.sendNotificationAlerting(context,
                    "Low Level",
                    "Battery level is less than " + notificationMethods.getNotificationThreshold(context,"LowLevelVal") + " ," +
                            "Please plug your charger!",
                    0,
                    false,
                    false,
                    context.getResources().getColor(R.color.red),
                    R.drawable.ic_outline_battery_1_bar_24,
                    notificationMethods.pIntent(context));

        }else if ( !notificationMethods.getNotificationEnabled(context,"LowLevel")
                || notificationMethods.isCharging(context) && notificationMethods.isNotificationShowing(context,0)
                || notificationMethods.getNotificationThreshold(context,"LowLevelVal") < notificationMethods.getRemainingCapacity(context) ) {

            notificationMethods.cancelNotification(context,0);
        }
    }

    public static void updateSlowChargingNotification(NotificationMethods notificationMethods, Context context) {

        if ( notificationMethods.getNotificationEnabled(context,"SlowCharging")
                && notificationMethods.getNotificationThreshold(context,"SlowChargingVal") > Math.abs(notificationMethods.getCurrent(context))
                && !notificationMethods.isNotificationShowing(context,2)
                && notificationMethods.isCharging(context) ) {
            // using alert notification here
            notificationMethods.sendNotificationAlerting(context,
                    "Slow Charging",
                    "Battery charging current is less than " + notificationMethods.getNotificationThreshold(context,"SlowChargingVal"),
                    2,
                    false,
                    false,
                    context.getResources().getColor(R.color.red),
                    R.drawable.ic_baseline_battery_alert_24,
                    notificationMethods.pIntent(context));

        }else if ( !notificationMethods.getNotificationEnabled(context,"SlowCharging")
                && notificationMethods.isNotificationShowing(context,2)
                || notificationMethods.getNotificationThreshold(context,"SlowChargingVal") <= Math.abs(notificationMethods.getCurrent(context))
                && notificationMethods.isNotificationShowing(context,2)
                || !notificationMethods.isCharging(context)
                && notificationMethods.isNotificationShowing(context,2) ) {

            notificationMethods.cancelNotification(context,2);
        }
    }

    public static PendingIntent getContentPendingIntent(NotificationMethods notificationMethods, Context context) {
        // Request code 1 with FLAG_IMMUTABLE; every caller shares this same intent to open
        // MainActivity.
        return PendingIntent.getActivity(context,1,new Intent(context,MainActivity.class),PendingIntent.FLAG_IMMUTABLE);
    }

}
