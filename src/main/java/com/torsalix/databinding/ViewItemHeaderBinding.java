/*
 * Abstract binding for the view_item_header layout: it holds the layout's one TextView and a
 * bindable title, and creates instances through static inflate and bind methods. setTitle is left
 * to the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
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
 * Base binding for view_item_header: one section title of a video list.
 */
public abstract class ViewItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Written by the subclass in setTitle; getTitle returns it as stored, null until set.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the header subclass
   * passes 0.
   */
  protected ViewItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemHeaderBinding>inflateInternal(inflater, R.layout.view_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the parent is null and attachToRoot is false, so the caller adds the view
    // itself.
    return ViewDataBinding.<ViewItemHeaderBinding>inflateInternal(inflater, R.layout.view_item_header, null, false, component);
  }

  @NonNull
  public static ViewItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_item_header instead of inflating a new one.
    return (ViewItemHeaderBinding)bind(component, view, R.layout.view_item_header);
  }
}
