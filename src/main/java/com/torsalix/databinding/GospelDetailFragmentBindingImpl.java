/*
 * Binds a gospel detail screen's views to a GospelDetail model and a GospelViewModel. Setters
 * store a variable, set a dirty bit and ask for a rebind; executeBindings later snapshots those
 * bits and pushes the favourite icon, the PDF icon, two loader states and the title to the views.
 * The favourite button's click goes through mCallback22 into _internalCallbackOnClick, which reads
 * the view model and gospel as they stand at click time. Bit 0x1 is the gospel, 0x2 the view model
 * and 0x4 a full invalidation; higher bits record which branch each condition took during one
 * pass.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;

/**
 * Also acts as the click target for the OnClickListener wrapper, which calls back into
 * _internalCallbackOnClick with the source id given at construction.
 */
public class GospelDetailFragmentBindingImpl extends GospelDetailFragmentBinding implements com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 9 of the bindings array; slots 0 to 3 are views located through
     * their binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snackBarView, 4);
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.exoplayer, 5);
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.tvNoData, 6);
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.wrapper, 7);
        sViewsWithIds.put(R.id.tvAuthor, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public GospelDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9, matching the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GospelDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field of the model is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.torsalix.customviews.player.ui.ExoVideoView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ScrollView) bindings[7]
        );
        // Clears the binding tags on the four tagged views once mapBindings has used them to
        // locate those views.
        this.imgFav.setTag(null);
        this.imgNote.setTag(null);
        this.rlRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings both attaches the click listener
        // and fills every view from the gospel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any gospel or view model bits already set are folded
                // into this full pass, which already covers the 0x5 branch.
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
        // Ids 9 and 5 are the variable ids that the setters below also pass to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (9 == variableId) {
            setGospel((com.gartaria.response.model.GospelDetail) variable);
        }
        else if (5 == variableId) {
            setViewmodel((com.torsalix.ui.gospel.GospelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGospel(@Nullable com.gartaria.response.model.GospelDetail Gospel) {
        this.mGospel = Gospel;
        synchronized(this) {
            // Bit 0x1 selects the 0x5 branch in executeBindings, so a new gospel refreshes both
            // icons, both loaders and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.torsalix.ui.gospel.GospelViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is tested by no branch of executeBindings, so a new view model changes no
            // view; it only takes effect when the next click reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during this pass set fresh
        // bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.gartaria.response.model.GospelDetail gospel = mGospel;
        final com.torsalix.ui.gospel.GospelViewModel viewmodel = mViewmodel;

        com.gartaria.response.model.VideoField videoStatus = null;
        java.lang.String gospelTitle = null;
        boolean videoStatusBoolean = false;
        java.lang.String gospelPdfUrl = null;
        boolean gospelPdfUrlNotNull = false;
        android.graphics.drawable.Drawable imgFavAndroidDrawableFavoriteWhiteFillImgFavAndroidDrawableUnfavoriteWhite = null;
        java.lang.String gospelPdfUrlOffline = null;
        boolean gospelPdfUrlOfflineNotNull = false;
        int gospelFavorite = 0;
        android.graphics.drawable.Drawable imgNoteAndroidDrawableIcPdfDownloadedImgNoteAndroidDrawableIcPdfNotDownloaded = null;
        boolean imgFavDrawableBoolean = false;
        int gospelPdfUrlOfflineLength = 0;
        boolean imgNoteDrawableBoolean = false;
        int gospelPdfUrlLength = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null gospel every value keeps its default (null title, not favourite,
                // null URLs), so the unfavourite and not-downloaded icons are shown.
                if (gospel != null) {
                    // read gospel.title
                    gospelTitle = gospel.getTitle();
                    // read gospel.favorite
                    gospelFavorite = ((gospel.isFavorite()) ? (1) : (0));
                    // read gospel.pdfUrlOffline
                    gospelPdfUrlOffline = gospel.getPdfUrlOffline();
                    // read gospel.pdfUrl
                    gospelPdfUrl = gospel.getPdfUrl();
                    // read gospel.videoDownloadedStatus
                    videoStatus = gospel.getVideoDownloadedStatus();
                }


                // read gospel.favorite
                imgFavDrawableBoolean = ((gospelFavorite) != (0));
                // read gospel.pdfUrlOffline != null
                gospelPdfUrlOfflineNotNull = (gospelPdfUrlOffline) != (null);
                // read gospel.pdfUrl != null
                gospelPdfUrlNotNull = (gospelPdfUrl) != (null);
                // read gospel.videoDownloadedStatus == VideoField.DOWNLOADED
                videoStatusBoolean = (videoStatus) == (com.gartaria.response.model.VideoField.DOWNLOADED);
            // Bit 0x10 means favourite and 0x8 not favourite; these record the branch taken and
            // are not read again in this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(imgFavDrawableBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x100 marks a non-null offline PDF path and gates the length check below; 0x80
            // marks a null path.
            if((dirtyFlags & 0x5L) != 0) {
                if(gospelPdfUrlOfflineNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x400 marks a non-null online PDF URL and gates its length check below; 0x200
            // marks a null URL.
            if((dirtyFlags & 0x5L) != 0) {
                if(gospelPdfUrlNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read gospel.favorite ? @drawable/favorite_white_fill : @drawable/unfavorite_white
                imgFavAndroidDrawableFavoriteWhiteFillImgFavAndroidDrawableUnfavoriteWhite = ((imgFavDrawableBoolean) ? (getDrawableFromResource(imgFav, R.drawable.favorite_white_fill)) : (getDrawableFromResource(imgFav, R.drawable.unfavorite_white)));
        }
        // read gospel.pdfUrlOffline.length > 0
        boolean gospelPdfUrlOfflineNullBoolean0 = false;

        // Runs only when the URL was non-null in this pass; a 20-character URL gives length 20 and
        // true, while a null URL skips this and leaves false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read gospel.pdfUrl.length
                gospelPdfUrlLength = (gospelPdfUrl != null) ? gospelPdfUrl.length() : 0;
                // read gospel.pdfUrl.length > 0
                imgNoteDrawableBoolean = (gospelPdfUrlLength) > (0);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read gospel.pdfUrlOffline.length
                gospelPdfUrlOfflineLength = (gospelPdfUrlOffline != null) ? gospelPdfUrlOffline.length() : 0;
                // read gospel.pdfUrlOffline.length > 0
                gospelPdfUrlOfflineNullBoolean0 = (gospelPdfUrlOfflineLength) > (0);
        }
        // A null offline path forces false even if an earlier pass had set the length bit; a
        // non-null path of 12 characters gives true and picks ic_pdf_downloaded.
        if ((dirtyFlags & 0x5L) != 0) {


                // read gospel.pdfUrlOffline != null ? gospel.pdfUrlOffline.length > 0 : false
                gospelPdfUrlOfflineNullBoolean0 = gospelPdfUrlOfflineNotNull ? gospelPdfUrlOfflineNullBoolean0 : false;
                // read gospel.pdfUrl != null ? gospel.pdfUrl.length > 0 : false
                imgNoteDrawableBoolean = gospelPdfUrlNotNull ? imgNoteDrawableBoolean : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(gospelPdfUrlOfflineNullBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read offline pdf available ? @drawable/ic_pdf_downloaded : @drawable/ic_pdf_not_downloaded
                imgNoteAndroidDrawableIcPdfDownloadedImgNoteAndroidDrawableIcPdfNotDownloaded = ((gospelPdfUrlOfflineNullBoolean0) ? (getDrawableFromResource(imgNote, R.drawable.ic_pdf_downloaded)) : (getDrawableFromResource(imgNote, R.drawable.ic_pdf_not_downloaded)));
        }
        // Only a full invalidation attaches the listener; it then stays on the view, so later
        // gospel or view model changes need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgFav.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Drawables resolved above are applied together with the loader flags and title
            // whenever the gospel changed or everything was invalidated.
            com.torsalix.extension.BindingAdaptersKt.setImageDrawable(this.imgFav, imgFavAndroidDrawableFavoriteWhiteFillImgFavAndroidDrawableUnfavoriteWhite);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.imgFav, videoStatusBoolean);
            com.torsalix.extension.BindingAdaptersKt.setImageDrawable(this.imgNote, imgNoteAndroidDrawableIcPdfDownloadedImgNoteAndroidDrawableIcPdfNotDownloaded);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.imgNote, imgNoteDrawableBoolean);
            com.torsalix.extension.BindingAdaptersKt.capitalizeText(this.tvTitle, gospelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gospel
        com.gartaria.response.model.GospelDetail gospel = mGospel;
        // viewmodel
        com.torsalix.ui.gospel.GospelViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click that arrives before a view model is set does nothing; the gospel is passed as is
        // and may be null.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.favoriteItemClick(gospel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
