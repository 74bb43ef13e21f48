/*
 * Abstract binding type for the send-message layout, holding one final, non-null reference per
 * view with an id. The references are assigned once, in the protected constructor that a concrete
 * subclass calls after locating the views. Callers get an instance either by inflating the layout
 * through the inflate overloads or by attaching to an already-inflated view through bind.
 * Overloads that take no component fall back to DataBindingUtil's default component. The fields
 * cover the name, mail and message inputs, the suggestion, complaint and send buttons, a toolbar
 * with a back button, a scroll container, a progress bar and the root parentLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

public abstract class ActivitySendMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnComplaint;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatButton btnSuggestion;

  @NonNull
  public final AppCompatEditText etMail;

  @NonNull
  public final AppCompatEditText etMsg;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field declaration order. The three buttons share a type, as do the three
   * edit texts, so passing two of them swapped would still compile but wire the wrong view to each
   * field.
   */
  protected ActivitySendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5, AppCompatImageView btnBack,
      AppCompatButton btnComplaint, AppCompatButton btnSend, AppCompatButton btnSuggestion,
      AppCompatEditText etMail, AppCompatEditText etMsg, AppCompatEditText etName,
      LinearLayoutCompat linearLayoutCompat2, NestedScrollView nestedScrollView,
      ConstraintLayout parentLayout, ContentLoadingProgressBar progressBar,
      AppCompatTextView textView, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView5 = appCompatImageView5;
    this.btnBack = btnBack;
    this.btnComplaint = btnComplaint;
    this.btnSend = btnSend;
    this.btnSuggestion = btnSuggestion;
    this.etMail = etMail;
    this.etMsg = etMsg;
    this.etName = etName;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_send_message and returns the binding for it. When
    // attachToRoot is true, the new root is added to root.
    return ViewDataBinding.<ActivitySendMessageBinding>inflateInternal(inflater, R.layout.activity_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent, so no container
    // layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached root, which the caller must attach, for
    // example with setContentView.
    return ViewDataBinding.<ActivitySendMessageBinding>inflateInternal(inflater, R.layout.activity_send_message, null, false, component);
  }

  public static ActivitySendMessageBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; it takes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding for the given layout id.
    return (ActivitySendMessageBinding)bind(component, view, R.layout.activity_send_message);
  }
}
