/*
 * Implements DeviceInfo by forwarding both RAM queries to static battery.MemoryUtils methods with
 * this reader and the given Context, keeping no state of its own.
 */
package com.cyberix.battery.info.fragments;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyberix.battery.info.interfaces.DeviceInfo;

import battery.MemoryUtils;

public final class DeviceInfoReader implements DeviceInfo{
    @NonNull
    @Override
    public final String getUsedRam(Context context) {
        return MemoryUtils.getUsedRamSize(this, context);
    }

    @NonNull
    @Override
    public final String getRamStatus(Context context) {
        return MemoryUtils.getUsedRamText(this, context);
    }
}
