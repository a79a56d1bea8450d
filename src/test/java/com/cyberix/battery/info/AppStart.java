/*
 * Launches MainActivity against a staged charging battery, then renders the window after start-up,
 * on each of the three pages, with the drawer open, and for NotificationsActivity. run advances
 * both real time and the main looper; show draws the decor view into a bitmap, saves it as a PNG
 * and prints the visible texts gathered by collectTexts. The battery is staged before setup so the
 * first reads already see it.
 */
package com.cyberix.battery.info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, not a test: `mvn test -Dtest=AppStart` runs the app in Robolectric on a charging
 * battery, writes a PNG of each screen to target/screens/ and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        BatteryManager battery = RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class);
        // A positive 1500000 µA while on USB, with capacity 80.
        shadowOf(battery).setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1500000);
        shadowOf(battery).setLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sleep gives any real background thread, such as a timer, time to run; idleFor then
        // runs the main-looper tasks it posted, plus those delayed by up to the same span.
        run(2500);
        show(main, "main");
        String[] pages = {"status", "graph", "device"};
        for (int i = 0; i < pages.length; i++) {
            // false switches pages without a smooth scroll, so no scroll animation is left running
            // when the snapshot is taken.
            main.binding.viewPager.setCurrentItem(i, false);
            run(100);
            show(main, "page-" + pages[i]);
        }
        main.binding.drawerLayout.open();
        // Forty frames of 16 ms, about 640 ms; each computeScroll call advances the drawer's slide
        // one step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.binding.drawerLayout.computeScroll();
        }
        show(main, "drawer");
        show(Robolectric.buildActivity(NotificationsActivity.class).setup().get(), "notifications");
    }

    private static void run(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; the qualifiers give a 360 by 640 dp screen at
        // xhdpi's factor of 2, so 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The path is relative, so target/screens is created under the working directory of the
        // test run.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + file + "):" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is INVISIBLE or GONE is skipped along with all its children, so text hidden
        // through a parent is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty TextView texts are added, in depth-first order, each preceded by " | ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
