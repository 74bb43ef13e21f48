/*
 * Holds typed, non-null handles to the nine views of the fragment_client_worker layout: city and
 * area buttons, an order-by image, a guideline, two linear layouts, a progress bar, a toolbar and
 * a RecyclerView. It also provides the factories that create the binding. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand R.layout.fragment_client_worker to ViewDataBinding's
 * inflateInternal or bind. The constructor stores views that a subclass has already found; it does
 * no lookup of its own.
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

public abstract class FragmentClientWorkerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChooseArea;

  @NonNull
  public final AppCompatButton btnChooseCity;

  @NonNull
  public final AppCompatImageView btnOrderBy;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat layoutChoose;

  @NonNull
  public final LinearLayoutCompat layoutNoResults;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView workerRecyclerView;

  /**
   * The view parameters follow alphabetical field order, from btnChooseArea to workerRecyclerView.
   * btnChooseArea and btnChooseCity share a type, as do layoutChoose and layoutNoResults. A
   * subclass that swaps either pair still compiles but wires the wrong view.
   */
  protected FragmentClientWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChooseArea, AppCompatButton btnChooseCity, AppCompatImageView btnOrderBy,
      Guideline guideline, LinearLayoutCompat layoutChoose, LinearLayoutCompat layoutNoResults,
      ContentLoadingProgressBar progressBar, Toolbar toolbar, RecyclerView workerRecyclerView) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding as the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseArea = btnChooseArea;
    this.btnChooseCity = btnChooseCity;
    this.btnOrderBy = btnOrderBy;
    this.guideline = guideline;
    this.layoutChoose = layoutChoose;
    this.layoutNoResults = layoutNoResults;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.workerRecyclerView = workerRecyclerView;
  }

  @NonNull
  public static FragmentClientWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClientWorkerBinding>inflateInternal(inflater, R.layout.fragment_client_worker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller decides where the returned root
    // is added.
    return ViewDataBinding.<FragmentClientWorkerBinding>inflateInternal(inflater, R.layout.fragment_client_worker, null, false, component);
  }

  public static FragmentClientWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_client_worker, since bind chooses
    // the binding class from that layout id.
    return (FragmentClientWorkerBinding)bind(component, view, R.layout.fragment_client_worker);
  }
}
