/*
 * Gives typed access to the bottom navigation and floating button of activity_agent_home. It can
 * inflate that layout or bind a root that is already inflated, and every overload ends in a
 * ViewDataBinding helper keyed by R.layout.activity_agent_home. The library turns that call into
 * an ActivityAgentHomeBindingImpl, whose constructor fills the two final fields once.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Exposes the bottom navigation and the return-product button of activity_agent_home. The nav host
 * fragment gets no field.
 */
public abstract class ActivityAgentHomeBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the view array that ActivityAgentHomeBindingImpl gets from mapBindings.
   */
  @NonNull
  public final BottomNavigationView agentBottomNavigation;

  @NonNull
  public final FloatingActionButton btnCached;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityAgentHomeBindingImpl passes 0.
   */
  protected ActivityAgentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView agentBottomNavigation, FloatingActionButton btnCached) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentBottomNavigation = agentBottomNavigation;
    this.btnCached = btnCached;
  }

  @NonNull
  public static ActivityAgentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to the hierarchy.
    return ViewDataBinding.<ActivityAgentHomeBinding>inflateInternal(inflater, R.layout.activity_agent_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller installs getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityAgentHomeBinding>inflateInternal(inflater, R.layout.activity_agent_home, null, false, component);
  }

  public static ActivityAgentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_agent_home, because the cast expects
    // the binding for that layout id.
    return (ActivityAgentHomeBinding)bind(component, view, R.layout.activity_agent_home);
  }
}
