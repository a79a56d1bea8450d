/*
 * Builds RAM usage text from ActivityManager memory figures, formatting byte counts with
 * DeviceInfo.Converter.getSize.
 */
package battery;

import android.app.ActivityManager;
import android.content.Context;

import com.cyberix.battery.info.interfaces.DeviceInfo;

public final class MemoryUtils {

    /**
     * The used part comes from deviceInfo.getUsedRam, and the total from this class.
     */
    public static String getUsedRamText(DeviceInfo deviceInfo, Context context) {
        return "Using " +
                deviceInfo.getUsedRam(context) +
                " out of total " +
                getTotalRamSize(deviceInfo,context);
    }

    public static String getUsedRamSize(DeviceInfo deviceInfo, Context context) {
        // Used bytes are total minus currently available. Each getMemoryInfo call fetches a fresh
        // snapshot.
        long usedMemory = getMemoryInfo(deviceInfo, context).totalMem - getMemoryInfo(deviceInfo, context).availMem;
        return DeviceInfo.Converter.getSize(usedMemory);
    }

    public static String getTotalRamSize(DeviceInfo deviceInfo, Context context) {
        return DeviceInfo.Converter.getSize(getMemoryInfo(deviceInfo,context).totalMem);
    }

    /**
     * Fills a new MemoryInfo on every call, so figures reflect the moment of the call.
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(DeviceInfo deviceInfo, Context context) {
        // initialize activity manager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // memory information
        activityManager.getMemoryInfo(memoryInfo);

        return memoryInfo;
    }
}
