/*
 * Declares battery readings, each of which takes a Context. Both receivers get these through
 * NotificationMethods and answer each one by delegating to a BatteryUtils helper, so the units
 * come from those helpers.
 */
package com.cyberix.battery.info.interfaces;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

public interface BatteryInfo {
    boolean isCharging(Context context);

    @SuppressLint({"PrivateApi"})
    double getBatteryCapacity(Context context);

    String getHealth(Context context);

    String getCurrentString(Context context);

    float getCurrent(Context context);

    int getPowerWatts(Context context);

    int getBatteryVoltage(Context context);

    Intent getBatteryStatus(Context context);

    String getTechnology(Context context);

    int getRemainingCapacity(Context context);

    long getRemainingTimeUntilFull(Context context);

    float getTemperature(Context context);

    String getChargingSource(Context context);

    /**
     * Returns an int, not a boolean; both receivers pass on BatteryUtils.getRemainingTimeCode
     * unchanged.
     */
    int isRemainingTimeViewVisible(Context context);
}
