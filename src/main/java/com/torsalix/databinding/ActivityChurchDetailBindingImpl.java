/*
 * Fills the church detail screen from a ProviderResponseModel. setUserData stores the model and
 * marks flag 0x1, and executeBindings then reads eight strings from it and passes them through
 * image-loading and text adapters to the logo, profile picture, name, contact and description
 * views. The view model variable is only stored: nothing in this class reads it and its setter
 * schedules no pass. Work is coordinated through mDirtyFlags, which invalidateAll and setUserData
 * set under a lock and executeBindings takes and clears at its start.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;
import com.torsalix.ui.providerdetail.ChurchViewModel;
import com.gartaria.response.model.ProviderResponseModel;

public class ActivityChurchDetailBindingImpl extends ActivityChurchDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 12 hold views with ids but no expressions. The toolbar id is taken from
        // com.pilgrimsoutreach.po.R rather than com.torsalix.R.
        sViewsWithIds.put(R.id.rlBg, 9);
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.toolbar, 11);
        sViewsWithIds.put(R.id.llImage, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views at slots 1 and 3 to 7 receive values but are not exposed on the base type, so only
     * this class keeps them.
     */
    @NonNull
    private final com.torsalix.customviews.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.torsalix.customviews.JustifiedTextView mboundView6;
    @NonNull
    private final com.torsalix.customviews.JustifiedTextView mboundView7;

    public ActivityChurchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 8 are views found by their binding tags, and 9 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChurchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so a change inside the same
        // ProviderResponseModel does not refresh the screen until setUserData or invalidateAll
        // runs again.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.torsalix.customviews.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.torsalix.customviews.CenteredTitleToolbar) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torsalix.customviews.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.torsalix.customviews.JustifiedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.torsalix.customviews.JustifiedTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Ends the constructor so the first pass is scheduled only after every view reference is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag; the mask 0x5 in executeBindings includes it, so
                // the first pass writes every view even before any user data is set.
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
        // Variable id 2 goes to setUserData and id 8 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setUserData((ProviderResponseModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((ChurchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable ProviderResponseModel UserData) {
        this.mUserData = UserData;
        // Flag 0x1 plus requestRebind schedules a pass that reads every string again from the new
        // model.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChurchViewModel ViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested, so this call
        // leaves the views as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateRegistration call exists in this class, so there is no field change to handle
        // and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a flag set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartaria.response.model.ProviderResponseModel userData = mUserData;
        // All strings start null; with a null userData every adapter below receives null, as after
        // setUserData(null).
        java.lang.String userDataPhoneNo = null;
        java.lang.String userDataCompleteAddress = null;
        java.lang.String userDataProfilePicture = null;
        java.lang.String userDataDisplayName = null;
        java.lang.String userDataShortDesc = null;
        java.lang.String userDataDescription = null;
        java.lang.String userDataEmailId = null;
        java.lang.String userDataLogoUrl = null;

        // 0x5 selects flag 0x1 (userData set) or 0x4 (invalidate); for example, a pass after
        // setUserData has dirtyFlags 0x1, 0x1 & 0x5 = 0x1, so the reads run, while a flag of only
        // 0x2 would skip them.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userData != null) {
                    // read userData.phoneNo
                    userDataPhoneNo = userData.getPhoneNo();
                    // read userData.completeAddress
                    userDataCompleteAddress = userData.getCompleteAddress();
                    // read userData.profilePicture
                    userDataProfilePicture = userData.getProfilePicture();
                    // read userData.displayName
                    userDataDisplayName = userData.getDisplayName();
                    // read userData.shortDesc
                    userDataShortDesc = userData.getShortDesc();
                    // read userData.description
                    userDataDescription = userData.getDescription();
                    // read userData.emailId
                    userDataEmailId = userData.getEmailId();
                    // read userData.logoUrl
                    userDataLogoUrl = userData.getLogoUrl();
                }
        }
        // The writes use the same mask as the reads, so views are updated only on passes that read
        // fresh values.
        if ((dirtyFlags & 0x5L) != 0) {

            // image gets the logo URL and mboundView1 the profile picture; email and phone go
            // through textProfile, and address, both descriptions and the display name go through
            // textCapitalizeProfile.
            com.torsalix.extension.BindingAdaptersKt.loadImage(this.image, userDataLogoUrl);
            com.torsalix.extension.BindingAdaptersKt.loadImage(this.mboundView1, userDataProfilePicture);
            com.torsalix.extension.BindingAdaptersKt.textProfile(this.mboundView3, userDataEmailId);
            com.torsalix.extension.BindingAdaptersKt.textProfile(this.mboundView4, userDataPhoneNo);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.mboundView5, userDataCompleteAddress);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.mboundView6, userDataShortDesc);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.mboundView7, userDataDescription);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.tvName, userDataDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
