/*
 * Declares the view fields and the view-model slot of the gospel detail binding, together with the
 * static factories that produce one. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.activity_gospel_detail through inflateInternal. bind works the same way on a view that
 * is already inflated. A subclass fills the final view fields through the protected constructor
 * and must implement setViewModel.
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
 * Base binding for activity_gospel_detail: the app bar (id action_bar) with the toolbar and
 * provider logo, the status strip and the container of the gospel fragment.
 */
public abstract class ActivityGospelDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout actionBar;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.torsalix.customviews.circleimageview.CircleImageView imgProvider;

  @NonNull
  public final com.torsalix.customviews.snackbarview.SnackbarView snackBar;

  @NonNull
  public final com.torsalix.customviews.CenteredTitleToolbar toolbar;

  @Bindable
  protected com.torsalix.ui.gospel.GospelViewModel mViewModel;

  protected ActivityGospelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout actionBar,
      android.widget.FrameLayout container,
      com.torsalix.customviews.circleimageview.CircleImageView imgProvider,
      com.torsalix.customviews.snackbarview.SnackbarView snackBar,
      com.torsalix.customviews.CenteredTitleToolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.imgProvider = imgProvider;
    this.snackBar = snackBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.gospel.GospelViewModel viewModel);

  @Nullable
  public com.torsalix.ui.gospel.GospelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGospelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGospelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed through, so with attachToRoot false the view is inflated
    // against root's layout params but not added to it.
    return ViewDataBinding.<ActivityGospelDetailBinding>inflateInternal(inflater, R.layout.activity_gospel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGospelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGospelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created without parent layout params and is not attached.
    return ViewDataBinding.<ActivityGospelDetailBinding>inflateInternal(inflater, R.layout.activity_gospel_detail, null, false, component);
  }

  @NonNull
  public static ActivityGospelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGospelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout's binding to build over view; the result is
    // then cast to this type.
    return (ActivityGospelDetailBinding)bind(component, view, R.layout.activity_gospel_detail);
  }
}
