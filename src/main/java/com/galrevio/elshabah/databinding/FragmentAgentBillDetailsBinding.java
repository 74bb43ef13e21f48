/*
 * Gives typed, final access to the thirteen views of the agent bill details layout. These are a
 * toolbar with back button and title, a nested scroll view, text views for order number, order
 * date, orders cost, discount percentage and bill after discount, two LinearLayoutCompat
 * containers, a RecyclerView and a progress bar. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_agent_bill_details, and the bind
 * overloads wrap a view inflated from that layout. The subclass fills every field once through the
 * protected constructor.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;

/**
 * Typed views of the agent bill details layout. parentLayout is the product list container, not
 * the root.
 */
public abstract class FragmentAgentBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat layoutNoDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Mapped from its own id, so the root view is kept separately and not here.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvBillAfterDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrdersCost;

  /**
   * Thirteen views arrive in field-name order, not layout order, and two of them share the type
   * LinearLayoutCompat. Swapping layoutNoDetails and parentLayout would still compile but would
   * bind each field to the wrong view. _localFieldCount goes to super unchanged.
   */
  protected FragmentAgentBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, LinearLayoutCompat layoutNoDetails,
      NestedScrollView nestedScrollView, LinearLayoutCompat parentLayout,
      RecyclerView productsRecyclerView, ContentLoadingProgressBar progressBar, Toolbar toolbar,
      AppCompatTextView toolbarTitle, AppCompatTextView tvBillAfterDiscount,
      AppCompatTextView tvDiscountPercentage, AppCompatTextView tvOrderDate,
      AppCompatTextView tvOrderNumber, AppCompatTextView tvOrdersCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutNoDetails = layoutNoDetails;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBillAfterDiscount = tvBillAfterDiscount;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrdersCost = tvOrdersCost;
  }

  @NonNull
  public static FragmentAgentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params; the new view joins root only if attachToRoot is true.
    return ViewDataBinding.<FragmentAgentBillDetailsBinding>inflateInternal(inflater, R.layout.fragment_agent_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root view.
    return ViewDataBinding.<FragmentAgentBillDetailsBinding>inflateInternal(inflater, R.layout.fragment_agent_bill_details, null, false, component);
  }

  public static FragmentAgentBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding stored for view under this layout id and casts it to this type.
    return (FragmentAgentBillDetailsBinding)bind(component, view, R.layout.fragment_agent_bill_details);
  }
}
