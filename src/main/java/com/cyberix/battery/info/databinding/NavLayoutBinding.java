/*
 * Abstract binding for the nav layout that holds its one bound view, navLayoutImage, and offers
 * static inflate and bind entry points. Every overload ends in ViewDataBinding with
 * R.layout.nav_layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyberix.battery.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyberix.battery.info.R;

public abstract class NavLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView navLayoutImage;

    public NavLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView navLayoutImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once at construction from the view found during binding, and final afterwards.
        this.navLayoutImage = navLayoutImage;
    }


    @Deprecated
    @NonNull
    public static NavLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavLayoutBinding>inflateInternal(inflater, R.layout.nav_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NavLayoutBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<NavLayoutBinding>inflateInternal(inflater, R.layout.nav_layout, null, false, component);
    }
    @NonNull
    public static NavLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument bind called here is the inherited ViewDataBinding method keyed by
        // layout id, not one of these overloads. Its result is cast to this type.
        return (NavLayoutBinding)bind(component, view, R.layout.nav_layout);
    }
    public static NavLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
