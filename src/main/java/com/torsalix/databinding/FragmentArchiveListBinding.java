/*
 * Declares the typed handle for fragment_archive_list: a data RecyclerView, a Shimmer loading
 * layout, a TextView for the empty case and a nullable item view model, plus static factories.
 * inflate builds the layout, optionally under and attached to a parent, while bind wraps a view
 * already inflated from this layout. The overloads without a component argument fill in
 * DataBindingUtil's default component. They then delegate to the deprecated ones, which do the
 * work through ViewDataBinding.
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
 * Base binding for fragment_archive_list: the archive list, its loading shimmer and empty text.
 */
public abstract class FragmentArchiveListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewData;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

  @NonNull
  public final android.widget.TextView tvNoEvent;

  @Bindable
  protected com.torsalix.ui.archive.ArchiveVideosItemViewModel mViewModel;

  /**
   * Views arrive in parameter order (recyclerViewData, shimmerView, tvNoEvent).
   * FragmentArchiveListBindingImpl passes slots 2, 1 and 3 here, so the parameter order differs
   * from the slot order.
   */
  protected FragmentArchiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewData,
      com.facebook.shimmer.ShimmerFrameLayout shimmerView,
      android.widget.TextView tvNoEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewData = recyclerViewData;
    this.shimmerView = shimmerView;
    this.tvNoEvent = tvNoEvent;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.archive.ArchiveVideosItemViewModel viewModel);

  @Nullable
  public com.torsalix.ui.archive.ArchiveVideosItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveListBinding>inflateInternal(inflater, R.layout.fragment_archive_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller places the returned root itself.
    return ViewDataBinding.<FragmentArchiveListBinding>inflateInternal(inflater, R.layout.fragment_archive_list, null, false, component);
  }

  @NonNull
  public static FragmentArchiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component and the fragment_archive_list layout id, then casts the result to
    // this base type.
    return (FragmentArchiveListBinding)bind(component, view, R.layout.fragment_archive_list);
  }
}
