/*
 * Gives typed, final access to the five views of the return-product layout and the ways to obtain
 * such a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_return_product, and the bind overloads wrap a view already inflated from that
 * layout. A subclass fills the fields once, through the protected constructor, with views it has
 * already found.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

/**
 * Typed views of the return-product confirmation layout.
 */
public abstract class ActivityReturnProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnReturn;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * The subclass must pass the views in this parameter order. _localFieldCount is the number of
   * observable fields the base class tracks, and it is handed to super unchanged.
   */
  protected ActivityReturnProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatButton btnReturn, ContentLoadingProgressBar progressBar,
      Toolbar toolbar, AppCompatTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnReturn = btnReturn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ActivityReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have no component do not need to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true; the view is added to root only
    // when attachToRoot is true, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityReturnProductBinding>inflateInternal(inflater, R.layout.activity_return_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and takes no
    // layout params from a parent.
    return ViewDataBinding.<ActivityReturnProductBinding>inflateInternal(inflater, R.layout.activity_return_product, null, false, component);
  }

  public static ActivityReturnProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for view under this layout id and casts it to this type.
    return (ActivityReturnProductBinding)bind(component, view, R.layout.activity_return_product);
  }
}
