/*
 * Binds one video row: it copies a VideoItem's thumbnail, title, provider type, schedule text,
 * download state and watched state onto the row's views, and turns thumbnail and clock clicks into
 * VideoClickListener calls. Setters and invalidateAll mark changes in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those flags, derives
 * each display flag from the item and passes them to the BindingAdaptersKt helpers. The listener
 * is read only when a click arrives. Click handling checks the item's current state, not values
 * from the last bind.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;
import com.gartaria.response.model.VideoField;
import com.gartaria.response.model.VideoType;

public class ViewRowItemBindingImpl extends ViewRowItemBinding implements com.torsalix.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has nothing to resolve for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, so mapBindings can place them. Slots 13, 14 and 15 are then handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.view, 15);
    }

    /**
     * These views are touched by bindings but not exposed by the superclass. All six are assigned
     * once in the constructor and written only by executeBindings.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final com.torsalix.customviews.progressbar.CircleProgressBar mboundView8;

    /**
     * Click wrappers that route back to _internalCallbackOnClick with source id 1 (set on
     * thumbnailImage) and 2 (set on imgClock). That id is how the one method tells the two views
     * apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    // 0x1: listener changed, 0x2: videoItem changed, 0x4: initial bind; higher bits mark evaluated branches
    private long mDirtyFlags = -1L;

    public ViewRowItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 16 is the size of the bindings array: one slot for each indexed view, 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewRowItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[15]
        );
        // Clearing each bound view's tag removes the layout tag that mapBindings used to find that
        // view.
        this.imgClock.setTag(null);
        this.imgDownload.setTag(null);
        this.ll.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.torsalix.customviews.progressbar.CircleProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.thumbnailImage.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the root view, so a later lookup on the root finds it.
        setRootTag(root);
        // listeners
        mCallback57 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.torsalix.generated.callback.OnClickListener(this, 2);
        // This must run after the callbacks exist. It sets flag 0x4, and the first executeBindings
        // uses that flag to attach mCallback57 and mCallback58.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x4 alone already falls inside the 0x6 mask, so every
            // item-derived view is rewritten as well as the one-time setup.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do, including bit 0x1 left by a
            // listener-only change.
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
            setListener((com.torsalix.ui.adapters.VideoClickListener) variable);
        } else if (1 == variableId) {
            setVideoItem((com.gartaria.response.model.VideoItem) variable);
        } else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.torsalix.ui.adapters.VideoClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 alone does not pass the 0x6 checks in executeBindings, so a new listener
            // changes no view. It is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it here, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    public void setVideoItem(@Nullable com.gartaria.response.model.VideoItem VideoItem) {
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
        // Takes and clears the flags under the lock. A setter that runs while the views are being
        // updated then sets new bits for the next pass, and they are not wiped here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartaria.response.model.VideoItem videoItem = mVideoItem;
        java.lang.String videoItemImageThumbnail = null;
        java.lang.String videoItemLocalizedProviderType = null;
        VideoType videoItemVideoType = null;
        VideoField videoItemVideoDownloadedStatus = null;
        boolean videoItemWatched = false;
        boolean videoItemIsStopSermon = false;
        java.lang.String videoItemTitle = null;
        java.lang.String videoItemFormattedScheduleTime = null;
        java.lang.Integer videoItemDownloadProgress = null;
        int videoItemDownloadProgressUnboxed = 0;
        boolean videoItemTypeNotAvailable = false;
        boolean videoItemTypeArchive = false;
        boolean videoItemTypeAvailable = false;
        boolean videoItemNotWatched = false;
        boolean videoItemIsDownloaded = false;
        boolean videoItemIsRunning = false;
        android.graphics.drawable.Drawable imgDownloadDrawable = null;

        // Only an item change (0x2) or a full invalidate (0x4) reaches the item reads.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item every value keeps its default. The type stays null and counts as
            // not available, watched stays false so the item counts as not watched, progress
            // unboxes to 0, and the thumbnail, title and texts stay null.
            if (videoItem != null) {
                // read videoItem
                videoItemImageThumbnail = videoItem.getImageThumbnail();
                videoItemLocalizedProviderType = videoItem.getLocalizedProviderType();
                videoItemVideoType = videoItem.getVideoType();
                videoItemWatched = videoItem.isWatched();
                videoItemIsStopSermon = videoItem.isStopSermon();
                videoItemTitle = videoItem.getTitle();
                videoItemVideoDownloadedStatus = videoItem.getVideoDownloadedStatus();
                videoItemFormattedScheduleTime = videoItem.getFormattedScheduleTime();
                videoItemDownloadProgress = videoItem.getDownloadProgress();
            }
            // The higher bits record which branch of a later condition applies. For example,
            // 0x20000 (not stop sermon) tells the code below to also read isDeleted, 0x10 to read
            // the schedule date, and 0x800 and 0x20 to test further download statuses.
            if (videoItemIsStopSermon) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            videoItemTypeNotAvailable = videoItemVideoType != VideoType.AVAILABLE;
            videoItemTypeArchive = videoItemVideoType == VideoType.ARCHIVE;
            videoItemTypeAvailable = videoItemVideoType == VideoType.AVAILABLE;
            videoItemNotWatched = !videoItemWatched;
            videoItemIsDownloaded = videoItemVideoDownloadedStatus == VideoField.DOWNLOADED;
            videoItemIsRunning = videoItemVideoDownloadedStatus == VideoField.RUNNING;
            // safeUnbox turns a null progress into 0 before it reaches the progress bar.
            videoItemDownloadProgressUnboxed = ViewDataBinding.safeUnbox(videoItemDownloadProgress);
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoItemTypeNotAvailable) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoItemTypeArchive) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400006L) != 0) {
                if (videoItemTypeAvailable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoItemTypeAvailable) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoItemNotWatched) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoItemIsDownloaded) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // A null item, or any status other than DOWNLOADED, gets the gray cloud icon.
            if (videoItemIsDownloaded) {
                imgDownloadDrawable = getDrawableFromResource(imgDownload, R.drawable.downloaded);
            } else {
                imgDownloadDrawable = getDrawableFromResource(imgDownload, R.drawable.downlaod_cloud_gray);
            }
        }
        boolean downloadedOrNotDownloaded = false;
        // This runs only on the not-downloaded branch (0x800), and a later step forces it true for
        // DOWNLOADED. The flag therefore ends up true exactly for DOWNLOADED or NOT_DOWNLOADED.
        if ((dirtyFlags & 0x800L) != 0) {
            // read videoItem.videoDownloadedStatus == NOT_DOWNLOADED
            downloadedOrNotDownloaded = videoItemVideoDownloadedStatus == VideoField.NOT_DOWNLOADED;
        }

        boolean availableOrArchive = false;
        boolean notWatchedAndAvailable = false;
        if ((dirtyFlags & 0x6L) != 0) {
            availableOrArchive = videoItemTypeAvailable || videoItemTypeArchive;
            notWatchedAndAvailable = videoItemNotWatched && videoItemTypeAvailable;
        }
        boolean stopSermonOrDeleted = false;
        boolean videoItemTypeUpcoming = false;
        java.lang.String videoItemFormattedScheduleOnDate = null;
        // 0x22090 joins the branch bits tested inside: 0x20000, 0x2000, 0x80 and 0x10.
        if ((dirtyFlags & 0x22090L) != 0) {

            // Together with the stop-sermon step below, this makes stopSermonOrDeleted mean
            // isStopSermon or isDeleted. A stop sermon sets 0x40000, skips this read and is forced
            // true later; otherwise isDeleted decides.
            if ((dirtyFlags & 0x20000L) != 0) {
                if (videoItem != null) {
                    // read videoItem.isDeleted
                    stopSermonOrDeleted = videoItem.isDeleted();
                }
            }
            // One of these bits is set unless the type is both ARCHIVE and AVAILABLE, which a
            // single value cannot be. So videoItemTypeUpcoming is computed on every item bind, and
            // it is false for a null item.
            if ((dirtyFlags & 0x2080L) != 0) {
                if (videoItem != null) {
                    // read videoItem.type
                    videoItemVideoType = videoItem.getVideoType();
                }
                videoItemTypeUpcoming = videoItemVideoType == VideoType.UPCOMING;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (videoItem != null) {
                    // read videoItem.formattedScheduleOnDate
                    videoItemFormattedScheduleOnDate = videoItem.getFormattedScheduleOnDate();
                }
            }
        }
        java.lang.String tvAvailableText = null;
        boolean archiveOrUpcoming = false;
        if ((dirtyFlags & 0x6L) != 0) {
            if (videoItemTypeNotAvailable) {
                // Only non-available items show the schedule date; for available ones the text
                // stays null.
                tvAvailableText = videoItemFormattedScheduleOnDate;
            }
            if (videoItemIsDownloaded) {
                downloadedOrNotDownloaded = true;
            }
            // This must be computed before videoItemTypeUpcoming is widened below. Otherwise
            // available items would count here too, and the flag given to tvAvailable's showLoader
            // would change.
            archiveOrUpcoming = videoItemTypeArchive || videoItemTypeUpcoming;
            if (videoItemIsStopSermon) {
                stopSermonOrDeleted = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x20 marks the case where the PAUSED status still has to be checked.
                if (downloadedOrNotDownloaded) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            stopSermonOrDeleted = false;
            downloadedOrNotDownloaded = false;
        }
        boolean showClock = false;
        if ((dirtyFlags & 0x400006L) != 0) {
            // from here on videoItemTypeUpcoming is also true for available videos
            if (videoItemTypeAvailable) {
                videoItemTypeUpcoming = true;
            }
            // Example: an AVAILABLE, unwatched item gives videoItemTypeUpcoming true and showClock
            // true, while an AVAILABLE, watched item gives showClock false. The widened flag also
            // drives the schedule-time view below.
            showClock = (dirtyFlags & 0x6L) != 0 && videoItemNotWatched && videoItemTypeUpcoming;
        } else {
            videoItemTypeUpcoming = false;
        }
        // This is checked only when the status is neither DOWNLOADED nor NOT_DOWNLOADED.
        boolean videoItemIsPaused = (dirtyFlags & 0x20L) != 0
                && videoItemVideoDownloadedStatus == VideoField.PAUSED;
        boolean showDownload = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: status RUNNING gives false here and true for the progress bar's flag.
            // PAUSED, DOWNLOADED and NOT_DOWNLOADED give true here and false for the progress bar.
            showDownload = downloadedOrNotDownloaded || videoItemIsPaused;
        }
        // The listeners and the clock drawable depend on no variable, so they are set only on a
        // full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgClock.setOnClickListener(mCallback58);
            com.torsalix.extension.BindingAdaptersKt.setImageDrawable(this.imgClock, getDrawableFromResource(imgClock, R.drawable.clock_blue));
            this.thumbnailImage.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every view below is rewritten on each item bind, with null or false values for a
            // null item.
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.imgClock, showClock);
            com.torsalix.extension.BindingAdaptersKt.setImageDrawable(this.imgDownload, imgDownloadDrawable);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.imgDownload, showDownload);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView1, stopSermonOrDeleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, videoItemFormattedScheduleTime);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView11, videoItemTypeUpcoming);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView3, availableOrArchive);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView4, notWatchedAndAvailable);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView5, stopSermonOrDeleted);
            com.torsalix.extension.BindingAdaptersKt.setProgressValue(this.mboundView8, videoItemDownloadProgressUnboxed);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView8, videoItemIsRunning);
            com.torsalix.extension.BindingAdaptersKt.loadRoundedCornerImage(this.thumbnailImage, videoItemImageThumbnail);
            com.torsalix.extension.BindingAdaptersKt.capitalizeText(this.tvAuthor, videoItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, tvAvailableText);
            com.torsalix.extension.BindingAdaptersKt.makeItalic(this.tvAvailable, videoItemTypeAvailable);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.tvAvailable, archiveOrUpcoming);
            com.torsalix.extension.BindingAdaptersKt.capitalizeText(this.tvTitle, videoItemLocalizedProviderType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Thumbnail click: it plays only AVAILABLE or ARCHIVE items that are neither a stop sermon
        // nor deleted, and only when a listener is set.
        if (sourceId == 1) {
            // localize variables for thread safety
            com.torsalix.ui.adapters.VideoClickListener listener = mListener;
            com.gartaria.response.model.VideoItem videoItem = mVideoItem;
            if (videoItem != null) {
                VideoType videoItemVideoType = videoItem.getVideoType();
                if (videoItemVideoType == VideoType.AVAILABLE) {
                    if (!videoItem.isStopSermon() && !videoItem.isDeleted() && listener != null) {
                        listener.onPlay(callbackArg_0, videoItem);
                    }
                } else if (videoItemVideoType == VideoType.ARCHIVE && !videoItem.isStopSermon()
                        && !videoItem.isDeleted() && listener != null) {
                    listener.onPlay(callbackArg_0, videoItem);
                }
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            com.torsalix.ui.adapters.VideoClickListener listener = mListener;
            com.gartaria.response.model.VideoItem videoItem = mVideoItem;
            if (listener != null) {
                // The clock click is forwarded even when the item is null; only a missing listener
                // suppresses it.
                listener.onDayAndTimeSelected(videoItem);
            }
        }
    }
}
