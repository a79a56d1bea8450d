/*
 * Typed handle to the activity_main layout. Public final fields hold the views the layout gives
 * ids, including the binding of an included info layout, and @Bindable fields hold six variables.
 * Callers obtain an instance through an inflate or bind overload, each of which ends in a
 * ViewDataBinding factory call keyed on R.layout.activity_main. They then assign variables through
 * the abstract setters, which ActivityMainBindingImpl implements by marking them dirty and copying
 * them into infoLayout on the next rebind.
 */
package com.cyberix.battery.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.cyberix.battery.info.R;
import com.cyberix.battery.info.UIUtils;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The Float variables are boxed and stay null until a setter runs; the getters below return them
   * unchanged.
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

  /**
   * Views arrive already located by the subclass's mapBindings call; _localFieldCount tells the
   * base class how many observable local fields to track.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, DrawerLayout drawerLayout, InfoLayoutBinding infoLayout, NavigationView nv,
      DotsIndicator pageIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.infoLayout = infoLayout;
    this.nv = nv;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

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
   * Abstract so that assignment lives in the subclass, which also sets a dirty flag and requests a
   * rebind rather than updating views immediately.
   */
  public abstract void setMaxCharging(@Nullable Float maxCharging);

  public abstract void setMaxDischarging(@Nullable Float maxDischarging);

  public abstract void setMinCharging(@Nullable Float minCharging);

  public abstract void setMinDischarging(@Nullable Float minDischarging);

  public abstract void setStars(@Nullable Float stars);

  public abstract void setUiUtils(@Nullable UIUtils uiutils);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_main instead of inflating a new one.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
