/*
 * Base binding type for the graph layout, holding its one column chart view. Its static factories
 * either inflate R.layout.fragment_graph or wrap a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component, and the deprecated overloads take
 * the component explicitly. No bindable variables are declared, so nothing in the binding puts
 * data into the chart.
 */
package com.cyberix.battery.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyberix.battery.info.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public abstract class FragmentGraphBinding extends ViewDataBinding {
  @NonNull
  public final ColumnChartView chartColumn;

  public FragmentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColumnChartView chartColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once from the view the subclass maps.
    this.chartColumn = chartColumn;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, null, false, component);
  }

  public static FragmentGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the fragment_graph layout id and casts it to this
    // type.
    return (FragmentGraphBinding)bind(component, view, R.layout.fragment_graph);
  }
}
