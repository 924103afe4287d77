/*
 * Declares the typed handle for fragment_home: title and empty-state TextViews, two RecyclerViews
 * for events and the dashboard, and a nullable HomeViewModel, plus static factories to inflate or
 * bind the layout. All factories funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home, and the overloads without a component fill in the default. The fields
 * are final and set once in the constructor, so a binding's views never change after creation.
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
 * Base binding for fragment_home: the upcoming events row with its title and empty text, and
 * the dashboard grid.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView layoutNone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewDashboard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewEvents;

  @NonNull
  public final android.widget.TextView txtTitle;

  @Bindable
  protected com.torsalix.ui.dashboard.HomeViewModel mViewModel;

  /**
   * FragmentHomeBindingImpl passes slots 3, 4, 2 and 1 here. The parameters follow field-name
   * order (layoutNone, recyclerViewDashboard, recyclerViewEvents, txtTitle), not slot order, so a
   * new view must be placed consistently in both.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView layoutNone,
      androidx.recyclerview.widget.RecyclerView recyclerViewDashboard,
      androidx.recyclerview.widget.RecyclerView recyclerViewEvents,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNone = layoutNone;
    this.recyclerViewDashboard = recyclerViewDashboard;
    this.recyclerViewEvents = recyclerViewEvents;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.dashboard.HomeViewModel viewModel);

  @Nullable
  public com.torsalix.ui.dashboard.HomeViewModel getViewModel() {
    // Null until setViewModel is called; the shown subclass stores the value without scheduling a
    // rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
