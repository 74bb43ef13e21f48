/*
 * Holds typed, non-null handles to six views of the fragment_client_products layout and offers the
 * ways to obtain them: inflating that layout, or binding a view that was already inflated from it.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.fragment_client_products to ViewDataBinding's
 * inflateInternal or bind. The constructor only stores the views a subclass has already looked up;
 * it neither finds nor checks them.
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

public abstract class FragmentClientProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView27;

  @NonNull
  public final Group checkingGroup;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * The camera-scanning view comes from the codescanner library, so this class needs that library
   * on the classpath.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvChecking;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields. The
   * view parameters are in alphabetical order of field name, and a subclass has to pass its views
   * in that same order.
   */
  protected FragmentClientProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView27, Group checkingGroup,
      ContentLoadingProgressBar progressBar, CodeScannerView scannerView, Toolbar toolbar,
      AppCompatTextView tvChecking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView27 = appCompatTextView27;
    this.checkingGroup = checkingGroup;
    this.progressBar = progressBar;
    this.scannerView = scannerView;
    this.toolbar = toolbar;
    this.tvChecking = tvChecking;
  }

  @NonNull
  public static FragmentClientProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClientProductsBinding>inflateInternal(inflater, R.layout.fragment_client_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no parent layout
    // parameters until it is added to a container.
    return ViewDataBinding.<FragmentClientProductsBinding>inflateInternal(inflater, R.layout.fragment_client_products, null, false, component);
  }

  public static FragmentClientProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_client_products, because bind picks
    // the binding class by that layout id.
    return (FragmentClientProductsBinding)bind(component, view, R.layout.fragment_client_products);
  }
}
