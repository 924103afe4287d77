/*
 * Declares the activity_settings binding: the toolbar as a field, a SettingsViewModel slot, and
 * static factories that inflate the layout or bind an existing root. Overloads without a component
 * argument look up DataBindingUtil's default component and forward to the ones that take it. Those
 * call ViewDataBinding with R.layout.activity_settings. A subclass implements setViewModel.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;

/**
 * Base binding for activity_settings: the change-password and change-language rows.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.torsalix.customviews.CenteredTitleToolbar toolbar;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it. It is null until a
   * model is set.
   */
  @Bindable
  protected com.torsalix.ui.settings.SettingsViewModel mViewModel;

  /**
   * The subclass passes the toolbar it mapped from the inflated layout, and it is stored once.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torsalix.customviews.CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.settings.SettingsViewModel viewModel);

  @Nullable
  public com.torsalix.ui.settings.SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root is either the parent the tree is attached to or, when
    // attachToRoot is false, only a source of layout parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller places the view.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_settings layout for this cast to hold.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
