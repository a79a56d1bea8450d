package com.cyberix.battery.info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBatteryManager;

import java.time.Duration;

/** Sets the battery state the app reads, through Robolectric's shadows, and lets time pass. */
public final class TestBattery {
    /**
     * Voltage is always 4200 mV, health Good and technology Li-ion. Temperature is in tenths of a
     * degree, so 310 is 31.0 °C. The level goes only to BATTERY_PROPERTY_CAPACITY, since the
     * broadcast carries no EXTRA_LEVEL.
     */
    public static void set(int plugged, long microamps, int level, int temperature) {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is sticky, so a receiver registered later still gets this state when it
        // registers.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        ShadowBatteryManager manager = shadowOf(app.getSystemService(BatteryManager.class));
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, microamps);
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
    }

    /**
     * MainActivity's timers outlive their test. Before a test, while no battery state is set, this
     * lets each such timer tick once, fail and end, so it cannot touch the new test's state. After
     * a test it takes away that test's crash guard, so a timer that fails once Robolectric clears
     * the battery state ends quietly instead of posting a toast of the old app into the next test.
     */
    public static TestRule endOldTimers() {
        return new ExternalResource() {
            @Override
            protected void before() {
                // 1500 ms is the same wait that tick(1500) uses for one refresh in these tests.
                sleep(1500);
            }

            @Override
            protected void after() {
                // Passing null removes the default handler altogether.
                Thread.setDefaultUncaughtExceptionHandler(null);
            }
        };
    }

    /** Lets the app's timers run for the given time, then runs what they posted. */
    public static void tick(long millis) {
        // The real sleep lets timers that run on wall-clock time fire. idleFor then moves the
        // paused main looper's clock on by the same span and runs what they posted.
        sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of cutting the wait short without notice.
            throw new AssertionError(e);
        }
    }
}
