/*
 * Concrete binding for activity_main. Construction maps the inflated tree into seven slots and
 * marks everything dirty: slot 0 is the DrawerLayout root, slot 1 the LinearLayout that hosts the
 * include, slot 2 the included info layout binding, and slots 3 to 6 the other id'd views. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and copies each changed variable
 * into infoLayout before running that binding's own pending work.
 */
package com.cyberix.battery.info.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyberix.battery.info.R;
import com.cyberix.battery.info.UIUtils;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots; the include entry says the view in slot 1 contains
        // info_layout, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"info_layout"},
            new int[] {2},
            new int[] {R.layout.info_layout});
        // These ids carry no expressions, so they just get slots 3 to 6; the casts in the private
        // constructor must use the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.pageIndicator, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.nv, 6);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[7] from sIncludes and sViewsWithIds before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for infoLayout, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.cyberix.battery.info.databinding.InfoLayoutBinding) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.drawerLayout.setTag(null);
        // Ties infoLayout to this binding so it is rebound as part of this one.
        setContainedBinding(this.infoLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit: each mask in executeBindings includes it, so the
                // next pass pushes all six variables, nulls included.
                mDirtyFlags = 0x80L;
        }
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the generated BR constants and match the notifyPropertyChanged calls in the
        // setters; an unknown id returns false so the caller knows this layout lacks that
        // variable.
        if (9 == variableId) {
            setMinDischarging((Float) variable);
        }
        else if (8 == variableId) {
            setMinCharging((Float) variable);
        }
        else if (3 == variableId) {
            setUiUtils((UIUtils) variable);
        }
        else if (7 == variableId) {
            setMaxDischarging((Float) variable);
        }
        else if (6 == variableId) {
            setMaxCharging((Float) variable);
        }
        else if (10 == variableId) {
            setStars((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinDischarging(@Nullable Float MinDischarging) {
        this.mMinDischarging = MinDischarging;
        synchronized(this) {
            // Bit 0x2 is later matched by mask 0x82 in executeBindings, which pushes the value
            // into infoLayout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of binding now, so views change on the next pass.
        super.requestRebind();
    }
    @Override
    public void setMinCharging(@Nullable Float MinCharging) {
        this.mMinCharging = MinCharging;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUiUtils(@Nullable UIUtils UiUtils) {
        this.mUiUtils = UiUtils;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMaxDischarging(@Nullable Float MaxDischarging) {
        this.mMaxDischarging = MaxDischarging;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMaxCharging(@Nullable Float MaxCharging) {
        this.mMaxCharging = MaxCharging;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setStars(@Nullable Float Stars) {
        this.mStars = Stars;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets observable values bound inside the included layout follow
        // the same lifecycle.
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((com.cyberix.battery.info.databinding.InfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(com.cyberix.battery.info.databinding.InfoLayoutBinding InfoLayout, int fieldId) {
        // Field id 0 is the all-properties change; it sets bit 0x1, which no mask in
        // executeBindings tests, so it marks the binding pending without pushing any variable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a setter that runs mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float minDischarging = mMinDischarging;
        java.lang.Float minCharging = mMinCharging;
        com.cyberix.battery.info.UIUtils uiUtils = mUiUtils;
        java.lang.Float maxDischarging = mMaxDischarging;
        java.lang.Float maxCharging = mMaxCharging;
        java.lang.Float stars = mStars;

        // Each mask pairs one variable's bit with 0x80; for example 0x88 fires when uiUtils
        // changed or after invalidateAll.
        if ((dirtyFlags & 0x88L) != 0) {
            this.infoLayout.setUiUtils(uiUtils);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.infoLayout.setMaxDischarging(maxDischarging);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.infoLayout.setMaxCharging(maxCharging);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.infoLayout.setMinDischarging(minDischarging);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.infoLayout.setMinCharging(minCharging);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.infoLayout.setStars(stars);
        }
        // Runs the included binding after all its variables are set, so it rebinds once with the
        // new values.
        executeBindingsOn(infoLayout);
    }
    /**
     * Starts as all ones so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): minDischarging
        flag 2 (0x4L): minCharging
        flag 3 (0x8L): uiUtils
        flag 4 (0x10L): maxDischarging
        flag 5 (0x20L): maxCharging
        flag 6 (0x40L): stars
        flag 7 (0x80L): null
    flag mapping end*/
}
