/*
 * Declares typed fields for twelve views of the worker settings layout, six of them buttons, along
 * with the static factories that create the binding. Every inflate overload passes
 * R.layout.fragment_worker_settings to inflateInternal, and the ones without a component argument
 * fill in DataBindingUtil's default component. bind wraps a view inflated from that layout. The
 * protected constructor stores each view once in a final field, so a subclass must resolve all
 * twelve views before calling it.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

/**
 * Typed views of the worker settings layout. The root stays private to the subclass (mboundView0).
 */
public abstract class FragmentWorkerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAboutApp;

  @NonNull
  public final AppCompatButton btnCallUs;

  @NonNull
  public final AppCompatButton btnEditInformation;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnPolicy;

  @NonNull
  public final AppCompatButton btnShareApp;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAgentName;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Parameters arrive in the alphabetical order of the fields, and a subclass must pass them in
   * exactly that order; since several share a type, swapping two buttons would compile and wire
   * the wrong one.
   */
  protected FragmentWorkerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAboutApp, AppCompatButton btnCallUs, AppCompatButton btnEditInformation,
      AppCompatButton btnLogout, AppCompatButton btnPolicy, AppCompatButton btnShareApp,
      ContentLoadingProgressBar progressBar, Toolbar toolbar, AppCompatTextView tvAgentName,
      AppCompatTextView tvLanguage, View view6, View view7) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAboutApp = btnAboutApp;
    this.btnCallUs = btnCallUs;
    this.btnEditInformation = btnEditInformation;
    this.btnLogout = btnLogout;
    this.btnPolicy = btnPolicy;
    this.btnShareApp = btnShareApp;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvAgentName = tvAgentName;
    this.tvLanguage = tvLanguage;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static FragmentWorkerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerSettingsBinding>inflateInternal(inflater, R.layout.fragment_worker_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root view.
    return ViewDataBinding.<FragmentWorkerSettingsBinding>inflateInternal(inflater, R.layout.fragment_worker_settings, null, false, component);
  }

  public static FragmentWorkerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_worker_settings, since the layout id
    // decides which binding class is created.
    return (FragmentWorkerSettingsBinding)bind(component, view, R.layout.fragment_worker_settings);
  }
}
