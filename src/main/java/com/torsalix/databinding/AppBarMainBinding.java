/*
 * Exposes the main app bar layout's toolbar, provider logo and status strip, plus the binding of
 * its included content_main, and keeps a MainActivityViewModel variable. The concrete subclass
 * supplies these through the protected constructor and implements setViewModel. The static inflate
 * and bind methods create the binding from app_bar_main, using the default component when none is
 * passed.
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
 * Base binding for app_bar_main: the main toolbar with the provider logo, the status strip
 * and the included content_main.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the included layout's views are reached through it.
   */
  @NonNull
  public final com.torsalix.databinding.ContentMainBinding contentMain;

  @NonNull
  public final com.torsalix.customviews.circleimageview.CircleImageView imgProvider;

  @NonNull
  public final com.torsalix.customviews.snackbarview.SnackbarView snackBar;

  @NonNull
  public final com.torsalix.customviews.CenteredTitleToolbar toolbar;

  /**
   * Starts null, and getViewModel returns it unchecked, so callers must handle null.
   */
  @Bindable
  protected com.torsalix.ui.dashboard.MainActivityViewModel mViewModel;

  /**
   * Every argument is kept as is in its final field; _localFieldCount goes to ViewDataBinding.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torsalix.databinding.ContentMainBinding contentMain,
      com.torsalix.customviews.circleimageview.CircleImageView imgProvider,
      com.torsalix.customviews.snackbarview.SnackbarView snackBar,
      com.torsalix.customviews.CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.imgProvider = imgProvider;
    this.snackBar = snackBar;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; getViewModel reads only mViewModel, so an implementation must store the value there.
   */
  public abstract void setViewModel(@Nullable com.torsalix.ui.dashboard.MainActivityViewModel viewModel);

  @Nullable
  public com.torsalix.ui.dashboard.MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, for the caller to add to a hierarchy.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from app_bar_main; the layout id selects the binding class.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
