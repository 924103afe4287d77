/*
 * Exposes the save button, language list and toolbar of the change-language layout as final
 * fields, plus a ChangeLanguageViewModel slot that only the subclass's setViewModel fills. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_change_language, and they pass the default binding component when none is
 * given.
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
 * Base binding for activity_change_language: the language list and its save button.
 */
public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewData;

  @NonNull
  public final com.torsalix.customviews.CenteredTitleToolbar toolbar;

  @Bindable
  protected com.torsalix.ui.settings.langauge.ChangeLanguageViewModel mViewModel;

  /**
   * The subclass passes its casts in this order. The three parameter types all differ, so putting
   * two of them in the wrong order would not compile.
   */
  protected ActivityChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSave,
      androidx.recyclerview.widget.RecyclerView recyclerViewData,
      com.torsalix.customviews.CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recyclerViewData = recyclerViewData;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.settings.langauge.ChangeLanguageViewModel viewModel);

  @Nullable
  public com.torsalix.ui.settings.langauge.ChangeLanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, null, false, component);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_change_language tree, since the layout id
    // picks the binding class to build.
    return (ActivityChangeLanguageBinding)bind(component, view, R.layout.activity_change_language);
  }
}
