/*
 * Declares the binding type for the favorites list layout. It holds public final references to the
 * layout's id-bearing views and one bindable FavoriteItemsViewModel, and it offers static inflate
 * and bind factories. The factories resolve activity_favorites_list through ViewDataBinding and
 * cast the result, so the concrete subclass for that layout decides how setViewModel updates the
 * views.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.ui.favorite.FavoriteItemsViewModel;

public abstract class ActivityFavoritesListBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final androidx.recyclerview.widget.RecyclerView recyclerViewData;

    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

    public final android.view.View snackBarView;

    public final com.torsalix.customviews.CenteredTitleToolbar toolbar;

    public final android.widget.TextView tvNoEvent;

    /**
     * Written by the subclass's setViewModel; getViewModel returns the last value set, which may
     * be null.
     */
    @androidx.databinding.Bindable
    protected FavoriteItemsViewModel mViewModel;

    /**
     * Each view reference is assigned exactly once here, and _localFieldCount is passed straight
     * to ViewDataBinding.
     */
    protected ActivityFavoritesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.recyclerview.widget.RecyclerView recyclerViewData
        , com.facebook.shimmer.ShimmerFrameLayout shimmerView
        , android.view.View snackBarView
        , com.torsalix.customviews.CenteredTitleToolbar toolbar
        , android.widget.TextView tvNoEvent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerViewData = recyclerViewData;
        this.shimmerView = shimmerView;
        this.snackBarView = snackBarView;
        this.toolbar = toolbar;
        this.tvNoEvent = tvNoEvent;
    }

    public abstract void setViewModel(@Nullable FavoriteItemsViewModel viewModel);

    @Nullable
    public FavoriteItemsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // Both the parent and the attach flag go unchanged to inflateInternal, and the cast relies
        // on the binding mapped to activity_favorites_list.
        return (ActivityFavoritesListBinding)ViewDataBinding.inflateInternal(inflater, com.torsalix.R.layout.activity_favorites_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout params are taken from one and nothing is
        // attached.
        return (ActivityFavoritesListBinding)ViewDataBinding.inflateInternal(inflater, com.torsalix.R.layout.activity_favorites_list, null, false, component);
    }
    @NonNull
    public static ActivityFavoritesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFavoritesListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id tells bind which binding class to build,
        // and the cast needs that view to come from this layout.
        return (ActivityFavoritesListBinding)bind(component, view, com.torsalix.R.layout.activity_favorites_list);
    }
}
