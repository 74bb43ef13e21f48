/*
 * Gives typed access to the five views of R.layout.activity_phone_validation: toolbar, back image,
 * phone field, continue button and progress bar. A caller inflates the layout with an inflate
 * overload, or wraps a root that is already inflated with bind. ViewDataBinding then creates the
 * subclass, which hands every view to the constructor once. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

/**
 * Typed views of activity_phone_validation, where a new worker enters the phone number to verify.
 */
public abstract class ActivityPhoneValidationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass calls this, passing views looked up by id. Each field is final, so a view
   * reference never changes after construction.
   */
  protected ActivityPhoneValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatButton btnContinue, AppCompatEditText etPhone,
      ContentLoadingProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.etPhone = etPhone;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone_validation and lets ViewDataBinding choose the binding class for
    // that layout.
    return ViewDataBinding.<ActivityPhoneValidationBinding>inflateInternal(inflater, R.layout.activity_phone_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attach, so the result must be attached by the
    // caller.
    return ViewDataBinding.<ActivityPhoneValidationBinding>inflateInternal(inflater, R.layout.activity_phone_validation, null, false, component);
  }

  public static ActivityPhoneValidationBinding bind(@NonNull View view) {
    // Meant for a root that was inflated from activity_phone_validation; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result because the lookup is keyed by this layout's id.
    return (ActivityPhoneValidationBinding)bind(component, view, R.layout.activity_phone_validation);
  }
}
