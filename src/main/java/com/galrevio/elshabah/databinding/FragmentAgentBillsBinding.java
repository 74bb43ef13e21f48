/*
 * Gives typed, final access to the four views of the agent bills layout: a toolbar, a
 * RecyclerView, a LinearLayoutCompat and a progress bar. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_agent_bills, and the bind overloads wrap
 * a view inflated from that layout. The subclass fills the fields once through the protected
 * constructor.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;

/**
 * Typed views of the agent bills layout.
 */
public abstract class FragmentAgentBillsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutNoBills;

  @NonNull
  public final RecyclerView myBillsRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views must be passed in this parameter order. _localFieldCount is forwarded to super
   * unchanged.
   */
  protected FragmentAgentBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutNoBills, RecyclerView myBillsRecyclerView,
      ContentLoadingProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoBills = layoutNoBills;
    this.myBillsRecyclerView = myBillsRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAgentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the new view stays outside it.
    return ViewDataBinding.<FragmentAgentBillsBinding>inflateInternal(inflater, R.layout.fragment_agent_bills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentAgentBillsBinding>inflateInternal(inflater, R.layout.fragment_agent_bills, null, false, component);
  }

  public static FragmentAgentBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding stored for view under this layout id and casts it to this type.
    return (FragmentAgentBillsBinding)bind(component, view, R.layout.fragment_agent_bills);
  }
}
