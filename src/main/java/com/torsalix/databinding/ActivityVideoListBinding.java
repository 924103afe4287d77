/*
 * Exposes the video list layout's four views as final fields and keeps a VideoMainViewModel
 * variable. ActivityVideoListBindingImpl maps the views into slots 1 to 4, passes them to the
 * constructor, and its setViewModel stores the model that a logo click reads. The static inflate
 * and bind methods build it from activity_video_list, filling in the default component when none
 * is given.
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
 * Base binding for activity_video_list: the toolbar with the provider logo, the status strip
 * and the container that holds the sermon list fragment.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.torsalix.customviews.circleimageview.CircleImageView imgProvider;

  @NonNull
  public final com.torsalix.customviews.snackbarview.SnackbarView snackBar;

  @NonNull
  public final com.torsalix.customviews.CenteredTitleToolbar toolbar;

  /**
   * Starts null; the logo click reads it when it fires and does nothing while it is null.
   */
  @Bindable
  protected com.torsalix.ui.videolist.VideoMainViewModel mViewModel;

  /**
   * Argument order is container, logo, status strip, toolbar; ActivityVideoListBindingImpl passes
   * bindings slots 4, 1, 3 and 2 in that order.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * ActivityVideoListBindingImpl stores the model, marks dirty bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.torsalix.ui.videolist.VideoMainViewModel viewModel);

  @Nullable
  public com.torsalix.ui.videolist.VideoMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_video_list and casts the result to this type.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
