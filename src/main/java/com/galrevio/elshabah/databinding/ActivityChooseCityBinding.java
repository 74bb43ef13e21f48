/*
 * Gives typed access to the city picker's views: a RecyclerView, done and cancel buttons, a
 * progress bar and a toolbar. The inflate overloads make a fresh tree and bind attaches to an
 * existing root. Each path ends in a ViewDataBinding helper keyed by
 * R.layout.activity_choose_city, and ActivityChooseCityBindingImpl fills the final fields once.
 * The root ConstraintLayout gets no field.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;

/**
 * Views of the city picker: the city list, done and cancel buttons and a progress bar.
 */
public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the subclass's view array.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Filled from slot 2; the area picker layout uses the same id.
   */
  @NonNull
  public final RecyclerView cityRecyclerView;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters are in alphabetical field order, not slot order, so the subclass passes slot 4
   * first.
   */
  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnDone, RecyclerView cityRecyclerView,
      ContentLoadingProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.cityRecyclerView = cityRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches
    // getRoot().
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller installs getRoot() itself.
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, null, false, component);
  }

  public static ActivityChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_choose_city; the cast relies on the binding
    // for that layout id.
    return (ActivityChooseCityBinding)bind(component, view, R.layout.activity_choose_city);
  }
}
