/*
 * Declares the main screen's views, the included app bar's own binding and a MainActivityViewModel
 * slot, with static factories that inflate R.layout.activity_main or bind an existing view.
 * Overloads without a component use DataBindingUtil's default component and defer to the
 * deprecated ones that do the work. The subclass hands every view in through the protected
 * constructor and implements setViewModel.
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
 * Base binding for activity_main: the drawer with its navigation view and logout row, and the
 * included app_bar_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A nested binding object for the included app_bar_main layout, not a plain view; its views are
   * reached through its own fields.
   */
  @NonNull
  public final com.torsalix.databinding.AppBarMainBinding appBarMain;

  @NonNull
  public final android.widget.Button btnLogout;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.LinearLayout llLogout;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  /**
   * Starts null; a subclass stores into it from setViewModel, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected com.torsalix.ui.dashboard.MainActivityViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torsalix.databinding.AppBarMainBinding appBarMain,
      android.widget.Button btnLogout,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.LinearLayout llLogout,
      com.google.android.material.navigation.NavigationView navView) {
    // Each argument is stored as given, so the caller decides which mapped view ends up in which
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.btnLogout = btnLogout;
    this.drawerLayout = drawerLayout;
    this.llLogout = llLogout;
    this.navView = navView;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.dashboard.MainActivityViewModel viewModel);

  @Nullable
  public com.torsalix.ui.dashboard.MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on: true adds the new view tree to root, while false only
    // borrows root's layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view is created without parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built over view; the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
