/*
 * Gives typed access to the client home bottom navigation. Instances come from inflating
 * activity_client_home or from binding an existing root, and every overload reaches a
 * ViewDataBinding helper keyed by that layout id. The library turns that call into
 * ActivityClientHomeBindingImpl, which sets the single field once through the protected
 * constructor.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Exposes the bottom navigation of activity_client_home; the nav host fragment gets no field.
 */
public abstract class ActivityClientHomeBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's view array; slot 0 is the root.
   */
  @NonNull
  public final BottomNavigationView clientBottomNavigation;

  /**
   * _localFieldCount counts the watched observables; the subclass passes 0.
   */
  protected ActivityClientHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView clientBottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientBottomNavigation = clientBottomNavigation;
  }

  @NonNull
  public static ActivityClientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches
    // getRoot().
    return ViewDataBinding.<ActivityClientHomeBinding>inflateInternal(inflater, R.layout.activity_client_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller installs getRoot(), for example with
    // setContentView.
    return ViewDataBinding.<ActivityClientHomeBinding>inflateInternal(inflater, R.layout.activity_client_home, null, false, component);
  }

  public static ActivityClientHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_client_home; the cast relies on the binding
    // for that layout id.
    return (ActivityClientHomeBinding)bind(component, view, R.layout.activity_client_home);
  }
}
