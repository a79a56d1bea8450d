// Stand-in for a compiler-outlined helper that BatteryUtils calls: the charge time remaining, in
// milliseconds, as BatteryManager reports it.
package androidx.appcompat.widget;

import android.os.BatteryManager;

public final class t {
    public static long b(BatteryManager batteryManager) {
        return batteryManager.computeChargeTimeRemaining();
    }
}
