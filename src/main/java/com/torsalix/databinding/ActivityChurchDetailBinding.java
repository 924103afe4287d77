/*
 * Declares the binding type for the church detail layout. It exposes the layout's id-bearing views
 * as public final fields, holds two bindable variables, and offers static inflate and bind
 * factories that delegate to ViewDataBinding and cast the result to this type. The setters are
 * abstract, so the concrete subclass decides which variable changes lead to a rebind, while the
 * getters only return the stored fields.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.ui.providerdetail.ChurchViewModel;
import com.gartaria.response.model.ProviderResponseModel;

public abstract class ActivityChurchDetailBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final com.torsalix.customviews.circleimageview.CircleImageView image;

    public final android.widget.LinearLayout llImage;

    public final android.widget.RelativeLayout rlBg;

    public final com.torsalix.customviews.CenteredTitleToolbar toolbar;

    public final android.widget.TextView tvName;

    /**
     * Written by the subclass setters; getUserData and getViewModel return whatever was last set,
     * which may be null.
     */
    @androidx.databinding.Bindable
    protected ProviderResponseModel mUserData;

    @androidx.databinding.Bindable
    protected ChurchViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register;
     * the view arguments arrive already located by the subclass.
     */
    protected ActivityChurchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.torsalix.customviews.circleimageview.CircleImageView image
        , android.widget.LinearLayout llImage
        , android.widget.RelativeLayout rlBg
        , com.torsalix.customviews.CenteredTitleToolbar toolbar
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.image = image;
        this.llImage = llImage;
        this.rlBg = rlBg;
        this.toolbar = toolbar;
        this.tvName = tvName;
    }

    public abstract void setUserData(@Nullable ProviderResponseModel userData);

    @Nullable
    public ProviderResponseModel getUserData() {
        return mUserData;
    }

    public abstract void setViewModel(@Nullable ChurchViewModel viewModel);

    @Nullable
    public ChurchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChurchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChurchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // The cast relies on inflateInternal producing the binding mapped to
        // activity_church_detail.
        return (ActivityChurchDetailBinding)ViewDataBinding.inflateInternal(inflater, com.torsalix.R.layout.activity_church_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChurchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChurchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is inflated detached and gets no layout
        // params from a parent.
        return (ActivityChurchDetailBinding)ViewDataBinding.inflateInternal(inflater, com.torsalix.R.layout.activity_church_detail, null, false, component);
    }
    @NonNull
    public static ActivityChurchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChurchDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast only succeeds when that view was inflated from
        // activity_church_detail.
        return (ActivityChurchDetailBinding)bind(component, view, com.torsalix.R.layout.activity_church_detail);
    }
}
