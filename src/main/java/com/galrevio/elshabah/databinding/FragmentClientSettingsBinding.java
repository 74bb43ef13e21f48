/*
 * Exposes typed, non-null handles to the seven views of the fragment_client_settings layout: five
 * buttons, a toolbar and a text view. It also offers static factories to create the binding. The
 * inflate and bind overloads without a component take DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass R.layout.fragment_client_settings to
 * ViewDataBinding's inflateInternal or bind. Fields are final and are set once, in the
 * constructor, from views that a subclass supplies already located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

public abstract class FragmentClientSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAboutApp;

  @NonNull
  public final AppCompatButton btnCallUs;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatButton btnPolicy;

  @NonNull
  public final AppCompatButton btnShareApp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * The view parameters are in alphabetical order of field name: btnAboutApp through tvLanguage. A
   * subclass must pass its casted views in exactly this order, because five of them share the
   * AppCompatButton type and a mix-up would not be caught at compile time.
   */
  protected FragmentClientSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAboutApp, AppCompatButton btnCallUs, AppCompatButton btnHome,
      AppCompatButton btnPolicy, AppCompatButton btnShareApp, Toolbar toolbar,
      AppCompatTextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAboutApp = btnAboutApp;
    this.btnCallUs = btnCallUs;
    this.btnHome = btnHome;
    this.btnPolicy = btnPolicy;
    this.btnShareApp = btnShareApp;
    this.toolbar = toolbar;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static FragmentClientSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. false keeps it detached, and root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClientSettingsBinding>inflateInternal(inflater, R.layout.fragment_client_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false. The caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<FragmentClientSettingsBinding>inflateInternal(inflater, R.layout.fragment_client_settings, null, false, component);
  }

  public static FragmentClientSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the layout id, so the cast is valid only for a view
    // inflated from fragment_client_settings.
    return (FragmentClientSettingsBinding)bind(component, view, R.layout.fragment_client_settings);
  }
}
