/*
 * Checks NotificationsActivity's switches and sliders against the "Notifications" preferences.
 * open stages a plugged battery at 1500000 µA and starts the screen, so any rule rerun by a switch
 * sees a charging state. The tests click each switch, set each slider, and reopen the screen to
 * see the saved values restored.
 */
package com.cyberix.battery.info;

import static com.cyberix.battery.info.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.widget.CompoundButton;

import com.google.android.material.slider.Slider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    @Rule
    public final TestRule oldTimers = TestBattery.endOldTimers();

    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("Notifications", Context.MODE_PRIVATE);

    private static NotificationsActivity open() {
        TestBattery.set(BatteryManager.BATTERY_PLUGGED_USB, 1500000, 80, 310);
        return Robolectric.buildActivity(NotificationsActivity.class).setup().get();
    }

    @Test
    public void eachSwitchStoresItsKeyAndRerunsItsRule() {
        NotificationsActivity settings = open();
        int[] switches = {R.id.switchLiveCharge, R.id.switchLiveDischarge, R.id.switchLowLevel,
                R.id.switchFastDraining, R.id.switchSlowCharging, R.id.switchChargingComplete,
                R.id.switchHighTemperature};
        String[] keys = {"ChargingLive", "DischargingLive", "LowLevel", "FastDraining",
                "SlowCharging", "ChargingComplete", "Temperature"};
        // switches and keys share an index; each click turns one switch on and must store true
        // under its key.
        for (int i = 0; i < switches.length; i++) {
            ((CompoundButton) settings.findViewById(switches[i])).performClick();
            assertTrue(keys[i], preferences.getBoolean(keys[i], false));
        }
        NotificationManager manager = settings.getSystemService(NotificationManager.class);
        // With ChargingLive on and the battery plugged, the rerun rule has posted live id 6;
        // switching it off below stores false and removes id 6.
        assertNotNull(shadowOf(manager).getNotification(6));

        ((CompoundButton) settings.findViewById(R.id.switchLiveCharge)).performClick();
        assertFalse(preferences.getBoolean("ChargingLive", true));
        assertEquals(null, shadowOf(manager).getNotification(6));
    }

    @Test
    public void eachSliderStoresItsThresholdAndLabelAndFollowsItsSwitch() {
        NotificationsActivity settings = open();
        int[] sliders = {R.id.sliderFastDraining, R.id.sliderSlowCharging, R.id.sliderTemperature, R.id.sliderLowLevel};
        int[] labels = {R.id.txtFastDraining, R.id.txtSlowCharging, R.id.txtTemperature, R.id.txtLowLevel};
        String[] keys = {"FastDrainingVal", "SlowChargingVal", "TemperatureVal", "LowLevelVal"};
        // Values, keys and expected labels share an index; setValue fires the slider's listener,
        // which stores the int and rewrites the label, with > for fast draining and temperature
        // and < for slow charging and level.
        int[] values = {300, 100, 45, 20};
        String[] texts = {"If Current > 300 mA", "If Current < 100 mA", "If Temperature > 45 °C", "If Level < 20 %"};
        for (int i = 0; i < sliders.length; i++) {
            ((Slider) settings.findViewById(sliders[i])).setValue(values[i]);
            assertEquals(values[i], preferences.getInt(keys[i], 0));
            assertEquals(texts[i], text(settings, labels[i]));
        }

        // The low-level slider is enabled only while its switch is on, and that switch starts off.
        Slider lowLevel = settings.findViewById(R.id.sliderLowLevel);
        assertFalse(lowLevel.isEnabled());
        ((CompoundButton) settings.findViewById(R.id.switchLowLevel)).performClick();
        assertTrue(lowLevel.isEnabled());
        ((CompoundButton) settings.findViewById(R.id.switchLowLevel)).performClick();
        assertFalse(lowLevel.isEnabled());
    }

    @Test
    public void reopeningTheScreenRestoresItsSettings() {
        NotificationsActivity first = open();
        ((CompoundButton) first.findViewById(R.id.switchFastDraining)).performClick();
        ((Slider) first.findViewById(R.id.sliderFastDraining)).setValue(300);
        // finish ends the first screen; the second open reads the same preferences.
        first.finish();

        NotificationsActivity again = open();
        assertTrue(((CompoundButton) again.findViewById(R.id.switchFastDraining)).isChecked());
        // Low level was never switched on here, so it comes back unchecked.
        assertFalse(((CompoundButton) again.findViewById(R.id.switchLowLevel)).isChecked());
        Slider slider = again.findViewById(R.id.sliderFastDraining);
        // The slider is enabled because its switch came back on, and it shows the saved 300 with
        // the matching label.
        assertTrue(slider.isEnabled());
        assertEquals(300f, slider.getValue(), 0);
        assertEquals("If Current > 300 mA", text(again, R.id.txtFastDraining));
    }
}
