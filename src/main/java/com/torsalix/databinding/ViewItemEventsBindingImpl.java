/*
 * Binds one event row. A VideoItem and a click listener arrive through setVariable or the two
 * setters, and each sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock. It then pushes the item's thumbnail, formatted
 * date and title through binding adapters. A click on the row root reaches
 * _internalCallbackOnClick through mCallback1, which reads the item and listener current at click
 * time. The constructor ends with invalidateAll, so the first pass fills every view and attaches
 * the click listener.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;

/**
 * Puts an event's thumbnail, title and day and time into its row. A click on the row hands the
 * item to the listener.
 */
public class ViewItemEventsBindingImpl extends ViewItemEventsBinding  implements com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imgPlay has no bound expression, so it is found by id rather than by binding tag and
        // lands at index 4 of the array from mapBindings.
        sViewsWithIds.put(R.id.imgPlay, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 videoItem, 0x2 listener, 0x4 full invalidate. 0x2 is in no mask: the click
     * callback reads the listener when it fires.
     */
    private long mDirtyFlags = -1L;

    public ViewItemEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array, indices 0 to 4, which the private constructor
        // unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone already passes both the 0x5 and 0x4 masks,
                // so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item and id 6 the listener; an unknown id returns false and changes nothing.
        if (1 == variableId) {
            setVideoItem((com.gartaria.response.model.VideoItem) variable);
        }
        else if (6 == variableId) {
            setListener((com.torsalix.ui.dashboard.recyclerview.OnEventClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItem(@Nullable com.gartaria.response.model.VideoItem VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torsalix.ui.dashboard.recyclerview.OnEventClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartaria.response.model.VideoItem videoItem = mVideoItem;
        java.lang.String videoItemImageThumbnail = null;
        java.lang.String videoItemTitle = null;
        java.lang.String videoItemFormattedEventDate = null;

        // 0x5 = item replaced or full invalidate. A null item passes nulls to the adapters.
        if ((dirtyFlags & 0x5L) != 0) {

                if (videoItem != null) {
                    // read videoItem.imageThumbnail
                    videoItemImageThumbnail = videoItem.getImageThumbnail();
                    // read videoItem.title
                    videoItemTitle = videoItem.getTitle();
                    // read videoItem.formattedEventDate
                    videoItemFormattedEventDate = videoItem.getFormattedEventDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after the first pass, setVideoItem leaves 0x1; 0x1 & 0x5 is 0x1, so these
            // three run, while 0x1 & 0x4 is 0, so the listener is not reattached.
            com.torsalix.extension.BindingAdaptersKt.loadRoundedCornerImage(this.imgThumbnail, videoItemImageThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, videoItemFormattedEventDate);
            com.torsalix.extension.BindingAdaptersKt.capitalizeText(this.tvTitle, videoItemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoItem
        com.gartaria.response.model.VideoItem videoItem = mVideoItem;
        // listener
        com.torsalix.ui.dashboard.recyclerview.OnEventClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Only a null listener skips the call.
        listenerJavaLangObjectNull = (listener) != (null);
        // The item is passed as read at click time and may be null.
        if (listenerJavaLangObjectNull) {

            listener.onEventsItemClick(videoItem);
        }
    }
}
