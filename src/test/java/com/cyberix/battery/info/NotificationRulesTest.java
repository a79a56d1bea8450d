/*
 * Checks the notification rules in NotificationReceiver and BatteryNotifications against staged
 * battery states. Booleans in the "Notifications" preferences switch each rule on and ints hold
 * its threshold; the update methods are then called directly, or by the activity's timer and the
 * power broadcasts, and the test reads back which ids are showing. Ids seen here: 6 charging live,
 * 5 discharging live, 0 low level, 1 fast draining, 2 slow charging, and 3 and 4 for charging
 * complete and high temperature.
 */
package com.cyberix.battery.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;

import com.cyberix.battery.info.receivers.NotificationReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import battery.BatteryNotifications;

@RunWith(RobolectricTestRunner.class)
public class NotificationRulesTest {
    @Rule
    public final TestRule oldTimers = TestBattery.endOldTimers();

    private static final int USB = BatteryManager.BATTERY_PLUGGED_USB;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = app.getSharedPreferences("Notifications", Context.MODE_PRIVATE);
    private final NotificationReceiver rules = new NotificationReceiver();

    /**
     * Null when no notification with that id is posted.
     */
    private Notification posted(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    /**
     * Uses the receiver's own check rather than the shadow manager.
     */
    private boolean showing(int id) {
        return rules.isNotificationShowing(app, id);
    }

    @Test
    public void liveNotificationsFollowTheTimerAndAlertsFollowTheBatteryBroadcasts() {
        preferences.edit().putBoolean("ChargingLive", true).putBoolean("DischargingLive", true)
                .putBoolean("LowLevel", true).apply();
        // On USB with 1500000 µA the first tick posts charging live id 6 on the "BatteryInfo"
        // channel, and no low-level alert shows while plugged.
        TestBattery.set(USB, 1500000, 40, 310);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        TestBattery.tick(1500);
        assertEquals("Charging current: 1500.0 mA", posted(6).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("BatteryInfo", posted(6).getChannelId());
        assertFalse(showing(0));

        TestBattery.set(0, 700000, 40, 310);
        // Unplugging swaps the live notifications, id 6 going and id 5 showing the negative
        // current, and the low-level alert id 0 appears on the "BatteryInfoAlerts" channel.
        main.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        TestBattery.tick(1500);
        assertFalse(showing(6));
        assertEquals("Consuming Current: -700.0 mA", posted(5).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("BatteryInfoAlerts", posted(0).getChannelId());

        // Once the screen is gone, its timer stops updating the live notification.
        screen.destroy();
        // A new current after destroy, then a tick; id 5 is not showing afterwards.
        TestBattery.set(0, 900000, 40, 310);
        TestBattery.tick(1500);
        assertFalse(showing(5));
    }

    @Test
    public void lowLevelAlertsBelowItsThresholdOnlyWhileUnpluggedAndEnabled() {
        // Threshold 30: a third value of 20 while unplugged alerts, plugging in clears it, a rise
        // to 40 clears it, and with LowLevel off it stays away even at 20.
        preferences.edit().putBoolean("LowLevel", true).putInt("LowLevelVal", 30).apply();
        TestBattery.set(0, 500000, 20, 310);
        BatteryNotifications.updateLowLevelNotification(rules, app);
        assertTrue(showing(0));
        TestBattery.set(USB, 500000, 20, 310);
        BatteryNotifications.updateLowLevelNotification(rules, app);
        assertFalse(showing(0));

        TestBattery.set(0, 500000, 20, 310);
        BatteryNotifications.updateLowLevelNotification(rules, app);
        TestBattery.set(0, 500000, 40, 310);
        BatteryNotifications.updateLowLevelNotification(rules, app);
        assertFalse(showing(0));

        TestBattery.set(0, 500000, 20, 310);
        preferences.edit().putBoolean("LowLevel", false).apply();
        BatteryNotifications.updateLowLevelNotification(rules, app);
        assertFalse(showing(0));
    }

    @Test
    public void fastDrainingAndSlowChargingCompareTheCurrentWithTheirThresholds() {
        // Both thresholds are 300 mA. Unplugged at 500 mA, fast draining id 1 shows while slow
        // charging id 2, a charging rule, does not; 200 mA then clears id 1.
        preferences.edit().putBoolean("FastDraining", true).putInt("FastDrainingVal", 300)
                .putBoolean("SlowCharging", true).putInt("SlowChargingVal", 300).apply();
        TestBattery.set(0, 500000, 50, 310);
        BatteryNotifications.updateFastDrainingNotification(rules, app);
        BatteryNotifications.updateSlowChargingNotification(rules, app);
        assertTrue(showing(1));
        assertFalse(showing(2));
        TestBattery.set(0, 200000, 50, 310);
        BatteryNotifications.updateFastDrainingNotification(rules, app);
        assertFalse(showing(1));

        // Plugged at 200 mA, under 300, id 2 shows and id 1 stays off; at exactly 300 mA id 2
        // clears, so the comparison is strict.
        TestBattery.set(USB, 200000, 50, 310);
        BatteryNotifications.updateFastDrainingNotification(rules, app);
        BatteryNotifications.updateSlowChargingNotification(rules, app);
        assertFalse(showing(1));
        assertTrue(showing(2));
        assertEquals("BatteryInfoAlerts", posted(2).getChannelId());
        TestBattery.set(USB, 300000, 50, 310);
        BatteryNotifications.updateSlowChargingNotification(rules, app);
        assertFalse(showing(2));
    }

    @Test
    public void chargingCompleteAndHighTemperatureFollowTheirConditions() {
        preferences.edit().putBoolean("ChargingComplete", true).putBoolean("Temperature", true)
                .putInt("TemperatureVal", 50).apply();
        // Plugged at 100 with 505 tenths of a degree, 50.5 °C over the limit of 50: both alerts
        // show.
        TestBattery.set(USB, 100000, 100, 505);
        BatteryNotifications.updateChargingCompleteNotification(rules, app);
        BatteryNotifications.updateTemperatureNotification(rules, app);
        assertTrue(showing(3));
        assertTrue(showing(4));

        // Unplugged at exactly 50.0 °C both clear: the temperature check is strict and charging
        // complete needs the plug.
        TestBattery.set(0, 100000, 100, 500);
        BatteryNotifications.updateChargingCompleteNotification(rules, app);
        BatteryNotifications.updateTemperatureNotification(rules, app);
        assertFalse(showing(3));
        assertFalse(showing(4));
    }

    @Test
    public void dismissCancelsItsOwnLiveNotificationAndSwitchesItOff() throws Exception {
        preferences.edit().putBoolean("ChargingLive", true).putBoolean("DischargingLive", true).apply();
        TestBattery.set(USB, 1500000, 80, 310);
        BatteryNotifications.updateChargingLiveNotification(rules, app);
        // The first action on charging live id 6 is Dismiss.
        Notification.Action dismiss = posted(6).actions[0];
        assertEquals("Dismiss", dismiss.title.toString());
        TestBattery.set(0, 1500000, 80, 310);
        BatteryNotifications.updateDischargingNotification(rules, app);

        // Sending the action's PendingIntent broadcasts it and idle delivers it; only id 6 is
        // cancelled and only ChargingLive switched off, while id 5 and DischargingLive stay.
        dismiss.actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showing(6));
        // The default of true lets this pass only if false was actually stored; the next check is
        // the mirror case with default false.
        assertFalse(preferences.getBoolean("ChargingLive", true));
        assertTrue(showing(5));
        assertTrue(preferences.getBoolean("DischargingLive", false));
    }
}
