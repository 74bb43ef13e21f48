/*
 * Holds typed references to the six views of the agent payments layout, plus static helpers that
 * either inflate that layout or attach to a view tree that already exists. Every helper ends in a
 * library lookup keyed on R.layout.fragment_agent_payments that returns a binding for that layout.
 * The fields are set once, through the protected constructor, which the Impl subclass calls with
 * views taken from its slot array.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;

/**
 * Typed views of the agent payments layout.
 */
public abstract class FragmentAgentPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutNoPayment;

  @NonNull
  public final LinearLayoutCompat layoutYouOwn;

  @NonNull
  public final RecyclerView myPaymentsRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvRemaining;

  /**
   * Each view is stored once in a final field, so a binding never switches to another view later;
   * _localFieldCount tells the base class how many observed fields to track, and the Impl subclass
   * passes 0.
   */
  protected FragmentAgentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutNoPayment, LinearLayoutCompat layoutYouOwn,
      RecyclerView myPaymentsRecyclerView, ContentLoadingProgressBar progressBar, Toolbar toolbar,
      AppCompatTextView tvRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoPayment = layoutNoPayment;
    this.layoutYouOwn = layoutYouOwn;
    this.myPaymentsRecyclerView = myPaymentsRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvRemaining = tvRemaining;
  }

  @NonNull
  public static FragmentAgentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent(), which is null unless the
    // app registered one, so callers need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true; when it is false a non-null root
    // still supplies layout parameters for the top view, as LayoutInflater does.
    return ViewDataBinding.<FragmentAgentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_agent_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentAgentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_agent_payments, null, false, component);
  }

  public static FragmentAgentPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a tree already built from fragment_agent_payments, creating one if
    // the tree has none yet, and casts it to this type.
    return (FragmentAgentPaymentsBinding)bind(component, view, R.layout.fragment_agent_payments);
  }
}
