/*
 * Declares the typed handle for content_main: the framed container view and a nullable view model,
 * plus static factories that inflate the layout or bind an already inflated view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.content_main, and the
 * non-deprecated overloads fill in DataBindingUtil's default component. Subclasses supply
 * setViewModel; in this document AppBarMainBindingImpl pushes its own view model down through it
 * during its binding pass.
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
 * Base binding for content_main: the container that holds the home fragment.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns whatever was last set, and
   * null before the first call.
   */
  @Bindable
  protected com.torsalix.ui.dashboard.MainActivityViewModel mViewModel;

  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.dashboard.MainActivityViewModel viewModel);

  @Nullable
  public com.torsalix.ui.dashboard.MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
