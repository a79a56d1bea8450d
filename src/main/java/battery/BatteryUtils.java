/*
 * Reads battery and power figures for display. Most methods take the sticky battery-changed intent
 * from batteryInfo.getBatteryStatus and read one extra; others query BatteryManager properties or
 * a hidden platform class by reflection. Values are normalised for the UI: current in milliamps
 * signed by charging state, temperature in degrees, and missing data mapped to 0, -1 or "Unknown".
 */
package battery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.view.View;

import com.cyberix.battery.info.interfaces.BatteryInfo;

public final class BatteryUtils {

    /**
     * Loads the hidden PowerProfile class by reflection, constructs it with the context and
     * invokes its getBatteryCapacity, unboxing the Double it returns. Any failure, such as a
     * missing class or blocked access, is printed and leaves 0, so 0 means the capacity is
     * unknown.
     */
    @SuppressLint("PrivateApi")
    public static double getBatteryCapacity(BatteryInfo batteryInfo,Context context) {
        Object powerProfile = null;

        double batteryCapacity = 0;

        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";

        try {

            powerProfile = Class.forName(POWER_PROFILE_CLASS)
                    .getConstructor(Context.class).newInstance(context);

            batteryCapacity = (double) Class
                    .forName(POWER_PROFILE_CLASS)
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return batteryCapacity;
    }

    /**
     * A null receiver returns the last sticky ACTION_BATTERY_CHANGED broadcast without registering
     * anything. The result can be null.
     */
    public static Intent getBatteryIntent(BatteryInfo batteryInfo, Context context) {
        final IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED); // a filter
        return context.registerReceiver(null,filter);
    }

    /**
     * CURRENT_NOW is in microamps, so the value is divided by 1000. Its sign is then forced from
     * the charging state, whatever convention the device uses: a raw 850000 while discharging
     * gives -850.0, and -1200000 while charging gives 1200.0. Any exception yields 0.
     */
    public static float getCurrentMilliamps(BatteryInfo batteryInfo,Context context) {
        float currentMillis = 0.0f;
        try {
            final BatteryManager mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            currentMillis = mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);

            // in some devices BatteryProperty Current_Now gives the error value of Long's minimum
            // so we need to check it and get BatteryProperty Current_Average
            if (currentMillis == -9223372036854775808.0f) {
                currentMillis = mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE);

                /*
                 * Checking whether battery is charging or not
                 * if charging and current is negative then returning 0
                 * if not charging and current is positive then returning 0
                 * */
                if ((currentMillis > 0 && !batteryInfo.isCharging(context))|| (currentMillis < 0 && batteryInfo.isCharging(context))) {
                    return 0.0f;
                }
            }

