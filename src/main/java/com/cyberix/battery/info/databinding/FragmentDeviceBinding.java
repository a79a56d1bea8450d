/*
 * Typed handle to the fragment_device layout: eleven TextViews the layout gives ids, plus two
 * @Bindable variables holding an android.os.Build instance and a Build.VERSION instance. The
 * variable setters are abstract, so a concrete subclass decides how the values are stored and
 * applied. The static inflate and bind overloads create the binding through ViewDataBinding
 * factory calls keyed on R.layout.fragment_device.
 */
package com.cyberix.battery.info.databinding;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyberix.battery.info.R;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAndroidVersion;

  @NonNull
  public final TextView txtBoard;

  @NonNull
  public final TextView txtBootloader;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtBuildType;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtDeviceID;

  @NonNull
  public final TextView txtHardware;

  @NonNull
  public final TextView txtManufacturer;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtSdkVersion;

  /**
   * Both variables are null until their setters run; the getters return the fields unchanged.
   */
  @Bindable
  public Build mBuild;

  @Bindable
  public Build.VERSION mVersion;

  /**
   * Views arrive already located; the constructor stores them in alphabetical field order after
   * passing the base arguments up.
   */
  public FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAndroidVersion, TextView txtBoard, TextView txtBootloader, TextView txtBrand,
      TextView txtBuildType, TextView txtDevice, TextView txtDeviceID, TextView txtHardware,
      TextView txtManufacturer, TextView txtModel, TextView txtSdkVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAndroidVersion = txtAndroidVersion;
    this.txtBoard = txtBoard;
    this.txtBootloader = txtBootloader;
    this.txtBrand = txtBrand;
    this.txtBuildType = txtBuildType;
    this.txtDevice = txtDevice;
    this.txtDeviceID = txtDeviceID;
    this.txtHardware = txtHardware;
    this.txtManufacturer = txtManufacturer;
    this.txtModel = txtModel;
    this.txtSdkVersion = txtSdkVersion;
  }

  @Nullable
  public Build getBuild() {
    return mBuild;
  }

  @Nullable
  public Build.VERSION getVersion() {
    return mVersion;
  }

  /**
   * Abstract, so assigning a variable has whatever effect the concrete subclass gives it.
   */
  public abstract void setBuild(@Nullable Build build);

  public abstract void setVersion(@Nullable Build.VERSION version);

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned unattached.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_device view; the cast assumes the view came from that
    // layout.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
