/*
 * Binds one notification row. A NotificationItem and a NotificationClickListener arrive through
 * setVariable or the setters, and each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and writes the item's title,
 * message and formatted notify time into three TextViews. A click on the row root goes through
 * mCallback1 to _internalCallbackOnClick, which reads the item and listener at click time.
 * invalidateAll at the end of the constructor makes the first pass fill the texts and attach the
 * click listener.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;

/**
 * Puts a notification's title, message and time into its row. A click on the row hands the
 * item to the listener.
 */
public class ViewRowNotificationBindingImpl extends ViewRowNotificationBinding  implements com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: every bound view is found by its binding tag, so no id map is needed.
        sViewsWithIds = null;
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

    public ViewRowNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout and indices 1 to 3 the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRowNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other pending bits; 0x4 alone passes both the 0x5 and 0x4
                // masks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 carries the item and id 6 the listener; any other id returns false.
        if (1 == variableId) {
            setVideoItem((com.gartaria.response.model.NotificationItem) variable);
        }
        else if (6 == variableId) {
            setListener((com.torsalix.ui.notification.NotificationClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItem(@Nullable com.gartaria.response.model.NotificationItem VideoItem) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mVideoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torsalix.ui.notification.NotificationClickListener Listener) {
        // Bit 0x2 makes hasPendingBindings true but triggers no view update, since the click path
        // reads mListener directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step lets a setter racing with this pass
            // set a new bit and cause another rebind.
            mDirtyFlags = 0;
        }
        com.gartaria.response.model.NotificationItem videoItem = mVideoItem;
        java.lang.String videoItemTitle = null;
        java.lang.String videoItemMessage = null;
        java.lang.String videoItemFormattedNotifyOnTime = null;

        // 0x5 = item replaced or full invalidate. A null item empties the three texts.
        if ((dirtyFlags & 0x5L) != 0) {

                if (videoItem != null) {
                    // read videoItem.title
                    videoItemTitle = videoItem.getTitle();
                    // read videoItem.message
                    videoItemMessage = videoItem.getMessage();
                    // read videoItem.formattedNotifyOnTime
                    videoItemFormattedNotifyOnTime = videoItem.getFormattedNotifyOnTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setListener alone leaves 0x2; 0x2 & 0x5 and 0x2 & 0x4 are both 0, so no
            // view is touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, videoItemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, videoItemFormattedNotifyOnTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, videoItemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 never changes, so it is attached only on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoItem
        com.gartaria.response.model.NotificationItem videoItem = mVideoItem;
        // listener
        com.torsalix.ui.notification.NotificationClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Only a null listener skips the call.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // The item goes out as read at click time, possibly null.
            listener.onItemClick(videoItem);
        }
    }
}
