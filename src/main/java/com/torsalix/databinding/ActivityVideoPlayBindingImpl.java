package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;

/**
 * Binds a VideoItem into the player screen: its title, the favourite icon for isFavorite, and
 * the notes icon, shown when the video has notes and marked when they are downloaded. A click
 * on the favourite icon goes to the view model with the item.
 */
public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding  implements com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exoplayer, 4);
        sViewsWithIds.put(R.id.wrapper, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 videoItem, 0x2 videoDetailViewModel, 0x4 full invalidate. 0x2 is in no mask:
     * the click callback reads the view model when it fires.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torsalix.customviews.player.ui.ExoVideoView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            );
        this.imgFav.setTag(null);
        this.imgNote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsalix.generated.callback.OnClickListener(this, 1);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVideoItem((com.gartaria.response.model.VideoItem) variable);
        }
        else if (3 == variableId) {
            setVideoDetailViewModel((com.torsalix.ui.videodetail.VideosDetailViewModel) variable);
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
    public void setVideoDetailViewModel(@Nullable com.torsalix.ui.videodetail.VideosDetailViewModel VideoDetailViewModel) {
        this.mVideoDetailViewModel = VideoDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        com.gartaria.response.model.VideoItem videoItem = mVideoItem;
        java.lang.String videoItemTitle = null;
        boolean videoItemFavorite = false;
        java.lang.String videoItemPdfUrl = null;
        java.lang.String videoItemPdfUrlOffline = null;
        boolean videoItemHasPdf = false;
        boolean videoItemHasOfflinePdf = false;
        android.graphics.drawable.Drawable imgFavDrawable = null;
        android.graphics.drawable.Drawable imgNoteDrawable = null;

        // 0x5 = item replaced or full invalidate. A null item shows the unfavourite icon and hides
        // the notes icon.
        if ((dirtyFlags & 0x5L) != 0) {

                if (videoItem != null) {
                    // read videoItem.title
                    videoItemTitle = videoItem.getTitle();
                    // read videoItem.favorite
                    videoItemFavorite = videoItem.isFavorite();
                    // read videoItem.pdfUrl
                    videoItemPdfUrl = videoItem.getPdfUrl();
                    // read videoItem.pdfUrlOffline
                    videoItemPdfUrlOffline = videoItem.getPdfUrlOffline();
                }
                // read videoItem.pdfUrl != null ? videoItem.pdfUrl.length > 0 : false
                videoItemHasPdf = videoItemPdfUrl != null ? videoItemPdfUrl.length() > 0 : false;
                // read videoItem.pdfUrlOffline != null ? videoItem.pdfUrlOffline.length > 0 : false
                videoItemHasOfflinePdf = videoItemPdfUrlOffline != null ? videoItemPdfUrlOffline.length() > 0 : false;
                // read videoItem.favorite ? @drawable/favorite_white_fill : @drawable/unfavorite_white
                imgFavDrawable = ((videoItemFavorite) ? (getDrawableFromResource(imgFav, R.drawable.favorite_white_fill)) : (getDrawableFromResource(imgFav, R.drawable.unfavorite_white)));
                // read offline pdf available ? @drawable/ic_pdf_downloaded : @drawable/ic_pdf_not_downloaded
                imgNoteDrawable = ((videoItemHasOfflinePdf) ? (getDrawableFromResource(imgNote, R.drawable.ic_pdf_downloaded)) : (getDrawableFromResource(imgNote, R.drawable.ic_pdf_not_downloaded)));
        }
        // The callback reads the view model and the item when it fires, so it is attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgFav.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.torsalix.extension.BindingAdaptersKt.setImageDrawable(this.imgFav, imgFavDrawable);
            com.torsalix.extension.BindingAdaptersKt.setImageDrawable(this.imgNote, imgNoteDrawable);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.imgNote, videoItemHasPdf);
            com.torsalix.extension.BindingAdaptersKt.capitalizeText(this.tvTitle, videoItemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoItem
        com.gartaria.response.model.VideoItem videoItem = mVideoItem;
        // videoDetailViewModel
        com.torsalix.ui.videodetail.VideosDetailViewModel videoDetailViewModel = mVideoDetailViewModel;
        // videoDetailViewModel != null
        boolean videoDetailViewModelJavaLangObjectNull = false;

        // The favourite icon is the only click source. Nothing happens without a view model.
        videoDetailViewModelJavaLangObjectNull = (videoDetailViewModel) != (null);
        if (videoDetailViewModelJavaLangObjectNull) {

            videoDetailViewModel.favoriteClick(videoItem);
        }
    }
}
