/*
 * Checks BatteryInfoReader's conversions against a Robolectric battery. battery() posts a sticky
 * ACTION_BATTERY_CHANGED intent carrying plug, health, temperature, voltage and technology, while
 * the manager field sets long properties such as current and capacity. Each test sets both, then
 * asserts what the reader derives from them. The last test checks DeviceInfo.Converter's size
 * text, which needs no battery.
 */
package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import com.cyberix.battery.info.fragments.BatteryInfoReader;
import com.cyberix.battery.info.interfaces.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBatteryManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatteryUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BatteryInfoReader reader = new BatteryInfoReader();
    /**
     * Shadow of the application's BatteryManager; values set on it are what getLongProperty
     * returns to code using that same service.
     */
    private final ShadowBatteryManager manager = shadowOf(app.getSystemService(BatteryManager.class));

    private void battery(int plugged, int health, int temperature) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // Sticky, so later lookups of ACTION_BATTERY_CHANGED get this intent; each call replaces
        // the one before, which lets a test change the plug or health by calling again.
        app.sendStickyBroadcast(intent);
    }

    @Test
    public void readsTheBatteryStateWhileCharging() {
        // Temperature 310 is in tenths of a degree, hence the expected 31.
        battery(BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD, 310);
        // The current is in microamps and negative here, yet +1500 mA is expected while plugged;
        // the expected power 6300 equals 1500 mA times 4200 mV divided by 1000.
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -1500000);
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);

        assertTrue(reader.isCharging(app));
        assertEquals(1500f, reader.getCurrent(app), 0);
        assertEquals("1500.0 mA", reader.getCurrentString(app));
        assertEquals(4200, reader.getBatteryVoltage(app));
        assertEquals(31f, reader.getTemperature(app), 0);
        assertEquals("Li-ion", reader.getTechnology(app));
        assertEquals("USB", reader.getChargingSource(app));
        assertEquals("Good", reader.getHealth(app));
        assertEquals(80, reader.getRemainingCapacity(app));
        assertEquals(6300, reader.getPowerWatts(app));
    }

    @Test
    public void currentFallsBackToTheAverageAndTakesItsSignFromThePlug() {
        battery(BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_HEALTH_GOOD, 310);
        // Long.MIN_VALUE is what BatteryManager returns for an unsupported property, so the reader
        // is expected to fall back to CURRENT_AVERAGE: 900000 µA reads as 900 mA.
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, Long.MIN_VALUE);
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE, 900000);
        assertEquals(900f, reader.getCurrent(app), 0);
        // A negative average while on AC is expected to show as "Calculating" instead of a number.
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE, -900000);
        assertEquals("Calculating", reader.getCurrentString(app));

        battery(0, BatteryManager.BATTERY_HEALTH_GOOD, 310);
        assertFalse(reader.isCharging(app));
        // Unplugged now, and CURRENT_NOW is valid again, so it wins over the stale average: a
        // positive 500000 µA is expected as -500 mA.
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 500000);
        assertEquals(-500f, reader.getCurrent(app), 0);
        assertEquals("Unplugged", reader.getChargingSource(app));
    }

    @Test
    public void healthSourceTemperatureAndLevelConversions() {
        // Each health constant and its expected label share an index; UNSPECIFIED_FAILURE is
        // expected to read as "Unknown".
        int[] healths = {BatteryManager.BATTERY_HEALTH_DEAD, BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE,
                BatteryManager.BATTERY_HEALTH_OVERHEAT, BatteryManager.BATTERY_HEALTH_COLD,
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE};
        String[] names = {"Dead", "Over Voltage", "Over Heat", "Cold", "Unknown"};
        for (int i = 0; i < healths.length; i++) {
            battery(BatteryManager.BATTERY_PLUGGED_WIRELESS, healths[i], 355);
            assertEquals(names[i], reader.getHealth(app));
        }
        assertEquals("WIRELESS", reader.getChargingSource(app));
        // 355 tenths of a degree gives 35.5.
        assertEquals(35.5f, reader.getTemperature(app), 0);

        // An unsupported capacity is expected to read as -1.
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, Long.MIN_VALUE);
        assertEquals(-1, reader.getRemainingCapacity(app));
        // Charge time is in milliseconds, and -1 means not known, which is expected to hide the
        // remaining-time view; 120000 ms is 2 minutes.
        manager.setChargeTimeRemaining(-1);
        assertEquals(View.GONE, reader.isRemainingTimeViewVisible(app));
        manager.setChargeTimeRemaining(120000);
        assertEquals(2, reader.getRemainingTimeUntilFull(app));
        assertEquals(View.VISIBLE, reader.isRemainingTimeViewVisible(app));
    }

    @Test
    public void missingBatteryIntentReadsAsZeroAndUnknown() {
        assertEquals(0, reader.getBatteryVoltage(app));
        assertEquals(0f, reader.getTemperature(app), 0);
        assertEquals("Unknown", reader.getHealth(app));
    }

    @Test
    public void sizesUseBinaryUnits() {
        // Binary units: 512 stays in bytes without decimals, 1536 / 1024 gives 1.50 KB, 2L << 20
        // is 2 MB and 1L << 40 is 1 TB.
        assertEquals("512 Bytes", DeviceInfo.Converter.getSize(512));
        assertEquals("1.50 KB", DeviceInfo.Converter.getSize(1536));
        assertEquals("2.00 MB", DeviceInfo.Converter.getSize(2L << 20));
        assertEquals("1.00 TB", DeviceInfo.Converter.getSize(1L << 40));
    }
}
