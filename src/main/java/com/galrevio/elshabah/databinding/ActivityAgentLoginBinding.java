/*
 * Gives typed access to seven views of activity_agent_login: a toolbar, a back image, name and
 * password inputs, a login button, a progress bar and the root. The inflate overloads create a
 * fresh tree and bind attaches to an existing root. Both end in a ViewDataBinding helper keyed by
 * R.layout.activity_agent_login, and ActivityAgentLoginBindingImpl passes the views in once
 * through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of activity_agent_login. parentLayout is the layout root (slot 0 in the
 * subclass).
 */
public abstract class ActivityAgentLoginBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's view array.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final AppCompatEditText etName;

  /**
   * Filled from slot 4; it is a Material text field, unlike the AppCompat name input.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Filled from slot 6.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow the alphabetical order of the field names, not the slot numbers, so a
   * new view must go in the same position here and in the subclass's super call.
   */
  protected ActivityAgentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatButton btnLogin, AppCompatEditText etName,
      TextInputEditText etPassword, ConstraintLayout parentLayout,
      ContentLoadingProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.etName = etName;
    this.etPassword = etPassword;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAgentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<ActivityAgentLoginBinding>inflateInternal(inflater, R.layout.activity_agent_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller installs getRoot(), for example with
    // setContentView.
    return ViewDataBinding.<ActivityAgentLoginBinding>inflateInternal(inflater, R.layout.activity_agent_login, null, false, component);
  }

  public static ActivityAgentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_agent_login; the cast depends on the binding
    // for that layout id.
    return (ActivityAgentLoginBinding)bind(component, view, R.layout.activity_agent_login);
  }
}
