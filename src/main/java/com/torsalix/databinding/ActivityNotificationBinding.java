/*
 * Holds the activity_notification views that code reaches by field, a slot for the notification
 * view model, and static factories that inflate the layout or bind an existing view. Each factory
 * without a component argument takes DataBindingUtil's default component and delegates to the
 * overload that accepts one. That overload calls ViewDataBinding with the activity_notification
 * layout id. The concrete subclass supplies setViewModel and the mapped views.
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
 * Base binding for activity_notification: the notification list and its empty text.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewData;

  @NonNull
  public final com.torsalix.customviews.snackbarview.SnackbarView snackBar;

  @NonNull
  public final com.torsalix.customviews.CenteredTitleToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvNoNotification;

  /**
   * Only the subclass's setViewModel writes this field, so it stays null until a view model is
   * set.
   */
  @Bindable
  protected com.torsalix.ui.notification.NotificationViewModel mViewModel;

  /**
   * The subclass passes views it has already mapped out of the inflated layout, and each is stored
   * once in a final field.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewData,
      com.torsalix.customviews.snackbarview.SnackbarView snackBar,
      com.torsalix.customviews.CenteredTitleToolbar toolbar,
      android.widget.TextView tvNoNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewData = recyclerViewData;
    this.snackBar = snackBar;
    this.toolbar = toolbar;
    this.tvNoNotification = tvNoNotification;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.notification.NotificationViewModel viewModel);

  @Nullable
  public com.torsalix.ui.notification.NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With it false, root only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_notification layout, so that the
    // binding found for it has this type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
