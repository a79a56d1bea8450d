/*
 * Binds the device layout's eleven text views to fixed OS and hardware values read from
 * android.os.Build. The public constructor maps the inflated view tree into twelve slots. The
 * private constructor hands slots 1 to 11 to the base class, clears their tags and schedules a
 * first bind through invalidateAll. executeBindings writes every text view whenever bit 0x4 of
 * mDirtyFlags is set. The version and build variables are stored but never read while binding, and
 * every read or write of mDirtyFlags happens under the instance lock.
 */
package com.cyberix.battery.info.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views mapped by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots: slot 0 is the root LinearLayout and slots 1 to 11 are
        // the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the base constructor's parameter order, and each
        // slot index is fixed by the layout. Zero local fields means no observable fields are
        // watched.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are held in fields, and setRootTag then marks the root
        // so the binding can be found from that view.
        this.mboundView0.setTag(null);
        this.txtAndroidVersion.setTag(null);
        this.txtBoard.setTag(null);
        this.txtBootloader.setTag(null);
        this.txtBrand.setTag(null);
        this.txtBuildType.setTag(null);
        this.txtDevice.setTag(null);
        this.txtDeviceID.setTag(null);
        this.txtHardware.setTag(null);
        this.txtManufacturer.setTag(null);
        this.txtModel.setTag(null);
        this.txtSdkVersion.setTag(null);
        setRootTag(root);
        // Sets the first-bind bit and requests a rebind, so the text views are filled on the next
        // pass even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x4, which is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: 11 = version, 4 = build
        if (11 == variableId) {
            // A value of another type fails the cast with ClassCastException, while null passes
            // through.
            setVersion((Build.VERSION) variable);
        }
        else if (4 == variableId) {
            setBuild((Build) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable Build.VERSION Version) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads the static Build fields rather than this field.
        this.mVersion = Version;
    }
    @Override
    public void setBuild(@Nullable Build Build) {
        this.mBuild = Build;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // pass marks work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAndroidVersion, android.os.Build.VERSION.RELEASE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBoard, android.os.Build.BOARD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBootloader, android.os.Build.BOOTLOADER);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrand, android.os.Build.BRAND);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuildType, android.os.Build.TYPE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDevice, android.os.Build.DEVICE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceID, android.os.Build.ID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHardware, android.os.Build.HARDWARE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtManufacturer, android.os.Build.MANUFACTURER);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtModel, android.os.Build.MODEL);
            // Concatenation with an empty string turns the SDK field into text, and a null value
            // would show as the word "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSdkVersion, ("") + (android.os.Build.VERSION.SDK));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): build
        flag 2 (0x4L): null
    flag mapping end*/
}
