/*
 * Holds direct references to the six id-bearing views of activity_enter_phone_validation and
 * supplies static factories that inflate that layout or attach to an existing view tree. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_enter_phone_validation, and bind() looks
 * up the binding by that same layout id. The subclass fills the final fields once through the
 * protected constructor.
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
import com.goodiebag.pinview.Pinview;

/**
 * Typed views of activity_enter_phone_validation, where the SMS code is typed into the pin view.
 */
public abstract class ActivityEnterPhoneValidationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * Pinview comes from the com.goodiebag.pinview library. The typed digits are held by the widget
   * itself, not by this binding.
   */
  @NonNull
  public final Pinview pinView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvVerify;

  /**
   * Views arrive in alphabetical field order. The subclass supplies them from slots 2, 5, 4, 6, 1
   * and 3, in that order.
   */
  protected ActivityEnterPhoneValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatButton btnVerify, Pinview pinView,
      ContentLoadingProgressBar progressBar, Toolbar toolbar, AppCompatTextView tvVerify) {
    // The subclass passes 0 local fields, so nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnVerify = btnVerify;
    this.pinView = pinView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvVerify = tvVerify;
  }

  /**
   * attachToRoot set to true adds the inflated tree to root; set to false, root is used only for
   * layout params.
   */
  @NonNull
  public static ActivityEnterPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterPhoneValidationBinding>inflateInternal(inflater, R.layout.activity_enter_phone_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterPhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent with attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityEnterPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterPhoneValidationBinding>inflateInternal(inflater, R.layout.activity_enter_phone_validation, null, false, component);
  }

  /**
   * Returns the binding for a view tree already inflated from this layout, using the default
   * component.
   */
  public static ActivityEnterPhoneValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterPhoneValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_enter_phone_validation.
    return (ActivityEnterPhoneValidationBinding)bind(component, view, R.layout.activity_enter_phone_validation);
  }
}
