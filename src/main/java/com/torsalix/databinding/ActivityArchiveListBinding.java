/*
 * Holds the four views of the archive list layout and its view-model slot, and offers static
 * factories that build the binding for that layout. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_archive_list, and fills in the
 * default binding component when the caller gives none. setViewModel is left to the concrete
 * subclass, which is the only writer of mViewModel.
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
 * Base binding for activity_archive_list: the toolbar with the provider logo, the status
 * strip and the container that holds the archive list fragment.
 */
public abstract class ActivityArchiveListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.torsalix.customviews.circleimageview.CircleImageView imgProvider;

  @NonNull
  public final com.torsalix.customviews.snackbarview.SnackbarView snackBar;

  @NonNull
  public final com.torsalix.customviews.CenteredTitleToolbar toolbar;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel just returns it.
   */
  @Bindable
  protected com.torsalix.ui.archive.ArchiveVideoViewModel mViewModel;

  /**
   * Only stores the views the subclass found in the inflated tree. The fields are final, so they
   * are fixed for the binding's life.
   */
  protected ActivityArchiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      com.torsalix.customviews.circleimageview.CircleImageView imgProvider,
      com.torsalix.customviews.snackbarview.SnackbarView snackBar,
      com.torsalix.customviews.CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgProvider = imgProvider;
    this.snackBar = snackBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.archive.ArchiveVideoViewModel viewModel);

  @Nullable
  public com.torsalix.ui.archive.ArchiveVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArchiveListBinding>inflateInternal(inflater, R.layout.activity_archive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityArchiveListBinding>inflateInternal(inflater, R.layout.activity_archive_list, null, false, component);
  }

  @NonNull
  public static ActivityArchiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build, so view must be the
    // root of an inflated activity_archive_list tree.
    return (ActivityArchiveListBinding)bind(component, view, R.layout.activity_archive_list);
  }
}
