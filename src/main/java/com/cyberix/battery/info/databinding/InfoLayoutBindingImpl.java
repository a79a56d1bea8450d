/*
 * Binds six nullable values onto the info layout: four Float readings shown as text, a star
 * rating, and a UIUtils object that handles the menu button. Each setter stores its value, sets
 * one bit in mDirtyFlags and calls requestRebind. executeBindings later takes and clears those
 * bits and updates only the views whose bit, or the all-views bit 0x40, is set. invalidateAll sets
 * 0x40, so the first pass after construction fills every view and attaches the click listener.
 * Menu clicks arrive through mCallback1 and _internalCallbackOnClick, which reads mUiUtils at
 * click time.
 */
package com.cyberix.battery.info.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.battery.info.R;
import com.cyberix.battery.info.UIUtils;
import com.cyberix.battery.info.generated.callback.OnClickListener;

public class InfoLayoutBindingImpl extends InfoLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are looked up by id. The numbers are their slots in the
        // ten-entry bindings array, so slots 7 to 9 hold txtCurrent, txtCharging and
        // txtDischarging, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCurrent, 7);
        sViewsWithIds.put(R.id.txtCharging, 8);
        sViewsWithIds.put(R.id.txtDischarging, 9);
    }
    /**
     * Built with source id 1, which routes clicks back to _internalCallbackOnClick. It is set on
     * btnMenu only during a full rebind, and it never changes after construction.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public InfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns ten views, placed by the tags in
        // the layout and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[0]
            , (RatingBar) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.btnMenu.setTag(null);
        this.infoLayout.setTag(null);
        this.starCharging.setTag(null);
        this.txtMaxCharging.setTag(null);
        this.txtMaxDischarging.setTag(null);
        this.txtMinCharging.setTag(null);
        this.txtMinDischarging.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x40 is part of every mask
                // tested in executeBindings, so it alone forces every view to refresh.
                mDirtyFlags = 0x40L;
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
        // The ids are the variable ids this layout declares. Any other id changes nothing and
        // returns false. A value of the wrong type for a known id throws ClassCastException from
        // the cast.
        if (9 == variableId) {
            setMinDischarging((java.lang.Float) variable);
        }
        else if (3 == variableId) {
            setUiUtils((UIUtils) variable);
        }
        else if (8 == variableId) {
            setMinCharging((java.lang.Float) variable);
        }
        else if (7 == variableId) {
            setMaxDischarging((java.lang.Float) variable);
        }
        else if (6 == variableId) {
            setMaxCharging((java.lang.Float) variable);
        }
        else if (10 == variableId) {
            setStars((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinDischarging(@Nullable java.lang.Float MinDischarging) {
        // Every setter follows this order: store the value, mark its bit under the lock, notify
        // property observers, then schedule a rebind.
        this.mMinDischarging = MinDischarging;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUiUtils(@Nullable UIUtils UiUtils) {
        this.mUiUtils = UiUtils;
        synchronized(this) {
            // No mask in executeBindings tests 0x2 on its own. The click handler reads mUiUtils
            // directly, so a new UIUtils takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMinCharging(@Nullable java.lang.Float MinCharging) {
        this.mMinCharging = MinCharging;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setMaxDischarging(@Nullable java.lang.Float MaxDischarging) {
        this.mMaxDischarging = MaxDischarging;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMaxCharging(@Nullable java.lang.Float MaxCharging) {
        this.mMaxCharging = MaxCharging;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setStars(@Nullable java.lang.Float Stars) {
        this.mStars = Stars;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is created with zero local observable fields, so there is never a field
        // change to act on.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // uiUtils.onClickBtnMenu
        UIUtils uiUtils = mUiUtils;
        // uiUtils != null
        boolean uiUtilsJavaLangObjectNull = false;



        // With no UIUtils set, a menu click does nothing.
        uiUtilsJavaLangObjectNull = (uiUtils) != (null);
        if (uiUtilsJavaLangObjectNull) {




            uiUtils.onClickBtnMenu();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter that runs during this pass
            // sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // minDischarging
        java.lang.Float minDischarging = mMinDischarging;
        // minCharging
        java.lang.Float minCharging = mMinCharging;
        // maxDischarging
        java.lang.Float maxDischarging = mMaxDischarging;
        // maxCharging
        java.lang.Float maxCharging = mMaxCharging;
        // unboxed stars
        float starsValue = 0f;
        // stars
        java.lang.Float stars = mStars;
        // "" + maxCharging
        java.lang.String maxChargingString = null;
        // "" + minDischarging
        java.lang.String minDischargingString = null;
        // "" + minCharging
        java.lang.String minChargingString = null;
        // "" + maxDischarging
        java.lang.String maxDischargingString = null;

        if ((dirtyFlags & 0x41L) != 0) {
                // String concatenation turns a null Float into "null" and 12.5f into "12.5".
                minDischargingString = "" + minDischarging;
        }
        if ((dirtyFlags & 0x44L) != 0) {
                minChargingString = "" + minCharging;
        }
        if ((dirtyFlags & 0x48L) != 0) {
                maxDischargingString = "" + maxDischarging;
        }
        if ((dirtyFlags & 0x50L) != 0) {
                maxChargingString = "" + maxCharging;
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // safeUnbox gives 0 for a null stars value, so the rating bar shows zero stars
                // instead of throwing.
                starsValue = ViewDataBinding.safeUnbox(stars);
        }
        // Only a full invalidate reaches this branch, which is enough because mCallback1 never
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnMenu.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            RatingBarBindingAdapter.setRating(this.starCharging, starsValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Worked case: after setMaxCharging alone the flags are 0x10. Since 0x10 & 0x50 is
            // nonzero, only txtMaxCharging is rewritten, while the other text views and the rating
            // keep their values.
            TextViewBindingAdapter.setText(this.txtMaxCharging, maxChargingString);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.txtMaxDischarging, maxDischargingString);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.txtMinCharging, minChargingString);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.txtMinDischarging, minDischargingString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minDischarging
        flag 1 (0x2L): UIUtils
        flag 2 (0x4L): minCharging
        flag 3 (0x8L): maxDischarging
        flag 4 (0x10L): maxCharging
        flag 5 (0x20L): stars
        flag 6 (0x40L): null
    flag mapping end*/
}
