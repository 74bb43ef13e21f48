/*
 * Gives typed, final access to the six views of the agent gifts layout: a toolbar, a
 * LinearLayoutCompat, an appcompat SearchView, a RecyclerView, a text view and a progress bar.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_agent_gifts, and the bind overloads wrap a view inflated from that layout. The
 * subclass fills each field once through the protected constructor, and the fields cannot be
 * reassigned afterward.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;

/**
 * Typed views of the agent gifts layout, with a search view over the gift list.
 */
public abstract class FragmentAgentGiftsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final LinearLayoutCompat layoutGifts;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoGifts;

  /**
   * Views arrive in field-name order rather than layout order, so the subclass must follow this
   * signature exactly. _localFieldCount goes to super unchanged.
   */
  protected FragmentAgentGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftRecyclerView, LinearLayoutCompat layoutGifts,
      ContentLoadingProgressBar progressBar, SearchView searchView, Toolbar toolbar,
      AppCompatTextView tvNoGifts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRecyclerView = giftRecyclerView;
    this.layoutGifts = layoutGifts;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvNoGifts = tvNoGifts;
  }

  @NonNull
  public static FragmentAgentGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params; the new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAgentGiftsBinding>inflateInternal(inflater, R.layout.fragment_agent_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout params.
    return ViewDataBinding.<FragmentAgentGiftsBinding>inflateInternal(inflater, R.layout.fragment_agent_gifts, null, false, component);
  }

  public static FragmentAgentGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding stored for view under this layout id and casts it to this type.
    return (FragmentAgentGiftsBinding)bind(component, view, R.layout.fragment_agent_gifts);
  }
}
