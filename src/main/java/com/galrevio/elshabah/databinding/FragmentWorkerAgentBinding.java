/*
 * Holds typed references to the nine views of the worker agent layout, the same names and types as
 * the client agent binding but tied to fragment_worker_agent. The two classes share no type, so
 * code that drives both screens cannot treat one binding as the other. Static helpers inflate that
 * layout or bind to an existing tree, each through a library call with its id, and the protected
 * constructor fills the fields once.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;

/**
 * Typed views of the worker agent layout, the same views as the client agent layout.
 */
public abstract class FragmentWorkerAgentBinding extends ViewDataBinding {
  /**
   * A list with no adapter or layout manager until the caller sets them.
   */
  @NonNull
  public final RecyclerView agentRecyclerView;

  @NonNull
  public final AppCompatButton btnChooseArea;

  @NonNull
  public final AppCompatButton btnChooseCity;

  @NonNull
  public final AppCompatImageView btnOrderBy;

  /**
   * A positioning helper for ConstraintLayout with no visible content of its own.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * layoutChoose holds the choice row, and layoutNoResults is the empty-state row shown alongside
   * the list.
   */
  @NonNull
  public final LinearLayoutCompat layoutChoose;

  @NonNull
  public final LinearLayoutCompat layoutNoResults;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views in the order given, alphabetical by field name; a caller that swaps two views
   * of the same type, such as the two buttons, would put them in the wrong fields with no error.
   */
  protected FragmentWorkerAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView agentRecyclerView, AppCompatButton btnChooseArea, AppCompatButton btnChooseCity,
      AppCompatImageView btnOrderBy, Guideline guideline, LinearLayoutCompat layoutChoose,
      LinearLayoutCompat layoutNoResults, ContentLoadingProgressBar progressBar, Toolbar toolbar) {
    // The base class receives the component, the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentRecyclerView = agentRecyclerView;
    this.btnChooseArea = btnChooseArea;
    this.btnChooseCity = btnChooseCity;
    this.btnOrderBy = btnOrderBy;
    this.guideline = guideline;
    this.layoutChoose = layoutChoose;
    this.layoutNoResults = layoutNoResults;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWorkerAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless one was registered, and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_worker_agent; it is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWorkerAgentBinding>inflateInternal(inflater, R.layout.fragment_worker_agent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the no-parent form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached tree to add.
    return ViewDataBinding.<FragmentWorkerAgentBinding>inflateInternal(inflater, R.layout.fragment_worker_agent, null, false, component);
  }

  public static FragmentWorkerAgentBinding bind(@NonNull View view) {
    // For a view tree already built from fragment_worker_agent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this root, then casts it to this type.
    return (FragmentWorkerAgentBinding)bind(component, view, R.layout.fragment_worker_agent);
  }
}
