/*
 * Gives typed access to the four views of R.layout.activity_order_by: a toolbar, the btnNear radio
 * button, and the done and cancel buttons. The inflate overloads create the tree and its binding,
 * and bind wraps a root that is already inflated. Both end in ViewDataBinding, which creates the
 * subclass that assigns these fields.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

/**
 * Views of the order picker: the "nearest" radio button and the done and cancel buttons.
 */
public abstract class ActivityOrderByBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatRadioButton btnNear;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from the subclass. Each view reference is final and assigned here once.
   */
  protected ActivityOrderByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnDone, AppCompatRadioButton btnNear,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnNear = btnNear;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOrderByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root is used only to build layout
    // parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every overload inflates the same activity_order_by tree.
    return ViewDataBinding.<ActivityOrderByBinding>inflateInternal(inflater, R.layout.activity_order_by, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderByBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderByBinding>inflateInternal(inflater, R.layout.activity_order_by, null, false, component);
  }

  public static ActivityOrderByBinding bind(@NonNull View view) {
    // Wraps a root already inflated from activity_order_by, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderByBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of a lookup keyed by R.layout.activity_order_by to this type.
    return (ActivityOrderByBinding)bind(component, view, R.layout.activity_order_by);
  }
}
