/*
 * Opens each screen once with a known battery state and checks one bound value per screen: the
 * current and voltage on the status page, ten chart columns on the graph page, the device model,
 * and the low-level line of NotificationsActivity. The static text helper is shared with
 * PagesTest.
 */
package com.cyberix.battery.info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lecho.lib.hellocharts.view.ColumnChartView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule
    public final TestRule oldTimers = TestBattery.endOldTimers();


    @Test
    public void everyScreenStartsWithItsBoundValues() {
        TestBattery.set(BatteryManager.BATTERY_PLUGGED_USB, 1500000, 80, 310);
        // Builds MainActivity from the package's launch intent, the way a launcher would start it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cyberix.battery.info");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TestBattery.tick(1500);
        // 1500000 microamps reads as "1500.0 mA", one decimal place in milliamps.
        assertEquals("1500.0 mA", main.binding.infoLayout.txtCurrent.getText().toString());

        assertEquals("4200 mV", text(main, R.id.txtVoltage));
        main.binding.viewPager.setCurrentItem(1, false);
        // A short 50 ms tick runs what switching pages posted before the chart is read.
        TestBattery.tick(50);
        ColumnChartView chart = main.findViewById(R.id.chartColumn);
        assertEquals(10, chart.getColumnChartData().getColumns().size());
        main.binding.viewPager.setCurrentItem(2, false);
        TestBattery.tick(50);
        assertEquals(Build.MODEL, text(main, R.id.txtModel));

        NotificationsActivity settings = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        assertEquals("If Level < 50 %", text(settings, R.id.txtLowLevel));
    }

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if the id
     * is not found in the activity.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
