/*
 * Provides the BatteryInfo methods by forwarding each call to a static method of
 * battery.BatteryUtils, passing this reader and the caller's Context. The reader keeps no state,
 * so one instance can serve any number of calls. Each result is whatever BatteryUtils returns for
 * that call, with nothing cached between calls.
 */
package com.cyberix.battery.info.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.cyberix.battery.info.interfaces.BatteryInfo;

import battery.BatteryUtils;

/**
 * actual implementation of items that is described in BatteryInfo
 */
public final class BatteryInfoReader implements BatteryInfo{

    @NonNull
    @Override
    public final Intent getBatteryStatus(Context context) {
        return BatteryUtils.getBatteryIntent(this, context);
    }

    @Override
    public final int getPowerWatts( Context context) {
        // Returned exactly as BatteryUtils.getPowerMilliwatts gives it, with no unit conversion
        // here.
        return BatteryUtils.getPowerMilliwatts(this, context);
    }

    @Override
    public final float getCurrent(Context context) {
        return BatteryUtils.getCurrentMilliamps(this, context);
    }

    @NonNull
    @Override
    public final String getCurrentString(Context context) {
        return BatteryUtils.getCurrentString(this, context);
    }

    @Override
    public final float getTemperature(Context context) {
        return BatteryUtils.getTemperature(this, context);
    }

    @Override
    public final int getRemainingCapacity(Context context) {
        return BatteryUtils.getCapacityPercent(this, context);
    }

    @Override
    public final double getBatteryCapacity(Context context) {
        return BatteryUtils.getBatteryCapacity(this, context);
    }

    @NonNull
    @Override
    public final String getChargingSource(Context context) {
        return BatteryUtils.getPowerSource(this, context);
    }

    @Override
    public final int getBatteryVoltage(Context context) {
        return BatteryUtils.getVoltage(this, context);
    }

    @NonNull
    @Override
    public final String getHealth(Context context) {
        return BatteryUtils.getHealthString(this, context);
    }

    @NonNull
    @Override
    public final String getTechnology(Context context) {
        return BatteryUtils.getTechnology(this, context);
    }

    @Override
    public final boolean isCharging(Context context) {
        // The result is whatever BatteryUtils.isPluggedIn reports for this context.
        return BatteryUtils.isPluggedIn(this, context);
    }

    @Override
    public final long getRemainingTimeUntilFull(Context context) {
        return BatteryUtils.getChargeTimeRemaining(this, context);
    }

    /**
     * check if remaining time item should be shown or not
     * @return a value represent state of view in statusFragment
     */
    @Override
    public final int isRemainingTimeViewVisible(Context context){
        // The int code is passed through unchanged, and mapping it to a view state is left to the
        // caller.
        return BatteryUtils.getRemainingTimeCode(this, context);
    }
}
