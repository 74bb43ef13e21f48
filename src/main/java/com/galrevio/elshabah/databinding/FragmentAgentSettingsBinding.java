/*
 * Exposes the nine views of the agent settings layout (five buttons, two text views, a toolbar and
 * a progress bar) as public final fields. Its static helpers inflate fragment_agent_settings or
 * bind to an existing tree, and each helper funnels into a library call with that layout id. The
 * subclass supplies the views through the protected constructor.
 */
package com.galrevio.elshabah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

/**
 * Typed views of the agent settings layout.
 */
public abstract class FragmentAgentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAboutApp;

  @NonNull
  public final AppCompatButton btnCallUs;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnPolicy;

  @NonNull
  public final AppCompatButton btnShareApp;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAgentName;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * Parameters come in alphabetical order of the field names, and each is assigned as passed; the
   * caller must supply views of these exact types.
   */
  protected FragmentAgentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAboutApp, AppCompatButton btnCallUs, AppCompatButton btnLogout,
      AppCompatButton btnPolicy, AppCompatButton btnShareApp, ContentLoadingProgressBar progressBar,
      Toolbar toolbar, AppCompatTextView tvAgentName, AppCompatTextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAboutApp = btnAboutApp;
    this.btnCallUs = btnCallUs;
    this.btnLogout = btnLogout;
    this.btnPolicy = btnPolicy;
    this.btnShareApp = btnShareApp;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvAgentName = tvAgentName;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static FragmentAgentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null, and forwards to the four-argument
    // version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_agent_settings under root; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAgentSettingsBinding>inflateInternal(inflater, R.layout.fragment_agent_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument version, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root view unattached, so the caller has to place
    // it, for example by returning it from a fragment's view creation.
    return ViewDataBinding.<FragmentAgentSettingsBinding>inflateInternal(inflater, R.layout.fragment_agent_settings, null, false, component);
  }

  public static FragmentAgentSettingsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_agent_settings, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding already tied to this root, or builds one, then casts it to this type.
    return (FragmentAgentSettingsBinding)bind(component, view, R.layout.fragment_agent_settings);
  }
}
