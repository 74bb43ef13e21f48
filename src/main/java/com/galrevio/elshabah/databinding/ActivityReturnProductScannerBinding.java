/*
 * Gives typed, final access to the six views of the return-product scanner layout. These include a
 * CodeScannerView from the code scanner library and a ConstraintLayout Group. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_return_product_scanner,
 * and the bind overloads wrap a view already inflated from it. A subclass fills the fields once
 * through the protected constructor. Since checkingGroup is a Group, setting its visibility also
 * applies to the views it references in the layout.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;
import com.budiyev.android.codescanner.CodeScannerView;

/**
 * Typed views of the return-product scanner layout: the code scanner view, a checking group and
 * a progress bar.
 */
public abstract class ActivityReturnProductScannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Group checkingGroup;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvChecking;

  /**
   * The subclass must pass the views in this exact parameter order, which follows the field names
   * and not their order in the layout. _localFieldCount is handed to super unchanged.
   */
  protected ActivityReturnProductScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, Group checkingGroup, ContentLoadingProgressBar progressBar,
      CodeScannerView scannerView, Toolbar toolbar, AppCompatTextView tvChecking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.checkingGroup = checkingGroup;
    this.progressBar = progressBar;
    this.scannerView = scannerView;
    this.toolbar = toolbar;
    this.tvChecking = tvChecking;
  }

  @NonNull
  public static ActivityReturnProductScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnProductScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new view is not added to it.
    return ViewDataBinding.<ActivityReturnProductScannerBinding>inflateInternal(inflater, R.layout.activity_return_product_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnProductScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnProductScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityReturnProductScannerBinding>inflateInternal(inflater, R.layout.activity_return_product_scanner, null, false, component);
  }

  public static ActivityReturnProductScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnProductScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding stored for view under this layout id and casts it to this type.
    return (ActivityReturnProductScannerBinding)bind(component, view, R.layout.activity_return_product_scanner);
  }
}
