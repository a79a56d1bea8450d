/*
 * Fills the status layout from the bindable BatteryInfo, DeviceInfo and Context. Each setter
 * stores its value, ORs its own bit into mDirtyFlags, notifies the property and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and uses bit masks to decide
 * which views to refresh. Battery views depend on the battery and context bits, the RAM text
 * depends on the device and context bits, and the first-bind bit 0x8 from invalidateAll refreshes
 * everything. Queries on a null BatteryInfo or DeviceInfo are skipped, and default values are
 * shown instead.
 */
package com.cyberix.battery.info.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyberix.battery.info.R;
import com.cyberix.battery.info.interfaces.BatteryInfo;
import com.cyberix.battery.info.interfaces.DeviceInfo;

public class FragmentStatusBindingImpl extends FragmentStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bannerAd is found by id into slot 12 and is not bound to any variable.
        sViewsWithIds.put(R.id.bannerAd, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 for the root, 1 to 11 for the tagged views, and 12 for the banner found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        // bannerAd is left out of the tag clearing because it was located by id.
        this.layoutRemainingTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCapacity.setTag(null);
        this.txtHealth.setTag(null);
        this.txtLevel.setTag(null);
        this.txtPlugged.setTag(null);
        this.txtPower.setTag(null);
        this.txtRam.setTag(null);
        this.txtRemainingTime.setTag(null);
        this.txtTech.setTag(null);
        this.txtTemp.setTag(null);
        this.txtVoltage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which is in both masks 0xb and 0xe, so the next
                // pass refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: 1 = batteryInfo, 5 = context, 2 = deviceInfo
        if (1 == variableId) {
            setBatteryInfo((BatteryInfo) variable);
        }
        else if (5 == variableId) {
            setContext((Context) variable);
        }
        else if (2 == variableId) {
            setDeviceInfo((DeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatteryInfo(@Nullable BatteryInfo BatteryInfo) {
        this.mBatteryInfo = BatteryInfo;
        synchronized(this) {
            // 0x1 is in 0xb but not in 0xe, so only the battery views refresh and txtRam keeps its
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // 0x2 is in both masks because the battery and RAM queries both take the context.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDeviceInfo(@Nullable DeviceInfo DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            // 0x4 is only in 0xe, so setting deviceInfo refreshes txtRam alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a single pass uses one value of each input
        // throughout.
        com.cyberix.battery.info.interfaces.BatteryInfo batteryInfo = mBatteryInfo;
        int batteryVoltage = 0;
        double batteryCapacity = 0;
        float temperature = 0;
        android.content.Context context = mContext;
        java.lang.String technology = null;
        com.cyberix.battery.info.interfaces.DeviceInfo deviceInfo = mDeviceInfo;
        java.lang.String chargingSource = null;
        long remainingTimeUntilFull = 0;
        int remainingCapacity = 0;
        java.lang.String health = null;
        int powerWatts = 0;
        java.lang.String temperatureString = null;
        java.lang.String remainingTime = null;
        java.lang.String capacity = null;
        int remainingTimeViewVisible = 0;
        java.lang.String level = null;
        java.lang.String vol = null;
        java.lang.String powerString = null;
        java.lang.String strFullRemainingTime = null;
        java.lang.String healthString = null;
        java.lang.String ramStatus = null;
        boolean isBatteryInfoNotNull = batteryInfo != null;

        // 0xf covers every bit, so this outer test passes whenever anything is dirty. The inner
        // test narrows it to battery-related bits; for example, flags 0x4 give 0x4 & 0xb = 0, so
        // no battery query runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xbL) != 0) {
                // With a null BatteryInfo the defaults remain: "0 mV", "0.0 mAh", "0.0 °C", "0 %",
                // "0 Minutes", "0 mW" and health "null". Technology and charging source stay null,
                // and visibility 0 equals View.VISIBLE.
                if (isBatteryInfoNotNull) {
                    batteryVoltage = batteryInfo.getBatteryVoltage(context);
                    batteryCapacity = batteryInfo.getBatteryCapacity(context);
                    temperature = batteryInfo.getTemperature(context);
                    technology = batteryInfo.getTechnology(context);
                    chargingSource = batteryInfo.getChargingSource(context);
                    remainingTimeUntilFull = batteryInfo.getRemainingTimeUntilFull(context);
                    remainingCapacity = batteryInfo.getRemainingCapacity(context);
                    health = batteryInfo.getHealth(context);
                    powerWatts = batteryInfo.getPowerWatts(context);
                    // The returned int goes straight into setVisibility, so it must be one of
                    // View's visibility constants.
                    remainingTimeViewVisible = batteryInfo.isRemainingTimeViewVisible(context);
                }


                vol = (batteryVoltage) + (" mV");
                // batteryCapacity is a double, so 3000 prints as "3000.0 mAh"; temperature is a
                // float, so 31.5 gives "31.5 °C".
                capacity = (batteryCapacity) + (" mAh");

                temperatureString = (temperature) + (" \u00b0C");

                strFullRemainingTime = ("") + (remainingTimeUntilFull);
                level = (remainingCapacity) + (" %");
                // For example, a remainingTimeUntilFull of 45 gives "45 Minutes".
                remainingTime = (strFullRemainingTime) + (" Minutes");


                healthString = ("") + (health);
                powerString = (powerWatts) + (" mW");
            }
        }
        // 0xe covers the context bit, the deviceInfo bit and the first-bind bit.
        if ((dirtyFlags & 0xeL) != 0) {

                    // is deviceInfo != null
                    boolean isDeviceInfoNotNull = deviceInfo != null;
                    if (isDeviceInfoNotNull) {
                        ramStatus = deviceInfo.getRamStatus(context);
                    }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same 0xb test as the queries, so these views are written only on passes
            // that computed fresh values.
            this.layoutRemainingTime.setVisibility(remainingTimeViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCapacity, capacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHealth, healthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLevel, level);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlugged, chargingSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPower, powerString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainingTime, remainingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTech, technology);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemp, temperatureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVoltage, vol);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // ramStatus stays null when no DeviceInfo is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRam, ramStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batteryInfo
        flag 1 (0x2L): context
        flag 2 (0x4L): deviceInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
