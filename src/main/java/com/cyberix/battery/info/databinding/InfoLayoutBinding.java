/*
 * Base binding type for the info layout. It exposes a menu button, a container, a rating bar and
 * seven text views. It also holds six bindable inputs: four Float minimum and maximum values for
 * charging and discharging, a Float star value and a UIUtils helper. Static factories inflate
 * R.layout.info_layout or bind an existing view, using DataBindingUtil's default component unless
 * a deprecated overload is given one. Getters return the last stored values, while the setters are
 * abstract, so how a set value reaches the views is left to the concrete subclass.
 */
package com.cyberix.battery.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyberix.battery.info.R;
import com.cyberix.battery.info.UIUtils;

public abstract class InfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RatingBar starCharging;

  @NonNull
  public final TextView txtCharging;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtDischarging;

  @NonNull
  public final TextView txtMaxCharging;

  @NonNull
  public final TextView txtMaxDischarging;

  @NonNull
  public final TextView txtMinCharging;

  @NonNull
  public final TextView txtMinDischarging;

  /**
   * Boxed Float, so null is a separate state from 0; reading it through auto-unboxing throws
   * NullPointerException when it is null.
   */
  @Bindable
  public Float mMaxCharging;

  @Bindable
  public Float mMaxDischarging;

  @Bindable
  public Float mMinCharging;

  @Bindable
  public Float mMinDischarging;

  @Bindable
  public Float mStars;

  @Bindable
  public UIUtils mUiUtils;

  public InfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMenu, LinearLayout infoLayout, RatingBar starCharging, TextView txtCharging,
      TextView txtCurrent, TextView txtDischarging, TextView txtMaxCharging,
      TextView txtMaxDischarging, TextView txtMinCharging, TextView txtMinDischarging) {
    // The views arrive already located, and this constructor only stores them in the order the
    // subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.infoLayout = infoLayout;
    this.starCharging = starCharging;
    this.txtCharging = txtCharging;
    this.txtCurrent = txtCurrent;
    this.txtDischarging = txtDischarging;
    this.txtMaxCharging = txtMaxCharging;
    this.txtMaxDischarging = txtMaxDischarging;
    this.txtMinCharging = txtMinCharging;
    this.txtMinDischarging = txtMinDischarging;
  }

  @NonNull
  public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoLayoutBinding>inflateInternal(inflater, R.layout.info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<InfoLayoutBinding>inflateInternal(inflater, R.layout.info_layout, null, false, component);
  }

  public static InfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the info_layout id and casts the result to this type.
    return (InfoLayoutBinding)bind(component, view, R.layout.info_layout);
  }

  /**
   * Returns null until setMaxCharging has stored a value.
   */
  @Nullable
  public Float getMaxCharging() {
    return mMaxCharging;
  }

  @Nullable
  public Float getMaxDischarging() {
    return mMaxDischarging;
  }

  @Nullable
  public Float getMinCharging() {
    return mMinCharging;
  }

  @Nullable
  public Float getMinDischarging() {
    return mMinDischarging;
  }

  @Nullable
  public Float getStars() {
    return mStars;
  }

  @Nullable
  public UIUtils getUiUtils() {
    return mUiUtils;
  }

  /**
   * The getter reads mMaxCharging, so an implementation must assign that field for getMaxCharging
   * to see the new value.
   */
  public abstract void setMaxCharging(@Nullable Float maxCharging);

  public abstract void setMaxDischarging(@Nullable Float maxDischarging);

  public abstract void setMinCharging(@Nullable Float minCharging);

  public abstract void setMinDischarging(@Nullable Float minDischarging);

  public abstract void setStars(@Nullable Float stars);

  /**
   * Like the other setters, an implementation must assign mUiUtils for getUiUtils to return it.
   */
  public abstract void setUiUtils(@Nullable UIUtils uiUtils);
}
