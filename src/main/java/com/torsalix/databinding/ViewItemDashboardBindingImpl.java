/*
 * Concrete binding for a dashboard tile. It copies a DashboardItem's image id and name into
 * imgLogo and title, and turns a tap on the square root layout into an onDashboardItemClick call.
 * setDashboardItem and setListener store their value, set a dirty bit, notify property observers
 * and request a rebind. executeBindings then updates only what those bits cover. The single click
 * callback reads mDashboardItem and mListener when the tap happens.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemDashboardBindingImpl extends ViewItemDashboardBinding implements com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their binding tags: slot 0 is the
        // root, 1 is imgLogo and 2 is title.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.torsalix.customviews.squarelayout.SquareLinearLayout mboundView0;
    // callbacks
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Bit 0x1 means a new item, 0x2 a new listener and 0x4 a full invalidation from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewItemDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgLogo.setTag(null);
        this.mboundView0 = (com.torsalix.customviews.squarelayout.SquareLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of dashboardItem and 6 of listener; any other id returns false.
        if (7 == variableId) {
            setDashboardItem((com.torsalix.model.DashboardItem) variable);
        }
        else if (6 == variableId) {
            setListener((com.torsalix.ui.dashboard.recyclerview.OnDashboardClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardItem(@Nullable com.torsalix.model.DashboardItem DashboardItem) {
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 alone starts no view update in executeBindings; the new listener is picked up at the
     * next tap.
     */
    public void setListener(@Nullable com.torsalix.ui.dashboard.recyclerview.OnDashboardClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsalix.model.DashboardItem dashboardItem = mDashboardItem;
        int dashboardItemImageId = 0;
        com.torsalix.ui.dashboard.recyclerview.OnDashboardClickListener listener = mListener;
        java.lang.String dashboardItemName = null;

        // 0x5 covers a new item or a full invalidation, so a listener-only change skips every view
        // update.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the defaults stay, so image id 0 and a null name reach the
                // adapters below.
                if (dashboardItem != null) {
                    // read dashboardItem.imageId
                    dashboardItemImageId = dashboardItem.getImageId();
                    // read dashboardItem.name
                    dashboardItemName = dashboardItem.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.torsalix.extension.BindingAdaptersKt.setImageResource(this.imgLogo, dashboardItemImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dashboardItemName);
        }
        // The click listener is attached once per full invalidation and is not replaced, since it
        // looks up the current listener itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dashboardItem
        com.torsalix.model.DashboardItem dashboardItem = mDashboardItem;
        // listener
        com.torsalix.ui.dashboard.recyclerview.OnDashboardClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null listener makes the tap a no-op. Otherwise the current item, which may be null, is
        // passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onDashboardItemClick(dashboardItem);
        }
    }
}
