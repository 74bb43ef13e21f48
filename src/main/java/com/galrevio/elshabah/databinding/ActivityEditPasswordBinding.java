/*
 * Gives typed access to six views of activity_edit_password: a toolbar, a back image, old and new
 * password inputs, a save button and a progress bar. The inflate overloads create a fresh tree and
 * bind attaches to an existing root. Each path ends in a ViewDataBinding helper keyed by
 * R.layout.activity_edit_password, and the subclass fills the final fields once. The root has no
 * field.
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
 * Typed views of activity_edit_password, where a logged-in worker changes the password.
 */
public abstract class ActivityEditPasswordBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's view array.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Filled from slot 4, which is mapped from et_new_password.
   */
  @NonNull
  public final AppCompatEditText etNewPassword;

  /**
   * Filled from slot 3, which is mapped from et_old_password.
   */
  @NonNull
  public final AppCompatEditText etOldPassword;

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
   * The parameters are alphabetical, so etNewPassword (slot 4) comes before etOldPassword (slot
   * 3). Swapping them in the subclass would silently exchange the two inputs, since both have the
   * same type.
   */
  protected ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatButton btnSave, AppCompatEditText etNewPassword,
      AppCompatEditText etOldPassword, ContentLoadingProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches
    // getRoot().
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller installs getRoot() itself.
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, null, false, component);
  }

  public static ActivityEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_edit_password; the cast relies on the binding
    // for that layout id.
    return (ActivityEditPasswordBinding)bind(component, view, R.layout.activity_edit_password);
  }
}
