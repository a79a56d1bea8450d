/*
 * Base binding type for the status layout. It holds a banner container, a remaining-time row and
 * ten text views for battery and RAM figures, plus three bindable inputs: a BatteryInfo, a Context
 * and a DeviceInfo. Static factories inflate R.layout.fragment_status or bind an existing view,
 * using the default component when none is given. The setters are abstract, so the subclass
 * decides how a new value marks views for rebinding. The getters return whatever was last stored,
 * which is null before any set.
 */
package com.cyberix.battery.info.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyberix.battery.info.R;
import com.cyberix.battery.info.interfaces.BatteryInfo;
import com.cyberix.battery.info.interfaces.DeviceInfo;

public abstract class FragmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final LinearLayout layoutRemainingTime;

  @NonNull
  public final TextView txtCapacity;

  @NonNull
  public final TextView txtHealth;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtPlugged;

  @NonNull
  public final TextView txtPower;

  @NonNull
  public final TextView txtRam;

  @NonNull
  public final TextView txtRemainingTime;

  @NonNull
  public final TextView txtTech;

  @NonNull
  public final TextView txtTemp;

  @NonNull
  public final TextView txtVoltage;

  /**
   * Public and mutable; the setters assign it and the binding pass reads it.
   */
  @Bindable
  public BatteryInfo mBatteryInfo;

  /**
   * Passed to every BatteryInfo and DeviceInfo query, so setting only the context can change the
   * values shown.
   */
  @Bindable
  public Context mContext;

  @Bindable
  public DeviceInfo mDeviceInfo;

  public FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerAd, LinearLayout layoutRemainingTime, TextView txtCapacity,
      TextView txtHealth, TextView txtLevel, TextView txtPlugged, TextView txtPower, TextView txtRam,
      TextView txtRemainingTime, TextView txtTech, TextView txtTemp, TextView txtVoltage) {
    // The order of the view arguments fixes which mapped slot lands in which field, and the
    // subclass passes them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.layoutRemainingTime = layoutRemainingTime;
    this.txtCapacity = txtCapacity;
    this.txtHealth = txtHealth;
    this.txtLevel = txtLevel;
    this.txtPlugged = txtPlugged;
    this.txtPower = txtPower;
    this.txtRam = txtRam;
    this.txtRemainingTime = txtRemainingTime;
    this.txtTech = txtTech;
    this.txtTemp = txtTemp;
    this.txtVoltage = txtVoltage;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusBinding>inflateInternal(inflater, R.layout.fragment_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentStatusBinding>inflateInternal(inflater, R.layout.fragment_status, null, false, component);
  }

  public static FragmentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against fragment_status and casts the result to this type.
    return (FragmentStatusBinding)bind(component, view, R.layout.fragment_status);
  }

  /**
   * Returns null until setBatteryInfo has stored a value.
   */
  @Nullable
  public BatteryInfo getBatteryInfo() {
    return mBatteryInfo;
  }

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @Nullable
  public DeviceInfo getDeviceInfo() {
    return mDeviceInfo;
  }

  /**
   * The implementation in FragmentStatusBindingImpl stores the value, sets dirty bit 0x1, notifies
   * property id 1 and requests a rebind.
   */
  public abstract void setBatteryInfo(@Nullable BatteryInfo batteryInfo);

  public abstract void setContext(@Nullable Context context);

  public abstract void setDeviceInfo(@Nullable DeviceInfo deviceInfo);
}
