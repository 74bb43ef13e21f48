/*
 * Abstract binding for the worker home layout, exposing only its bottom navigation view, which the
 * protected constructor sets once. The static inflate overloads create the layout with or without
 * a parent, and bind wraps a view that is already inflated. Overloads that take no component use
 * DataBindingUtil's default one.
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

public abstract class ActivityWorkerHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView workerBottomNavigation;

  /**
   * A subclass must supply the located BottomNavigationView. The field is final, so it cannot be
   * replaced afterwards.
   */
  protected ActivityWorkerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView workerBottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workerBottomNavigation = workerBottomNavigation;
  }

  @NonNull
  public static ActivityWorkerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkerHomeBinding>inflateInternal(inflater, R.layout.activity_worker_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityWorkerHomeBinding>inflateInternal(inflater, R.layout.activity_worker_home, null, false, component);
  }

  public static ActivityWorkerHomeBinding bind(@NonNull View view) {
    // Use this for a view already inflated from R.layout.activity_worker_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ActivityWorkerHomeBinding)bind(component, view, R.layout.activity_worker_home);
  }
}
