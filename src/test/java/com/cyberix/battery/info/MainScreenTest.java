/*
 * Drives MainActivity through Robolectric with battery states set by TestBattery. startScreen sets
 * the plug state and current before setup, then ticks 1500 ms so the timer-driven values are in
 * place before any assertion. The tests cover the current text and its min/max table, the blue and
 * red themes swapped by the power broadcasts, the stars timer stopping with the screen, the
 * drawer, and each drawer item's action.
 */
package com.cyberix.battery.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.cyberix.battery.info.databinding.InfoLayoutBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final TestRule oldTimers = TestBattery.endOldTimers();

    private static final int USB = BatteryManager.BATTERY_PLUGGED_USB;

    private static ActivityController<MainActivity> startScreen(int plugged, long microamps) {
        TestBattery.set(plugged, microamps, 80, 310);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        TestBattery.tick(1500);
        return screen;
    }

    private static MainActivity start(int plugged, long microamps) {
        return startScreen(plugged, microamps).get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void item(MainActivity main, int id) {
        // performIdentifierAction runs the menu's item listener as a tap would; idle then runs
        // whatever it posted, such as a toast, a dialog or a started activity.
        main.binding.nv.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timerShowsTheCurrentAndFillsTheChargingMinMaxUntilReset() {
        // 1500000 µA while on USB reads as 1500.0 mA.
        MainActivity main = start(USB, 1500000);
        InfoLayoutBinding info = main.binding.infoLayout;
        assertEquals("1500.0 mA", text(info.txtCurrent));

        // A second sample of 1000 mA: min charging becomes 1000.0 and max stays 1500.0, while the
        // discharging fields stay 0.0 because no discharging sample was taken.
        TestBattery.set(USB, 1000000, 80, 310);
        TestBattery.tick(1500);
        assertEquals("1000.0 mA", text(info.txtCurrent));
        assertEquals("1000.0", text(info.txtMinCharging));
        assertEquals("1500.0", text(info.txtMaxCharging));
        assertEquals("0.0", text(info.txtMinDischarging));

        // Reset values zeroes the charging min and max.
        item(main, R.id.resetValues);
        assertEquals("0.0", text(info.txtMinCharging));
        assertEquals("0.0", text(info.txtMaxCharging));
    }

    @Test
    public void dischargingShowsANegativeCurrentAndZeroShowsCalculating() {
        // Unplugged, a positive 800000 µA is shown as -800.0 mA, and this first sample fills the
        // discharging max.
        MainActivity main = start(0, 800000);
        InfoLayoutBinding info = main.binding.infoLayout;
        assertEquals("-800.0 mA", text(info.txtCurrent));
        assertEquals("-800.0", text(info.txtMaxDischarging));

        // After -300 the max stays -800.0 and the min becomes -300.0, so discharging max and min
        // go by the size of the draw rather than the signed value.
        TestBattery.set(0, 300000, 80, 310);
        TestBattery.tick(1500);
        assertEquals("-800.0", text(info.txtMaxDischarging));
        assertEquals("-300.0", text(info.txtMinDischarging));

        // A zero current shows "Calculating" instead of 0.0 mA.
        TestBattery.set(0, 0, 80, 310);
        TestBattery.tick(1500);
        assertEquals("Calculating", text(info.txtCurrent));
    }

    @Test
    public void pluggingAndUnpluggingSwapTheTheme() {
        ActivityController<MainActivity> screen = startScreen(USB, 1500000);
        MainActivity main = screen.get();
        InfoLayoutBinding info = main.binding.infoLayout;
        // Blue marks charging and red discharging, checked on the info background, the page dots
        // and the drawer header image; the active label gets shadow radius 10 and the other one 0.
        int blue = main.getColor(R.color.blue);
        int red = main.getColor(R.color.red);
        assertEquals(blue, ((ColorDrawable) info.infoLayout.getBackground()).getColor());
        assertEquals(10, info.txtCharging.getShadowRadius(), 0);
        assertEquals(blue, main.binding.pageIndicator.getSelectedDotColor());
        assertEquals(R.drawable.wave_haikei, shadowOf(main.binding.nv.getHeaderView(0)
                .findViewById(R.id.navLayoutImage).getBackground()).getCreatedFromResId());

        // The battery is set before the broadcast so whatever handles ACTION_POWER_DISCONNECTED
        // reads it unplugged; idle delivers the broadcast.
        TestBattery.set(0, 500000, 80, 310);
        main.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(red, ((ColorDrawable) info.infoLayout.getBackground()).getColor());
        assertEquals(0, info.txtCharging.getShadowRadius(), 0);
        assertEquals(10, info.txtDischarging.getShadowRadius(), 0);
        assertEquals(red, main.binding.pageIndicator.getSelectedDotColor());
        assertEquals(R.drawable.wave_haikei1, shadowOf(main.binding.nv.getHeaderView(0)
                .findViewById(R.id.navLayoutImage).getBackground()).getCreatedFromResId());
        // Unplugged with this battery, the stars rating reads 4.
        assertEquals(4f, info.starCharging.getRating(), 0);
        TestBattery.tick(500);

        TestBattery.set(USB, 1500000, 80, 310);
        main.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(blue, ((ColorDrawable) info.infoLayout.getBackground()).getColor());
        // Charging again: the stars value after 900 ms differs from the value after a further 600
        // ms, so it keeps changing while charging.
        TestBattery.tick(900);
        float stars = main.binding.getStars();
        TestBattery.tick(600);
        assertTrue(stars != main.binding.getStars());

        // Once the screen is gone, its stars timer stops.
        screen.destroy();
        // The value read right after destroy is compared with the one 900 ms later.
        stars = main.binding.getStars();
        TestBattery.tick(900);
        assertEquals(stars, main.binding.getStars(), 0);
    }

    /** The drawer's slide moves only when drawn: run its frames by hand. */
    private static void slideDrawer(MainActivity main) {
        // Forty frames of 16 ms give the slide about 640 ms to finish.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.binding.drawerLayout.computeScroll();
        }
    }

    @Test
    public void drawerOpensFromTheMenuButtonAndClosesOnBack() {
        MainActivity main = start(USB, 1500000);
        // The menu button inside the info layout opens the drawer; back then closes it while it is
        // open.
        main.binding.infoLayout.btnMenu.performClick();
        slideDrawer(main);
        assertTrue(main.binding.drawerLayout.isOpen());
        main.onBackPressed();
        slideDrawer(main);
        assertFalse(main.binding.drawerLayout.isOpen());
    }

    @Test
    public void drawerItemsDoTheirJobs() {
        MainActivity main = start(USB, 1500000);
        // With nothing registered for ACTION_POWER_USAGE_SUMMARY the item only shows a toast; once
        // a ResolveInfo for that action is added, the same item starts that activity.
        item(main, R.id.batteryInfo);
        assertEquals("Not supported by your device!", ShadowToast.getTextOfLatestToast());
        ResolveInfo usage = new ResolveInfo();
        usage.activityInfo = new ActivityInfo();
        usage.activityInfo.packageName = "com.android.settings";
        usage.activityInfo.name = "PowerUsage";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY), usage);
        item(main, R.id.batteryInfo);
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(main).getNextStartedActivity().getAction());

        // Rate us and more apps open Play Store pages by URL, and notifications starts
        // NotificationsActivity by class name.
        item(main, R.id.rateUs);
        assertEquals("https://play.google.com/store/apps/details?id=com.cyberix.battery.info",
                shadowOf(main).getNextStartedActivity().getDataString());
        item(main, R.id.moreApps);
        assertEquals("https://play.google.com/store/apps/developer?id=SampleDev",
                shadowOf(main).getNextStartedActivity().getDataString());
        item(main, R.id.notifications);
        assertEquals(NotificationsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        item(main, R.id.about);
        // Each dialog is read right after its item runs; about is dismissed before exit is opened.
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertTrue(((TextView) about.findViewById(android.R.id.message)).getText().toString().contains("Developed by"));
        about.dismiss();
        item(main, R.id.exit);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertTrue(((TextView) exit.findViewById(android.R.id.message)).getText().toString().contains("disable all notifications"));
    }
}
