/*
 * Declares the typed binding for the view_item_blank layout: one title TextView and a bindable
 * title string whose setter a subclass supplies. Static inflate and bind methods hand that layout
 * id to the data binding library, which builds the concrete binding and returns it as this type.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;

public abstract class ViewItemBlankBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected String mTitle;

  protected ViewItemBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemBlankBinding>inflateInternal(inflater, R.layout.view_item_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<ViewItemBlankBinding>inflateInternal(inflater, R.layout.view_item_blank, null, false, component);
  }

  @NonNull
  public static ViewItemBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_item_blank.
    return (ViewItemBlankBinding)bind(component, view, R.layout.view_item_blank);
  }
}
