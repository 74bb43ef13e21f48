/*
 * Abstract binding for the about-app fragment layout. It exposes the back button, progress bar,
 * toolbar and the tvAbout text view as final fields set by the protected constructor. The inflate
 * overloads create R.layout.fragment_about_app, optionally under a parent container, and bind
 * attaches to a view already inflated from it. Overloads that take no component use
 * DataBindingUtil's default.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAbout;

  /**
   * A subclass passes the four views in this order. Each has a distinct type, so the compiler
   * catches a swapped argument.
   */
  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, ContentLoadingProgressBar progressBar, Toolbar toolbar,
      AppCompatTextView tvAbout) {
    // _localFieldCount passes through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent container and attachToRoot false, the view gets the container's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both no-parent overloads end here, and the returned root is detached.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
  }

  public static FragmentAboutAppBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this type.
    return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
  }
}
