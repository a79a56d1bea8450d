/*
 * Drives the main screen's three pager pages under Robolectric and checks what each page shows for
 * a battery state set through TestBattery. start sets a USB-charging state, builds MainActivity,
 * jumps to a page without animation and gives the timers 1500 ms before returning. Each test then
 * changes the battery through TestBattery.set or a broadcast, lets time pass or idles the main
 * looper, and checks the page's text or chart. The endOldTimers rule runs around every test so
 * that timers from an earlier test cannot touch this one's state.
 */
package com.cyberix.battery.info;

import static com.cyberix.battery.info.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.view.ColumnChartView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Rule
    public final TestRule oldTimers = TestBattery.endOldTimers();

    private static final int USB = BatteryManager.BATTERY_PLUGGED_USB;

    private static MainActivity start(int page) {
        // Temperature is in tenths of a degree, so 310 is 31.0 °C, and 1500000 microamps later
        // appears as 1500 in the graph's last column.
        TestBattery.set(USB, 1500000, 80, 310);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.viewPager.setCurrentItem(page, false);
        // Sleeps and then idles the main looper for 1500 ms, so the timers run and their posted
        // view updates land before any assertion.
        TestBattery.tick(1500);
        return main;
    }

    @Test
    public void statusPageShowsTheBatteryAndRefreshesOnEachBroadcast() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 << 30 bytes is 4 GiB in total and 1 << 30 is 1 GiB free, so the RAM line below expects
        // 3.00 GB used of 4.00 GB, with a GB counted as 1024^3 bytes.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        MainActivity main = start(0);
        // The memory info is set after launch, so the RAM text checked below comes from the
        // refresh in the following tick.
        shadowOf(main.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        TestBattery.set(USB, 1000000, 80, 355);
        TestBattery.tick(1500);
        assertEquals("4200 mV", text(main, R.id.txtVoltage));
        assertEquals("35.5 °C", text(main, R.id.txtTemp));
        assertEquals("Li-ion", text(main, R.id.txtTech));
        assertEquals("USB", text(main, R.id.txtPlugged));
        assertEquals("80 %", text(main, R.id.txtLevel));
        assertEquals("Good", text(main, R.id.txtHealth));
        // 4200 mV times 1000 mA gives 4200 mW; spaces are stripped so the check holds whatever
        // spacing the power text uses.
        assertEquals("4200mW", text(main, R.id.txtPower).replace(" ", ""));
        assertEquals("Using 3.00 GB out of total 4.00 GB", text(main, R.id.txtRam));
        // No charge time remaining has been set yet, so the remaining-time row stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.layoutRemainingTime).getVisibility());

        // 30 * 60000 ms is the 30 minutes expected in the remaining-time text below.
        shadowOf(main.getSystemService(BatteryManager.class)).setChargeTimeRemaining(30 * 60000);
        // The sticky broadcast carries only plug, voltage and health. Only the main looper is
        // idled afterwards, with no tick, so the page has to refresh from the broadcast itself.
        main.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3900 mV", text(main, R.id.txtVoltage));
        assertEquals("AC", text(main, R.id.txtPlugged));
        assertEquals("Over Heat", text(main, R.id.txtHealth));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutRemainingTime).getVisibility());
        assertEquals("30 Minutes", text(main, R.id.txtRemainingTime));
    }

    @Test
    public void graphPageKeepsTenColumnsEndingWithTheLatestCurrentAndResetsOnAPlugChange() {
        MainActivity main = start(1);
        ColumnChartView chart = main.findViewById(R.id.chartColumn);
        List<Column> columns = chart.getColumnChartData().getColumns();
        assertEquals(10, columns.size());
        // 1500000 microamps shows as 1500 in the newest, tenth column.
        assertEquals(1500f, columns.get(9).getValues().get(0).getValue(), 0);

        TestBattery.set(USB, 900000, 80, 310);
        TestBattery.tick(1500);
        columns = chart.getColumnChartData().getColumns();
        assertEquals(10, columns.size());
        // The new reading of 900 takes the last column, and the earlier 1500 moves one place left,
        // so the count stays at 10.
        assertEquals(1500f, columns.get(8).getValues().get(0).getValue(), 0);
        assertEquals(900f, columns.get(9).getValues().get(0).getValue(), 0);

        // Plugged 0 with a disconnect broadcast is a plug change, after which every column holds 1
        // rather than an older reading.
        TestBattery.set(0, 900000, 80, 310);
        main.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        for (Column column : chart.getColumnChartData().getColumns()) {
            assertEquals(1f, column.getValues().get(0).getValue(), 0);
        }
    }

    @Test
    public void devicePageShowsTheBuildFields() {
        MainActivity main = start(2);
        assertEquals(Build.VERSION.RELEASE, text(main, R.id.txtAndroidVersion));
        assertEquals(Build.VERSION.SDK, text(main, R.id.txtSdkVersion));
        assertEquals(Build.MANUFACTURER, text(main, R.id.txtManufacturer));
        assertEquals(Build.ID, text(main, R.id.txtDeviceID));
        // Only a non-empty value is required, so the check does not depend on which build type
        // Robolectric reports.
        assertTrue(text(main, R.id.txtBuildType).length() > 0);
    }
}
