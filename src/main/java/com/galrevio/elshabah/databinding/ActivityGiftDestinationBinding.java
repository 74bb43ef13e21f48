/*
 * Holds direct references to the four id-bearing views of activity_gift_destination and supplies
 * static factories that inflate that layout or bind to an existing tree. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal
 * with R.layout.activity_gift_destination, while bind() goes through the same layout id. The
 * subclass assigns each final field once through the protected constructor.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;

/**
 * Typed views of activity_gift_destination, the list of agents a chosen gift can be collected
 * from.
 */
public abstract class ActivityGiftDestinationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * This binding sets no adapter or layout manager on the list; any items shown come from what the
   * caller attaches.
   */
  @NonNull
  public final RecyclerView destinationRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order. The subclass supplies them from slots 2, 3, 4 and
   * 1.
   */
  protected ActivityGiftDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, RecyclerView destinationRecyclerView,
      ContentLoadingProgressBar progressBar, Toolbar toolbar) {
    // The subclass passes 0 local fields, so nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.destinationRecyclerView = destinationRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the tree is added to root; when false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityGiftDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftDestinationBinding>inflateInternal(inflater, R.layout.activity_gift_destination, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityGiftDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftDestinationBinding>inflateInternal(inflater, R.layout.activity_gift_destination, null, false, component);
  }

  /**
   * Returns the binding for a tree already inflated from activity_gift_destination, using the
   * default component.
   */
  public static ActivityGiftDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ActivityGiftDestinationBinding)bind(component, view, R.layout.activity_gift_destination);
  }
}