            /*
             * This if statement is to show current in negative only if its discharging
             * if not discharging than show positive only
             * */
            if (!batteryInfo.isCharging(context)) {
                currentMillis = Math.abs(currentMillis / 1000) * -1;
            } else {
                currentMillis = Math.abs(currentMillis / 1000);
            }

        } catch (Exception e) {
            e.printStackTrace();
            currentMillis = 0.0f;
        }
        return currentMillis;
    }

    /* Current in milli amps*/
    public static String getCurrentString(BatteryInfo batteryInfo,Context context) {
        // Zero shows as "Calculating", which covers both the fallback value and a true zero
        // reading. Any other value is appended as a float, for example "-850.0 mA".
        float milliamps = batteryInfo.getCurrent(context);
        String current;
        if (milliamps == 0) {
            current = "Calculating";
        } else {
            current = milliamps + " mA";
        }
        return current;
    }

    /**
     * With no intent the health stays 0, which matches no case. Codes without a case keep the
     * initial "Unknown".
     */
    public static String getHealthString(BatteryInfo batteryInfo,Context context) {
        String status = "Unknown";

        Intent batteryStatus = batteryInfo.getBatteryStatus(context);
        int health = 0;
        if (batteryStatus != null) {
            health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH,0);
        }
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_DEAD:
                status = "Dead";
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                status = "Good";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                status = "Over Voltage";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                status = "Over Heat";
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                status = "Cold";
                break;
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                status = "Unknown";
                break;
        }

        return status;
    }

    /**
     * Milliamps times millivolts, as EXTRA_VOLTAGE reports, divided by 1000 gives milliwatts: -850
     * mA at 4000 mV gives -3400 mW, keeping the discharge sign. The int cast truncates toward
     * zero.
     */
    public static int getPowerMilliwatts(BatteryInfo batteryInfo, Context context) {
        return (int) (batteryInfo.getCurrent(context) * batteryInfo.getBatteryVoltage(context) / 1000.0f);
    }

    public static int getCapacityPercent(BatteryInfo batteryInfo, Context context) {
        final BatteryManager mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        long percent = mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // BatteryManager returns Long.MIN_VALUE for an unsupported property, so that case is
        // reported as -1.
        if (percent == Long.MIN_VALUE) return -1;
        return (int) percent;
    }

    /**
     * computeChargeTimeRemaining exists from Android 9 and returns milliseconds, or -1 when
     * unknown. Integer division by 60000 gives whole minutes: 5400000 gives 90. A result of -1,
     * anything under a minute, and older versions all give 0.
     */
    public static long getChargeTimeRemaining(BatteryInfo batteryInfo, Context context) {
        long remainingTime = 0L;

        BatteryManager mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            remainingTime = mBatteryManager.computeChargeTimeRemaining() / 60000;
        }

        return remainingTime;
    }

    /**
     * The status intent is dereferenced without a null check, so it must be present. The result is
     * null when the extra is absent.
     */
    public static String getTechnology(BatteryInfo batteryInfo, Context context) {
        return batteryInfo.getBatteryStatus(context).getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
    }

    public static float getTemperature(BatteryInfo batteryInfo, Context context) {
        Intent batteryStatus = batteryInfo.getBatteryStatus(context);
        float temp = 0;
        if (batteryStatus != null) {
            int temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

            // The extra is in tenths of a degree, so 355 gives 35.5.
            temp = temperature / 10f;
        }
        return temp;
    }

    /**
     * EXTRA_VOLTAGE is in millivolts. The result is 0 when no status intent is available.
     */
    public static int getVoltage(BatteryInfo batteryInfo, Context context) {
        Intent batteryStatus = batteryInfo.getBatteryStatus(context);
        int voltage = 0;
        if (batteryStatus != null) {
            voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE,0);
        }
        return voltage;
    }

    /**
     * Any value other than AC, USB or wireless, including the 0 default, reports "Unplugged". This
     * method also needs a non-null status intent.
     */
    public static String getPowerSource(BatteryInfo batteryInfo, Context context) {
        Intent batteryStatus = batteryInfo.getBatteryStatus(context);
        String powerSource = "Unplugged";
        int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                powerSource = "AC";
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                powerSource = "USB";
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                powerSource = "WIRELESS";
                break;
            default:
                powerSource = "Unplugged";
        }
        return powerSource;
    }

    /**
     * Returns a View visibility constant: VISIBLE for a nonzero estimate and GONE for 0.
     * getChargeTimeRemaining also returns 0 when no estimate exists.
     */
    public static int getRemainingTimeCode(BatteryInfo batteryInfo, Context context) {
        if (batteryInfo.getRemainingTimeUntilFull(context) != 0L){
            return View.VISIBLE;
        }else{
            return View.GONE;
        }
    }

    public static boolean isPluggedIn(BatteryInfo batteryInfo, Context context) {
        // The -1 default makes a missing extra count as not plugged in.
        int plugged = batteryInfo.getBatteryStatus(context).getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        return plugged == BatteryManager.BATTERY_PLUGGED_AC
                || plugged == BatteryManager.BATTERY_PLUGGED_USB
                || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
    }

}
