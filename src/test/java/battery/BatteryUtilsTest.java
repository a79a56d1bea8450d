package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import com.cyberix.battery.info.fragments.BatteryInfoReader;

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
    private final ShadowBatteryManager manager = shadowOf(app.getSystemService(BatteryManager.class));

    private void battery(int plugged, int health, int temperature) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        app.sendStickyBroadcast(intent);
    }

    @Test
    public void readsTheBatteryStateWhileCharging() {
        battery(BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD, 310);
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
}
