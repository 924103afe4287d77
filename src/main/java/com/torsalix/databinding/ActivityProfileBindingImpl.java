/*
 * Implements the profile binding. Each rebind copies fields of the user data object into the text
 * views and profile image, puts a user name from the view model into one more text view, and shows
 * a Christian label that the view model computes from the user data. Nothing is observed (zero
 * slots), so views change only when setUserData, setViewModel or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots those bits and re-reads only the
 * properties whose inputs changed.
 */
package com.torsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 15 to 26 are views found by id, which are handed to the base class but never
        // written here. The constructor reads slots 0 to 14 and clears their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBg, 15);
        sViewsWithIds.put(R.id.appBar, 16);
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.toolbar, 17);
        sViewsWithIds.put(R.id.nestedScroll, 18);
        sViewsWithIds.put(R.id.viewGender, 19);
        sViewsWithIds.put(R.id.viewChurchName, 20);
        sViewsWithIds.put(R.id.viewChristian, 21);
        sViewsWithIds.put(R.id.viewCountry, 22);
        sViewsWithIds.put(R.id.viewCity, 23);
        sViewsWithIds.put(R.id.viewState, 24);
        sViewsWithIds.put(R.id.viewFirstLang, 25);
        sViewsWithIds.put(R.id.viewSecondLang, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 to 26, the highest being the id-mapped viewSecondLang at 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means onFieldChange has no cases. The casts must follow the base
        // constructor's parameter order; for example, bindings[7] is tvChristian and bindings[1]
        // is tvName.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.torsalix.customviews.circleimageview.CircleImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torsalix.customviews.CenteredTitleToolbar) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.torsalix.customviews.timelineview.TimelineView) bindings[21]
            , (com.torsalix.customviews.timelineview.TimelineView) bindings[20]
            , (com.torsalix.customviews.timelineview.TimelineView) bindings[23]
            , (com.torsalix.customviews.timelineview.TimelineView) bindings[22]
            , (com.torsalix.customviews.timelineview.TimelineView) bindings[25]
            , (com.torsalix.customviews.timelineview.TimelineView) bindings[19]
            , (com.torsalix.customviews.timelineview.TimelineView) bindings[26]
            , (com.torsalix.customviews.timelineview.TimelineView) bindings[24]
            );
        // Tags are cleared on the fifteen views read from slots 0 to 14, and the id-mapped views
        // keep theirs.
        this.imgProfile.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlMain.setTag(null);
        this.tvChristian.setTag(null);
        this.tvChurchName.setTag(null);
        this.tvCity.setTag(null);
        this.tvCountry.setTag(null);
        this.tvDownloadOverWifi.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstLang.setTag(null);
        this.tvGender.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvSecondLang.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x4 set. Every mask in executeBindings (0x7, 0x5, 0x6) includes
        // that bit, so the first pass writes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already forces every branch and
                // so covers any pending 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 2 (userData) and 8 (viewModel) are accepted. Any other id returns false and
        // the value is dropped.
        boolean variableSet = true;
        // 2: userData, 8: viewModel variable ids
        if (2 == variableId) {
            setUserData((com.gartaria.response.model.UserResponseModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.torsalix.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.gartaria.response.model.UserResponseModel UserData) {
        // Bit 0x1 hits masks 0x7 and 0x5, which refresh the Christian label and the twelve user
        // data fields but not the view model's user name.
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torsalix.ui.profile.ProfileViewModel ViewModel) {
        // Bit 0x2 hits masks 0x7 and 0x6, which refresh the Christian label and the user name but
        // not the user data fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there are no cases, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // view updates sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataDownloadOverWifi = null;
        com.gartaria.response.model.UserResponseModel userData = mUserData;
        java.lang.String userDataGenderName = null;
        com.torsalix.ui.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String userDataName = null;
        java.lang.String userDataIsChristian = null;
        java.lang.String userDataState = null;
        java.lang.String userDataCountry = null;
        java.lang.String userDataProfilePicture = null;
        java.lang.String viewModelIsChristianUserDataIsChristian = null;
        java.lang.String userDataEmail = null;
        java.lang.String userDataSecondLanguage = null;
        java.lang.String userDataCid = null;
        java.lang.String viewModelUserName = null;
        java.lang.String userDataPhoneNumber = null;
        java.lang.String userDataFirstLanguage = null;
        java.lang.String userDataCity = null;

        // The Christian label depends on both variables, so any bit recomputes it. With null
        // userData, getIsChristian is still called with null. With a null viewModel, the label
        // stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (userData != null) {
                    // read userData.isChristian
                    userDataIsChristian = userData.isChristian();
                }
                if (viewModel != null) {
                    // read viewModel.getIsChristian(userData.isChristian)
                    viewModelIsChristianUserDataIsChristian = viewModel.getIsChristian(userDataIsChristian);
                }
            // 0x5 is userData or full rebind. For example, setViewModel alone (0x2) skips these
            // twelve reads, and their locals stay null without being written below.
            if((dirtyFlags & 0x5L) != 0) {
                    if (userData != null) {
                        // read userData.downloadOverWifi
                        userDataDownloadOverWifi = userData.isDownloadOverWifi();
                        // read userData.genderName
                        userDataGenderName = userData.getGenderName();
                        // read userData.name
                        userDataName = userData.getName();
                        // read userData.state
                        userDataState = userData.getState();
                        // read userData.country
                        userDataCountry = userData.getCountry();
                        // read userData.profilePicture
                        userDataProfilePicture = userData.getProfilePicture();
                        // read userData.email
                        userDataEmail = userData.getEmail();
                        // read userData.secondLanguage
                        userDataSecondLanguage = userData.getSecondLanguage();
                        // read userData.cid
                        userDataCid = userData.getCid();
                        // read userData.phoneNumber
                        userDataPhoneNumber = userData.getPhoneNumber();
                        // read userData.firstLanguage
                        userDataFirstLanguage = userData.getFirstLanguage();
                        // read userData.city
                        userDataCity = userData.getCity();
                    }
            }
            // 0x6 is viewModel or full rebind, the only cases where the user name can have
            // changed.
            if((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
            }
        }
        // After only setUserData (0x1), 0x1 & 0x6 is zero, so this view keeps its earlier text.
        if ((dirtyFlags & 0x6L) != 0) {

            com.torsalix.extension.BindingAdaptersKt.textProfile(this.mboundView2, viewModelUserName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // tvChristian gets the view model's computed label, not the raw isChristian value read
            // from userData.
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.tvChristian, viewModelIsChristianUserDataIsChristian);
        }
        // With null userData, all twelve values are null and are still passed to the adapters
        // below.
        if ((dirtyFlags & 0x5L) != 0) {

            com.torsalix.extension.BindingAdaptersKt.loadImage(this.imgProfile, userDataProfilePicture);
            // tvChurchName shows cid through the stock TextViewBindingAdapter.setText rather than
            // one of the profile adapters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChurchName, userDataCid);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.tvCity, userDataCity);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.tvCountry, userDataCountry);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.tvDownloadOverWifi, userDataDownloadOverWifi);
            com.torsalix.extension.BindingAdaptersKt.textProfile(this.tvEmail, userDataEmail);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.tvFirstLang, userDataFirstLanguage);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.tvGender, userDataGenderName);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.tvName, userDataName);
            com.torsalix.extension.BindingAdaptersKt.textProfile(this.tvPhoneNumber, userDataPhoneNumber);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.tvSecondLang, userDataSecondLanguage);
            com.torsalix.extension.BindingAdaptersKt.textCapitalizeProfile(this.tvState, userDataState);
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
