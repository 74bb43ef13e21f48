/*
 * Holds direct references to the seven id-bearing views of activity_gift and supplies static
 * factories that inflate that layout or bind to a view tree already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding.inflateInternal with R.layout.activity_gift, while bind() resolves through the
 * same layout id. The subclass fills every final field once through the protected constructor.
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

/**
 * Typed views of the gift delivery layout.
 */
public abstract class ActivityGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * imgGift is a plain AppCompatImageView, not a circular image view like the profile screen's, so
   * any image loading targets an ordinary ImageView.
   */
  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvGiftName and tvGiftOwner receive no text from this binding; whatever they show must be set
   * by the caller.
   */
  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftOwner;

  /**
   * Parameters follow alphabetical field order. The subclass reads them from slots 2, 6, 3, 7, 1,
   * 4 and 5.
   */
  protected ActivityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatButton btnDone, AppCompatImageView imgGift,
      ContentLoadingProgressBar progressBar, Toolbar toolbar, AppCompatTextView tvGiftName,
      AppCompatTextView tvGiftOwner) {
    // The local field count is 0 as passed by the subclass, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.imgGift = imgGift;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvGiftName = tvGiftName;
    this.tvGiftOwner = tvGiftOwner;
  }

  /**
   * attachToRoot set to true adds the inflated tree to root; set to false, root only shapes layout
   * params.
   */
  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, R.layout.activity_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, R.layout.activity_gift, null, false, component);
  }

  /**
   * Returns the binding for an existing activity_gift view tree, using the default component.
   */
  public static ActivityGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_gift.
    return (ActivityGiftBinding)bind(component, view, R.layout.activity_gift);
  }
}
