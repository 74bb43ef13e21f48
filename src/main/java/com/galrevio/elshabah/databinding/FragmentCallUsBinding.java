/*
 * Exposes the sixteen views of the call us screen as typed fields: a toolbar and back image, a
 * phone row and a mail row each with a title, a text and an action image, a copy button, three
 * social buttons, a send message button and a progress bar. Static helpers either inflate
 * fragment_call_us and return the binding, or bind to a tree that already exists; both routes end
 * in the library call keyed on that layout id. The subclass fills every field once through the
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

/**
 * Views of the call us screen: phone and mail rows, social buttons and the send message button.
 */
public abstract class FragmentCallUsBinding extends ViewDataBinding {
  /**
   * btnBack, btnCall and btnMail are image views rather than buttons, despite their names, so only
   * View-level click handling applies to them.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnCall;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnInstagram;

  @NonNull
  public final AppCompatImageView btnMail;

  @NonNull
  public final AppCompatButton btnSendMsg;

  @NonNull
  public final AppCompatButton btnTwitter;

  /**
   * layoutMail and layoutPhone are the row containers; tvMail and tvPhone inside them hold the
   * values shown to the user.
   */
  @NonNull
  public final LinearLayoutCompat layoutMail;

  @NonNull
  public final LinearLayoutCompat layoutPhone;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvMailTitle;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  /**
   * Sixteen views arrive in alphabetical order of the field names and are stored unchanged; a call
   * with the wrong order would put a view in the wrong field, or fail the subclass's casts if the
   * types differ.
   */
  protected FragmentCallUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView btnCall, AppCompatButton btnCopy,
      AppCompatButton btnFacebook, AppCompatButton btnInstagram, AppCompatImageView btnMail,
      AppCompatButton btnSendMsg, AppCompatButton btnTwitter, LinearLayoutCompat layoutMail,
      LinearLayoutCompat layoutPhone, ContentLoadingProgressBar progressBar, Toolbar toolbar,
      AppCompatTextView tvMail, AppCompatTextView tvMailTitle, AppCompatTextView tvPhone,
      AppCompatTextView tvPhoneTitle) {
    // The base class gets the component, the root and the count of observed fields, which is 0 for
    // this layout's Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnCopy = btnCopy;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnMail = btnMail;
    this.btnSendMsg = btnSendMsg;
    this.btnTwitter = btnTwitter;
    this.layoutMail = layoutMail;
    this.layoutPhone = layoutPhone;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvMail = tvMail;
    this.tvMailTitle = tvMailTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only when attachToRoot is true; a null root also leaves the top
    // view without layout parameters from a parent.
    return ViewDataBinding.<FragmentCallUsBinding>inflateInternal(inflater, R.layout.fragment_call_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the form that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result is a standalone tree the caller must
    // attach.
    return ViewDataBinding.<FragmentCallUsBinding>inflateInternal(inflater, R.layout.fragment_call_us, null, false, component);
  }

  public static FragmentCallUsBinding bind(@NonNull View view) {
    // For a view already built from fragment_call_us, for example one inflated elsewhere and
    // passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to this root or makes a new one, then casts it to this
    // type.
    return (FragmentCallUsBinding)bind(component, view, R.layout.fragment_call_us);
  }
}
