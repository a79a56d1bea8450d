/*
 * Concrete binding for activity_notifications. Construction maps the inflated tree into eighteen
 * slots, slot 0 being the ScrollView root and slots 1 to 17 the id'd views, and hands them to the
 * parent constructor. With no variables or observed fields, the dirty-flag cycle shrinks to a
 * single bit that invalidateAll sets and executeBindings clears.
 */
package com.cyberix.battery.info.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.battery.info.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings there are no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices the private constructor casts from.
        sViewsWithIds.put(R.id.testMe, 1);
        sViewsWithIds.put(R.id.adView, 2);
        sViewsWithIds.put(R.id.switchLiveCharge, 3);
        sViewsWithIds.put(R.id.switchLiveDischarge, 4);
        sViewsWithIds.put(R.id.switchChargingComplete, 5);
        sViewsWithIds.put(R.id.switchFastDraining, 6);
        sViewsWithIds.put(R.id.txtFastDraining, 7);
        sViewsWithIds.put(R.id.sliderFastDraining, 8);
        sViewsWithIds.put(R.id.switchSlowCharging, 9);
        sViewsWithIds.put(R.id.txtSlowCharging, 10);
        sViewsWithIds.put(R.id.sliderSlowCharging, 11);
        sViewsWithIds.put(R.id.switchHighTemperature, 12);
        sViewsWithIds.put(R.id.txtTemperature, 13);
        sViewsWithIds.put(R.id.sliderTemperature, 14);
        sViewsWithIds.put(R.id.switchLowLevel, 15);
        sViewsWithIds.put(R.id.txtLowLevel, 16);
        sViewsWithIds.put(R.id.sliderLowLevel, 17);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable local fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[8]
            , (com.google.android.material.slider.Slider) bindings[17]
            , (com.google.android.material.slider.Slider) bindings[11]
            , (com.google.android.material.slider.Slider) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The root has no id, so it is taken from slot 0 and its mapping tag cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks the root so a later bind on this view finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the sole flag; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views; the pass just clears the flags so the binding stops
        // reporting pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
