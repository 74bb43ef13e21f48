/*
 * Declares typed fields for the five views of the worker points layout, including a code scanner
 * view and a constraint Group, along with the static factories that create them. The inflate
 * overloads pass R.layout.fragment_worker_points to inflateInternal, and the shorter forms fill in
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout. The
 * protected constructor sets each final field once, from views a subclass has already looked up.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;
import com.budiyev.android.codescanner.CodeScannerView;

/**
 * Typed views of the worker points layout, which holds a code scanner view, a checking group and a
 * progress bar.
 */
public abstract class FragmentWorkerPointsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding it hides
   * them together.
   */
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

  protected FragmentWorkerPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group checkingGroup, ContentLoadingProgressBar progressBar, CodeScannerView scannerView,
      Toolbar toolbar, AppCompatTextView tvChecking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkingGroup = checkingGroup;
    this.progressBar = progressBar;
    this.scannerView = scannerView;
    this.toolbar = toolbar;
    this.tvChecking = tvChecking;
  }

  @NonNull
  public static FragmentWorkerPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerPointsBinding>inflateInternal(inflater, R.layout.fragment_worker_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent leaves the root unattached, so the caller adds it itself.
    return ViewDataBinding.<FragmentWorkerPointsBinding>inflateInternal(inflater, R.layout.fragment_worker_points, null, false, component);
  }

  public static FragmentWorkerPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_worker_points, since the layout id
    // selects the binding class.
    return (FragmentWorkerPointsBinding)bind(component, view, R.layout.fragment_worker_points);
  }
}
