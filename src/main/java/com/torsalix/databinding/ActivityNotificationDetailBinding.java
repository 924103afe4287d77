/*
 * Holds the views of activity_notification_detail that code reaches by field, a slot for the
 * detail view model, and static factories to inflate the layout or bind an existing root view.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overload that takes one. That overload calls ViewDataBinding with the
 * activity_notification_detail layout id. A subclass implements setViewModel and supplies the
 * views.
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
 * Base binding for activity_notification_detail: title, date and message of one notification.
 */
public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.torsalix.customviews.CenteredTitleToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass setter assigns this field, and getViewModel returns it. It is null before any
   * view model is set.
   */
  @Bindable
  protected com.torsalix.ui.notification.details.NotificationDetailsViewModel mViewModel;

  /**
   * Receives views the subclass mapped from the inflated tree. The argument order differs from the
   * layout's slot order, so the subclass must cast each slot to the matching parameter.
   */
  protected ActivityNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torsalix.customviews.CenteredTitleToolbar toolbar,
      android.widget.TextView tvDate,
      android.widget.TextView tvMessage,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.notification.details.NotificationDetailsViewModel viewModel);

  @Nullable
  public com.torsalix.ui.notification.details.NotificationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed: it means no custom component was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself, as in LayoutInflater.
    return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, null, false, component);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_notification_detail layout for the cast to hold.
    return (ActivityNotificationDetailBinding)bind(component, view, R.layout.activity_notification_detail);
  }
}
