/*
 * Binds one language row: it shows the ChangeLanguageItem's name, checks the checkbox when the
 * item reports isSame, and reports a click on the row root to LanguageClickListener. setVideoItem
 * and invalidateAll set bits in mDirtyFlags under the lock and request a rebind; executeBindings
 * takes and clears those bits. setListener only sets bit 0x1, which no view update checks, and the
 * listener is read when a click arrives.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRowLanguageChangeBindingImpl extends ViewRowLanguageChangeBinding implements com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view here is found by its layout tag, so no id map is needed.
        sViewsWithIds = null;
    }

    /**
     * The row root is bound to the click listener but not exposed by the superclass, so it is held
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // 0x1: listener changed, 0x2: videoItem changed, 0x4: initial bind
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ViewRowLanguageChangeBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root, the title and the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewRowLanguageChangeBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.imgDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass attaches the row click listener and also fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6: listener, 1: videoItem
        if (6 == variableId) {
            setListener((com.torsalix.ui.settings.langauge.LanguageClickListener) variable);
        } else if (1 == variableId) {
            setVideoItem((com.gartaria.response.model.ChangeLanguageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.torsalix.ui.settings.langauge.LanguageClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setVideoItem(@Nullable com.gartaria.response.model.ChangeLanguageItem VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoItemSame = false;
        java.lang.String videoItemName = null;
        com.gartaria.response.model.ChangeLanguageItem videoItem = mVideoItem;

        // A null item leaves the name null and isSame false, which gives an empty title and an
        // unchecked checkbox, and false is passed to show.
        if ((dirtyFlags & 0x6L) != 0) {
            if (videoItem != null) {
                // read videoItem.name
                videoItemName = videoItem.getName();
                // read videoItem.same
                videoItemSame = videoItem.isSame();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same isSame value both checks the box and goes to show, so the two always agree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imgDownload, videoItemSame);
            com.torsalix.extension.BindingAdaptersKt.show(this.imgDownload, videoItemSame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, videoItemName);
        }
        // The click listener is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torsalix.ui.settings.langauge.LanguageClickListener listener = mListener;
        com.gartaria.response.model.ChangeLanguageItem videoItem = mVideoItem;
        // The click is forwarded even when the item is null; only a null listener drops it.
        if (listener != null) {
            listener.onItemClick(videoItem);
        }
    }
}
