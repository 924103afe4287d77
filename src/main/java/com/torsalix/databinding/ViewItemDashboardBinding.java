/*
 * Declares the typed binding for the view_item_dashboard layout, exposing the logo ImageView and
 * the title TextView. It also holds two bindable values: the DashboardItem to show and the
 * OnDashboardClickListener that receives clicks. The setters are left to the concrete subclass,
 * and the getters return the last stored values. Static inflate and bind methods pass
 * R.layout.view_item_dashboard to the data binding library and cast its result to this type.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;
import com.torsalix.model.DashboardItem;
import com.torsalix.ui.dashboard.recyclerview.OnDashboardClickListener;

public abstract class ViewItemDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView title;

  @Bindable
  protected DashboardItem mDashboardItem;

  @Bindable
  protected OnDashboardClickListener mListener;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * ViewItemDashboardBindingImpl passes 0.
   */
  protected ViewItemDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.title = title;
  }

  public abstract void setDashboardItem(@Nullable DashboardItem dashboardItem);

  @Nullable
  public DashboardItem getDashboardItem() {
    return mDashboardItem;
  }

  public abstract void setListener(@Nullable OnDashboardClickListener listener);

  @Nullable
  public OnDashboardClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDashboardBinding>inflateInternal(inflater, R.layout.view_item_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ViewItemDashboardBinding>inflateInternal(inflater, R.layout.view_item_dashboard, null, false, component);
  }

  @NonNull
  public static ViewItemDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_item_dashboard layout for this cast to hold.
    return (ViewItemDashboardBinding)bind(component, view, R.layout.view_item_dashboard);
  }
}
