/*
 * Declares the view references and bindable variables for the language-change row layout, plus
 * static factories that inflate that layout or bind an already inflated view and cast the result
 * to this type. The checkbox and title view are fixed at construction. The item and listener are
 * set through abstract setters that a subclass implements. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to their deprecated counterparts.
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

public abstract class ViewRowLanguageChangeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox imgDownload;
    @NonNull
    public final android.widget.TextView tvTitle;
    // Bindable
    @Bindable
    protected com.gartaria.response.model.ChangeLanguageItem mVideoItem;
    /**
     * The getters return these fields as they stand, which is null until a subclass setter assigns
     * them.
     */
    @Bindable
    protected com.torsalix.ui.settings.langauge.LanguageClickListener mListener;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ViewRowLanguageChangeBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, @NonNull android.widget.CheckBox imgDownload
            , @NonNull android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDownload = imgDownload;
        this.tvTitle = tvTitle;
    }

    public com.gartaria.response.model.ChangeLanguageItem getVideoItem() {
        return mVideoItem;
    }

    public com.torsalix.ui.settings.langauge.LanguageClickListener getListener() {
        return mListener;
    }

    public abstract void setVideoItem(@Nullable com.gartaria.response.model.ChangeLanguageItem VideoItem);

    public abstract void setListener(@Nullable com.torsalix.ui.settings.langauge.LanguageClickListener Listener);
    @NonNull
    public static ViewRowLanguageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRowLanguageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_row_language_change and returns the binding built
        // for it. The cast assumes that binding is this type.
        return (ViewRowLanguageChangeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_row_language_change, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRowLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRowLanguageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewRowLanguageChangeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_row_language_change, null, false, component);
    }

    public static ViewRowLanguageChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRowLanguageChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class can build the binding for this layout around the
        // given view.
        return (ViewRowLanguageChangeBinding) bind(component, view, R.layout.view_row_language_change);
    }
}
