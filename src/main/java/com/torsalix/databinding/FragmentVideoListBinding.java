/*
 * Declares the typed handle for fragment_video_list: a RecyclerView for the data, a Shimmer
 * loading layout and a nullable VideosItemViewModel, plus static factories. inflate builds the
 * layout, optionally under and attached to a parent, while bind wraps a view already inflated from
 * this layout. Overloads without a component argument supply DataBindingUtil's default component
 * and delegate to the deprecated ones.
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
 * Base binding for fragment_video_list: the sermon list and its loading shimmer.
 */
public abstract class FragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewData;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

  @Bindable
  protected com.torsalix.ui.videolist.VideosItemViewModel mViewModel;

  /**
   * FragmentVideoListBindingImpl passes slot 2 as recyclerViewData and slot 1 as shimmerView, so
   * the parameter order is not the slot order.
   */
  protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewData,
      com.facebook.shimmer.ShimmerFrameLayout shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewData = recyclerViewData;
    this.shimmerView = shimmerView;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.videolist.VideosItemViewModel viewModel);

  @Nullable
  public com.torsalix.ui.videolist.VideosItemViewModel getViewModel() {
    // Null until a subclass's setViewModel stores one.
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or attach, the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component to the fragment_video_list layout id and narrows the result
    // to this type.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
