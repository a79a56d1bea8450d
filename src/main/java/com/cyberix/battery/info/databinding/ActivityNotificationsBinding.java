/*
 * Typed handle to the activity_notifications layout, holding seventeen id'd views: two
 * LinearLayouts, four Sliders, seven SwitchCompat toggles and four TextViews. The layout declares
 * no variables, so the class offers no getters or setters and serves for view lookup. An inflate
 * or bind overload creates it through a ViewDataBinding factory call keyed on
 * R.layout.activity_notifications, and ActivityNotificationsBindingImpl supplies the concrete
 * views.
 */
package com.cyberix.battery.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.cyberix.battery.info.R;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from the mapped binding slots.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final Slider sliderFastDraining;

  @NonNull
  public final Slider sliderLowLevel;

  @NonNull
  public final Slider sliderSlowCharging;

  @NonNull
  public final Slider sliderTemperature;

  @NonNull
  public final SwitchCompat switchChargingComplete;

  @NonNull
  public final SwitchCompat switchFastDraining;

  @NonNull
  public final SwitchCompat switchHighTemperature;

  @NonNull
  public final SwitchCompat switchLiveCharge;

  @NonNull
  public final SwitchCompat switchLiveDischarge;

  @NonNull
  public final SwitchCompat switchLowLevel;

  @NonNull
  public final SwitchCompat switchSlowCharging;

  @NonNull
  public final LinearLayout testMe;

  @NonNull
  public final TextView txtFastDraining;

  @NonNull
  public final TextView txtLowLevel;

  @NonNull
  public final TextView txtSlowCharging;

  @NonNull
  public final TextView txtTemperature;

  /**
   * Parameters follow the fields in alphabetical order, not slot order; the subclass passes each
   * from the slot it was mapped to, e.g. adView from slot 2.
   */
  public ActivityNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adView, Slider sliderFastDraining, Slider sliderLowLevel,
      Slider sliderSlowCharging, Slider sliderTemperature, SwitchCompat switchChargingComplete,
      SwitchCompat switchFastDraining, SwitchCompat switchHighTemperature,
      SwitchCompat switchLiveCharge, SwitchCompat switchLiveDischarge, SwitchCompat switchLowLevel,
      SwitchCompat switchSlowCharging, LinearLayout testMe, TextView txtFastDraining,
      TextView txtLowLevel, TextView txtSlowCharging, TextView txtTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.sliderFastDraining = sliderFastDraining;
    this.sliderLowLevel = sliderLowLevel;
    this.sliderSlowCharging = sliderSlowCharging;
    this.sliderTemperature = sliderTemperature;
    this.switchChargingComplete = switchChargingComplete;
    this.switchFastDraining = switchFastDraining;
    this.switchHighTemperature = switchHighTemperature;
    this.switchLiveCharge = switchLiveCharge;
    this.switchLiveDischarge = switchLiveDischarge;
    this.switchLowLevel = switchLowLevel;
    this.switchSlowCharging = switchSlowCharging;
    this.testMe = testMe;
    this.txtFastDraining = txtFastDraining;
    this.txtLowLevel = txtLowLevel;
    this.txtSlowCharging = txtSlowCharging;
    this.txtTemperature = txtTemperature;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_notifications instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id; the cast assumes the view
    // came from activity_notifications.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
