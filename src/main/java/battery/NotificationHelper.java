/*
 * Posts, lists and cancels this app's notifications through NotificationManagerCompat, keyed by
 * integer id, so posting an id again replaces the notification in place. Live notifications use
 * the "BatteryInfo" channel, carry a Dismiss action and are posted only while the screen is on.
 * Alert notifications use the "BatteryInfoAlerts" channel with sound and vibration. Showing checks
 * go through the Notifications object's list of active ids.
 */
package battery;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cyberix.battery.info.interfaces.Notifications;
import com.cyberix.battery.info.receivers.NotificationReceiver;

public final class NotificationHelper {
    /**
     * Removes every notification this app has posted, not only the battery ones.
     */
    public static void cancelAllNotifications(Notifications notifications, Context context) {
        NotificationManagerCompat.from(context).cancelAll();
    }

    public static void cancelNotification(Notifications notifications, Context context, int id) {
        NotificationManagerCompat.from(context).cancel(id);
    }

    /**
     * getActiveNotifications exists from Android 6. On older versions the empty array makes every
     * id look not showing. Only this app's own notifications are returned.
     */
    public static Integer[] getActiveNotificationIds(Notifications notifications, Context context) {
        Integer[] arrayOfIds = new Integer[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);

            StatusBarNotification[] activeNotifications = mNotificationManager.getActiveNotifications();

            arrayOfIds = new Integer[activeNotifications.length];

            for (int i = 0; i < activeNotifications.length; i++) {
                arrayOfIds[i] = activeNotifications[i].getId();
            }
        }
        return arrayOfIds;
    }

    /**
     * Linear scan over the active ids; an empty array gives false. The int id is boxed for equals,
     * so ids match by value.
     */
    public static boolean isNotificationShowing(Notifications notifications, Context context, int id) {
        boolean isShowing = false;
        Integer[] arrayOfIds = notifications.getActiveNotifications(context);
        for (Integer item : arrayOfIds) {
            if (item.equals(id)) {
                isShowing = true;
            }
        }
        return isShowing;
    }

    /**
     * Counts the screen as on when PowerManager reports the device as interactive.
     */
    public static boolean isScreenOn(Notifications notifications, Context context) {
        return ((PowerManager)  context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /**
     * Posts on the regular "BatteryInfo" channel; no sound, vibration, content intent or action is
     * set here. Title and text are parsed as HTML, so markup characters such as < are interpreted
     * rather than shown.
     */
    @SuppressLint("MissingPermission")
    public static void sendNotificationAlerting(Notifications notifications, Context context,
                                                String title, String text,
                                                int id, Boolean cancelable, Boolean ongoing,
                                                int color, int smallIcon) {

        Spanned titleLocal = Html.fromHtml(title);
        Spanned textLocal = Html.fromHtml(text);

        SpannableString styledNotificationTitle = new SpannableString(titleLocal);
        SpannableString styledNotificationText = new SpannableString(textLocal);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                "BatteryInfo")
                .setSmallIcon(smallIcon)
                .setContentTitle(styledNotificationTitle)
                .setContentText(styledNotificationText)
                .setColor(color)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(cancelable) // if it is cancelable
                .setOngoing(ongoing); // if it is ongoing notification

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        //Build the notification
        Notification notification = notificationBuilder.build();

        //Show the notification
        notificationManager.notify(id, notification);

    }

    public static void buildNotification(Notifications notifications, Context context, String title, String text, int id, Boolean cancelable, Boolean ongoing, int color, int smallIcon, int priority) {

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                "BatteryInfo")
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(color)
                .setPriority(priority);
    }

    /**
     * The Dismiss action broadcasts to NotificationReceiver with the id and name as extras. While
     * the screen is off nothing is posted, so a showing live notification keeps its last text
     * until a call with the screen on.
     */
    @SuppressLint("MissingPermission")
    public static void sendNotification(Notifications notifications, Context context, String title, String text, int id, Boolean cancelable, Boolean ongoing, int color, int smallIcon, PendingIntent pendingIntent,String notificationName) {

        Intent cancelIntent = new Intent(context, NotificationReceiver.class);
        cancelIntent.putExtra("Notification_ID",id);
        cancelIntent.putExtra("Notification_Name",notificationName);

        // The notification id is the request code, so each notification keeps its own dismiss
        // PendingIntent, and FLAG_UPDATE_CURRENT only refreshes that one's extras.
        PendingIntent actionIntent = PendingIntent.getBroadcast(context,
                id, cancelIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        //Only show the notification while the screen is on
        if (notifications.isScreenOn(context)) {

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

            //Set notifications configuration
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                    "BatteryInfo")
                    .setSmallIcon(smallIcon)
                    .setContentTitle(new SpannableString(Html.fromHtml(title)))
                    .setContentText(new SpannableString(Html.fromHtml(text)))
                    .setColor(color)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(cancelable) // if true it will go when clicked
                    .setOngoing(ongoing) // if true it cant be cleared manually

                    // add action
                    .addAction(smallIcon, "Dismiss", actionIntent)

                    .setOnlyAlertOnce(true) // no intrusive update when content changes
                    .setContentIntent(pendingIntent) // set the displayed pendingintent
                    .setShowWhen(false); // disable time display

            //Build the notification
            Notification notification = notificationBuilder.build();

            //Show the notification
            notificationManager.notify(id, notification);

        }

    }

    /**
     * Uses the "BatteryInfoAlerts" channel with the default notification sound and a vibration
     * pattern of a 600 ms wait, then 600 ms on. On Android 8 and later, the channel's own settings
     * govern sound and vibration. The same pendingIntent serves as the content intent and as an
     * invisible, untitled action, and setGroup bundles alerts under "Alerts".
     */
    @SuppressLint("MissingPermission")
    public static void sendAlertNotification(Notifications notifications, Context context,
                                             String title, String text,
                                             int id, Boolean cancelable, Boolean ongoing,
                                             int color, int smallIcon,
                                             PendingIntent pendingIntent) {

        Spanned titleLocal = Html.fromHtml(title);
        Spanned textLocal = Html.fromHtml(text);


        SpannableString styledNotificationTitle = new SpannableString(titleLocal);
        SpannableString styledNotificationText = new SpannableString(textLocal);


        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        NotificationCompat.Action action = new NotificationCompat.Action(smallIcon, "", pendingIntent);

        //Set notifications configuration
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                "BatteryInfoAlerts")
                .setSmallIcon(smallIcon)
                .setContentTitle(styledNotificationTitle)
                .setContentText(styledNotificationText)
                .setColor(color)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(cancelable) // if true it will go when clicked
                .setOngoing(ongoing) // if true it cant be cleared manually

                // sound and vibration
                .setSound(alarmSound)
                .setGroup("Alerts")
                .setVibrate(new long[]{600, 600})
                .setOnlyAlertOnce(true) // no intrusive update when content changes
                .addInvisibleAction(action)
                .setContentIntent(pendingIntent); // set the displayed pendingintent

        //Build the notification
        Notification notification = notificationBuilder.build();

        //Show the notification
        notificationManager.notify(id, notification);


    }
}
