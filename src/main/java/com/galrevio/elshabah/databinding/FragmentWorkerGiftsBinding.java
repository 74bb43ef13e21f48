/*
 * Declares typed fields for the six views of the worker gifts layout, along with the static
 * factories that create the binding. The inflate overloads hand R.layout.fragment_worker_gifts to
 * inflateInternal, and the forms without a component argument fill in DataBindingUtil's default
 * component. bind wraps a view that was already inflated from that layout. The protected
 * constructor sets each final field once, so a subclass must look up all six views before calling
 * it.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;

/**
 * Typed views of the worker gifts layout: the points card, the gift list and its empty state.
 */
public abstract class FragmentWorkerGiftsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat layoutNoGift;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPoints;

  protected FragmentWorkerGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayoutCompat layoutNoGift, ContentLoadingProgressBar progressBar,
      RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView tvPoints) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layoutNoGift = layoutNoGift;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public static FragmentWorkerGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent; attachToRoot decides whether the new root is
    // added to it.
    return ViewDataBinding.<FragmentWorkerGiftsBinding>inflateInternal(inflater, R.layout.fragment_worker_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentWorkerGiftsBinding>inflateInternal(inflater, R.layout.fragment_worker_gifts, null, false, component);
  }

  public static FragmentWorkerGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_worker_gifts, since the layout id
    // decides which binding class is built.
    return (FragmentWorkerGiftsBinding)bind(component, view, R.layout.fragment_worker_gifts);
  }
}
