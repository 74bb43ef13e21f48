/*
 * Abstract binding for the worker login layout, keeping final references to its views. These are
 * the name and password inputs, the password wrapper, the login, forget-password and register
 * buttons, two labels, a toolbar with a back button, a progress bar and the root parentLayout. The
 * protected constructor assigns them once, for a concrete subclass that has already found the
 * views. inflate creates R.layout.activity_worker_login with or without a parent, and bind
 * attaches to a view already inflated from it. Calls that take no component use DataBindingUtil's
 * default one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityWorkerLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnForgetPassword;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * A TextInputEditText inside passwordLayout, whereas etName is a plain AppCompatEditText.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * The TextInputLayout that wraps etPassword; it is a separate view from the input itself.
   */
  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order follows the field declarations. The three AppCompatButtons share a type, as do
   * the two AppCompatTextViews, so passing them out of order would compile yet bind the wrong
   * views.
   */
  protected ActivityWorkerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView9,
      AppCompatImageView btnBack, AppCompatButton btnForgetPassword, AppCompatButton btnLogin,
      AppCompatButton btnRegister, AppCompatEditText etName, TextInputEditText etPassword,
      LinearLayoutCompat linearLayoutCompat, ConstraintLayout parentLayout,
      TextInputLayout passwordLayout, ContentLoadingProgressBar progressBar, Toolbar toolbar) {
    // _localFieldCount passes through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView9 = appCompatTextView9;
    this.btnBack = btnBack;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etName = etName;
    this.etPassword = etPassword;
    this.linearLayoutCompat = linearLayoutCompat;
    this.parentLayout = parentLayout;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWorkerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding; attachToRoot decides
    // whether the new root is added to root.
    return ViewDataBinding.<ActivityWorkerLoginBinding>inflateInternal(inflater, R.layout.activity_worker_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must attach.
    return ViewDataBinding.<ActivityWorkerLoginBinding>inflateInternal(inflater, R.layout.activity_worker_login, null, false, component);
  }

  public static ActivityWorkerLoginBinding bind(@NonNull View view) {
    // Use this for a view already inflated from the login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ActivityWorkerLoginBinding)bind(component, view, R.layout.activity_worker_login);
  }
}
