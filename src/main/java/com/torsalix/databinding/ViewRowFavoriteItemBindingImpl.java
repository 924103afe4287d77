/*
 * Binds one favorite row: setters store a Favorite item and a FavoriteClickListener, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and derives
 * flags such as showClock and showWatched from the item. It passes them, with the item's text and
 * thumbnail, to the row's views through BindingAdaptersKt. Two click callbacks are made once in
 * the constructor and attached on the first binding. They forward taps to whatever listener is
 * current at tap time, and every access to mDirtyFlags is guarded by a lock on the binding itself.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;

public class ViewRowFavoriteItemBindingImpl extends ViewRowFavoriteItemBinding implements com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts these two views, which have an id but no binding, at slots 9 and 10 of
        // the 11-slot array built in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks the listener, 0x2 the item and 0x4 a full refresh; the all-ones start value is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewRowFavoriteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewRowFavoriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find each view leaves those tags free again.
        this.imgFav.setTag(null);
        this.ll.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.thumbnailImage.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torsalix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending listener or item bit is replaced by
                // 0x4, which executeBindings treats as covering both the 0x6 branch and the click
                // wiring.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 from setListener, even though no binding step reads
            // the listener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (6 == variableId) {
            setListener((com.torsalix.ui.adapters.FavoriteClickListener) variable);
        }
        else if (1 == variableId) {
            setVideoItem((com.gartaria.response.model.Favorite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torsalix.ui.adapters.FavoriteClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No binding step tests 0x1, because the listener is read only when a click arrives;
            // the bit just records that the binding changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVideoItem(@Nullable com.gartaria.response.model.Favorite VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets its bit again and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.gartaria.response.model.Favorite videoItem = mVideoItem;
        java.lang.String imageThumbnail = null;
        java.lang.String videoItemLocalizedProviderType = null;
        java.lang.String videoItemTitle = null;
        com.gartaria.response.model.VideoType videoItemVideoType = null;
        boolean videoItemWatched = false;
        boolean stopSermon = false;
        boolean videoItemHasVideo = false;
        boolean videoItemIsNotWatched = false;
        boolean videoItemIsDeleted = false;
        boolean videoItemIsArchive = false;
        boolean showClock = false;
        boolean showWatched = false;

        // Mask 0x6 is true for a new item (0x2) or a full refresh (0x4). With a null item every
        // value keeps its default, so showClock, showWatched and the deleted flag end up false,
        // and the text and image get null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (videoItem != null) {
                    // read videoItem.imageThumbnail
                    imageThumbnail = videoItem.getImageThumbnail();
                    // read videoItem.localizedProviderType
                    videoItemLocalizedProviderType = videoItem.getLocalizedProviderType();
                    // read videoItem.videoType
                    videoItemVideoType = videoItem.getVideoType();
                    // read videoItem.watched
                    videoItemWatched = videoItem.isWatched();
                    // read videoItem.stopSermon
                    stopSermon = videoItem.isStopSermon();
                    // read videoItem.title
                    videoItemTitle = videoItem.getTitle();
                }
            // Of these two bits, only 0x80 is tested later, to allow the deleted state to be read;
            // when stopSermon is true, that read is skipped and the deleted flag is forced true
            // further down.
            if(stopSermon) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                // read videoItem.videoType == VideoType.AVAILABLE
                videoItemHasVideo = (videoItemVideoType) == (com.gartaria.response.model.VideoType.AVAILABLE);
                // read !videoItem.watched
                videoItemIsNotWatched = !videoItemWatched;
            if((dirtyFlags & 0x6L) != 0) {
                if(videoItemHasVideo) {
                        // With a video present, 0x200 stays clear and the archive comparison below
                        // is skipped, since showClock is already true.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(videoItemIsNotWatched) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // the deleted state is only read when the sermon is not stopped
        if ((dirtyFlags & 0x80L) != 0) {

                if (videoItem != null) {
                    // read videoItem.isDeleted
                    videoItemIsDeleted = videoItem.isDeleted();
                }
        }
        if((dirtyFlags & 0x200L) != 0) {
            // Example: type ARCHIVE gives hasVideo false, sets 0x200, makes isArchive true and so
            // makes showClock true.
            videoItemIsArchive = (videoItemVideoType) == (com.gartaria.response.model.VideoType.ARCHIVE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if(videoItemIsNotWatched) {
                videoItemWatched = false;
            }
            if(videoItemWatched) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if(stopSermon) {
                videoItemIsDeleted = true;
            }
            // Example: type AVAILABLE with watched true gives showClock and showWatched both true;
            // watched true with any other type gives showWatched false.
            showClock = videoItemHasVideo ? true : videoItemIsArchive;
            showWatched = videoItemWatched ? videoItemHasVideo : false;
        }
        // Only a full refresh rewires the click listeners, so a new item or listener leaves them
        // in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgFav.setOnClickListener(mCallback2);
            this.ll.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView1, videoItemIsDeleted);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView3, showClock);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView4, showWatched);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView5, videoItemIsDeleted);
            com.torsalix.extension.BindingAdaptersKt.loadRoundedCornerImage(this.thumbnailImage, imageThumbnail);
            com.torsalix.extension.BindingAdaptersKt.capitalizeText(this.tvAuthor, videoItemTitle);
            com.torsalix.extension.BindingAdaptersKt.capitalizeText(this.tvTitle, videoItemLocalizedProviderType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torsalix.ui.adapters.FavoriteClickListener Listener = mListener;
        com.gartaria.response.model.Favorite videoItem = mVideoItem;
        boolean listenerJavaLangObjectNull = false;

        // These ids match the constructor: 1 is on ll and 2 is on imgFav. With a null listener a
        // tap does nothing, and the item is passed as read at tap time, even if it is null.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (Listener) != (null);
                // listener.onVideoClick(videoItem)
                if(listenerJavaLangObjectNull) {
                    Listener.onVideoClick(videoItem);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (Listener) != (null);
                // listener.onFavoriteClick(videoItem)
                if(listenerJavaLangObjectNull) {
                    Listener.onFavoriteClick(videoItem);
                }
                break;
            }
        }
    }
}
