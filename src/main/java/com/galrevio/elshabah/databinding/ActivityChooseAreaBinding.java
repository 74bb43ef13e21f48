/*
 * Gives typed access to the area picker's views: a RecyclerView, a no-results layout, done and
 * cancel buttons, a progress bar and a toolbar. The inflate overloads create a fresh tree and bind
 * wraps an existing root. Every path reaches a ViewDataBinding helper keyed by
 * R.layout.activity_choose_area, and the subclass fills the final fields once through the
 * protected constructor. The root ConstraintLayout has no field here.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;

/**
 * Views of the area picker: the list, a no-results message, done, cancel and a progress bar.
 */
public abstract class ActivityChooseAreaBinding extends ViewDataBinding {
  /**
   * Filled from slot 5 of the subclass's view array.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Filled from slot 2; the view uses the id city_recycler_view, the same id the city picker
   * layout uses.
   */
  @NonNull
  public final RecyclerView cityRecyclerView;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final LinearLayoutCompat layoutNoResults;

  /**
   * Filled from slot 6.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters are in alphabetical field order, so the subclass passes slot 5 first and slot 1
   * last.
   */
  protected ActivityChooseAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnDone, RecyclerView cityRecyclerView,
      LinearLayoutCompat layoutNoResults, ContentLoadingProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.cityRecyclerView = cityRecyclerView;
    this.layoutNoResults = layoutNoResults;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // getRoot().
    return ViewDataBinding.<ActivityChooseAreaBinding>inflateInternal(inflater, R.layout.activity_choose_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller installs getRoot() itself.
    return ViewDataBinding.<ActivityChooseAreaBinding>inflateInternal(inflater, R.layout.activity_choose_area, null, false, component);
  }

  public static ActivityChooseAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_choose_area; the cast relies on the binding
    // for that layout id.
    return (ActivityChooseAreaBinding)bind(component, view, R.layout.activity_choose_area);
  }
}
