/*
 * Holds direct references to the fourteen id-bearing views of activity_edit_profile and supplies
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the overload that calls ViewDataBinding.inflateInternal with R.layout.activity_edit_profile.
 * bind() resolves through ViewDataBinding.bind keyed by the same layout id. In both cases the
 * subclass built for this layout calls the protected constructor, which assigns each final view
 * field exactly once.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed views of activity_edit_profile, the worker profile form with city and area pickers.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * btnArea and btnCity are LinearLayoutCompat containers rather than Button widgets, so click
   * handling on them goes through plain View listeners.
   */
  @NonNull
  public final LinearLayoutCompat btnArea;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnCity;

  @NonNull
  public final AppCompatButton btnEditPassword;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The four inputs are AppCompatEditText, and their text lives only in the widgets, because this
   * binding declares no variables to sync them with.
   */
  @NonNull
  public final AppCompatEditText etMail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final CircleImageView imgUser;

  /**
   * ContentLoadingProgressBar's show() and hide() apply a short delay and a minimum display time,
   * so a very quick operation may never make it visible.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCity;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass passes each one
   * from its mapped slot, for example btnArea from bindings[10], so adding or removing a view
   * means changing this list and the subclass call together.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnArea, AppCompatImageView btnBack, LinearLayoutCompat btnCity,
      AppCompatButton btnEditPassword, AppCompatButton btnSave, AppCompatEditText etMail,
      AppCompatEditText etName, AppCompatEditText etPhone, AppCompatEditText etUserName,
      CircleImageView imgUser, ContentLoadingProgressBar progressBar, Toolbar toolbar,
      AppCompatTextView tvArea, AppCompatTextView tvCity) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArea = btnArea;
    this.btnBack = btnBack;
    this.btnCity = btnCity;
    this.btnEditPassword = btnEditPassword;
    this.btnSave = btnSave;
    this.etMail = etMail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.imgUser = imgUser;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
   * when false root only supplies layout params.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_profile and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root's layout params from a future container are not
   * applied at this point.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Returns the binding for a view tree already inflated from activity_edit_profile, using the
   * default component.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really comes from activity_edit_profile, the layout id
    // passed alongside it.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
