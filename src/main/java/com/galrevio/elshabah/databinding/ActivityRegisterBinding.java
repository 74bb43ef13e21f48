/*
 * Gives typed access to the twelve views of R.layout.activity_register: toolbar, back image, user
 * image with its add-image button, four text fields, the city and area texts, the register button
 * and a progress bar. A caller inflates the layout through an inflate overload or wraps a root
 * that is already inflated with bind. Either way ViewDataBinding creates the subclass, which
 * passes every view to the constructor once. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the remaining two are marked deprecated.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed views of activity_register, the worker sign-up form.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddImage;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatEditText etMail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCity;

  /**
   * Called by the subclass with the views mapped by id. The twelve view parameters run in
   * field-name order, and each final field is assigned exactly once.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddImage, AppCompatImageView btnBack, AppCompatButton btnRegister,
      AppCompatEditText etMail, AppCompatEditText etName, AppCompatEditText etPassword,
      AppCompatEditText etUserName, CircleImageView imgUser, ContentLoadingProgressBar progressBar,
      Toolbar toolbar, AppCompatTextView tvArea, AppCompatTextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.etMail = etMail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.imgUser = imgUser;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_register, whatever the parent or component, and lets
    // ViewDataBinding create the matching subclass.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller attaches it, for example with setContentView.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // For a root already inflated from activity_register; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of a lookup keyed by R.layout.activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
