/*
 * Declares the three text views and the bindable item and listener for the notification row
 * layout, with static factories that inflate R.layout.view_row_notification or bind an existing
 * view and cast the result to this type. Setting the item or the listener goes through abstract
 * setters that a subclass implements. Overloads without a component argument hand
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work.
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

public abstract class ViewRowNotificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // Bindable
    @Bindable
    protected com.gartaria.response.model.NotificationItem mVideoItem;
    @Bindable
    protected com.torsalix.ui.notification.NotificationClickListener mListener;

    /**
     * The three text views are final and assigned once here. _localFieldCount goes to the base
     * class for observable-field tracking.
     */
    protected ViewRowNotificationBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, @NonNull android.widget.TextView tvMessage
            , @NonNull android.widget.TextView tvTime
            , @NonNull android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the field as last assigned, which is null before any setter runs.
     */
    public com.gartaria.response.model.NotificationItem getVideoItem() {
        return mVideoItem;
    }

    public com.torsalix.ui.notification.NotificationClickListener getListener() {
        return mListener;
    }

    public abstract void setVideoItem(@Nullable com.gartaria.response.model.NotificationItem VideoItem);

    public abstract void setListener(@Nullable com.torsalix.ui.notification.NotificationClickListener Listener);
    @NonNull
    public static ViewRowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated row
        // is not added to it.
        return (ViewRowNotificationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_row_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated without layout parameters from a container.
        return (ViewRowNotificationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_row_notification, null, false, component);
    }

    public static ViewRowNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class can build the binding for this layout around the
        // given view.
        return (ViewRowNotificationBinding) bind(component, view, R.layout.view_row_notification);
    }
}
