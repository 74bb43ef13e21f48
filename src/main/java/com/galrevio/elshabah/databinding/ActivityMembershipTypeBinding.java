/*
 * Gives typed access to the nine views of R.layout.activity_membership_type: a toolbar, three
 * pairs of type buttons and a pair of continue buttons. A caller gets an instance in one of two
 * ways: inflate the layout through an inflate overload, or wrap a tree that is already inflated
 * with bind. Both routes go through ViewDataBinding, which creates the concrete subclass. That
 * subclass fills every final field once, in the constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

/**
 * Views of the membership choice: a normal and a highlighted button per type, and continue.
 */
public abstract class ActivityMembershipTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAgents;

  @NonNull
  public final AppCompatButton btnAgentsClicked;

  @NonNull
  public final AppCompatButton btnClient;

  @NonNull
  public final AppCompatButton btnClientClicked;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnContinuePressed;

  @NonNull
  public final AppCompatButton btnWorker;

  @NonNull
  public final AppCompatButton btnWorkerClicked;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by the subclass, with the views it found by id. Each field is final and set
   * exactly once here, so the references stay the same for the life of the binding.
   */
  protected ActivityMembershipTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAgents, AppCompatButton btnAgentsClicked, AppCompatButton btnClient,
      AppCompatButton btnClientClicked, AppCompatButton btnContinue,
      AppCompatButton btnContinuePressed, AppCompatButton btnWorker,
      AppCompatButton btnWorkerClicked, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgents = btnAgents;
    this.btnAgentsClicked = btnAgentsClicked;
    this.btnClient = btnClient;
    this.btnClientClicked = btnClientClicked;
    this.btnContinue = btnContinue;
    this.btnContinuePressed = btnContinuePressed;
    this.btnWorker = btnWorker;
    this.btnWorkerClicked = btnWorkerClicked;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMembershipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root; with
    // false, root only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource, and ViewDataBinding creates the matching binding
    // subclass for it.
    return ViewDataBinding.<ActivityMembershipTypeBinding>inflateInternal(inflater, R.layout.activity_membership_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembershipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached, so the caller must add it to
    // a hierarchy, for example as an activity's content view.
    return ViewDataBinding.<ActivityMembershipTypeBinding>inflateInternal(inflater, R.layout.activity_membership_type, null, false, component);
  }

  public static ActivityMembershipTypeBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_membership_type; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the lookup is keyed by
    // R.layout.activity_membership_type.
    return (ActivityMembershipTypeBinding)bind(component, view, R.layout.activity_membership_type);
  }
}
