/*
 * Keeps the update-profile form and its view model in step through one dirty-bit word. Each bit
 * marks a source of change: the submit-enable flag, the loader flag, the view model itself, and a
 * full refresh that also installs listeners. Setters and observable-field callbacks set bits and
 * request a rebind, and executeBindings later reads and clears them and pushes only the affected
 * values to the views. In the other direction, numbered callbacks from clicks, focus changes and
 * text edits arrive in the four _internalCallback methods, which pass the event to the current
 * view model with a field tag. City and state are also written straight back into the user data
 * model as the user types.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pilgrimsoutreach.po.R;

/**
 * Implements the four listener interfaces so that every numbered callback object created in the
 * constructor can report back here with its source id.
 */
public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding implements com.torsalix.generated.callback.OnClickListener.Listener, com.torsalix.generated.callback.AfterTextChanged.Listener, com.torsalix.generated.callback.OnTextChanged.Listener, com.torsalix.generated.callback.OnFocusChangeListener.Listener {

    /**
     * There are no included layouts; the array maps view ids to slots in the bindings array, and
     * these views need no binding expressions.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 27 are views found by id; slots 0 to 10 are views that carry binding
        // expressions and are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(com.torsalix.R.id.toolbar_title, 12);
        sViewsWithIds.put(com.torsalix.R.id.nestedScroll, 13);
        sViewsWithIds.put(com.torsalix.R.id.tiName, 14);
        sViewsWithIds.put(com.torsalix.R.id.tiEmail, 15);
        sViewsWithIds.put(com.torsalix.R.id.tiPhoneNumber, 16);
        sViewsWithIds.put(com.torsalix.R.id.radioImageGroup, 17);
        sViewsWithIds.put(com.torsalix.R.id.radioMale, 18);
        sViewsWithIds.put(com.torsalix.R.id.radioFemale, 19);
        sViewsWithIds.put(com.torsalix.R.id.tiProvide, 20);
        sViewsWithIds.put(R.id.spinnerFirstLanguage, 21);
        sViewsWithIds.put(R.id.spinnerSecondLanguage, 22);
        sViewsWithIds.put(R.id.spinnerCountry, 23);
        sViewsWithIds.put(com.torsalix.R.id.tiCity, 24);
        sViewsWithIds.put(com.torsalix.R.id.tiState, 25);
        sViewsWithIds.put(com.torsalix.R.id.isChristian, 26);
        sViewsWithIds.put(com.torsalix.R.id.downloadOver, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener edtCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Text flows from the view into the model: the city's current text is read and stored with
        // setCity each time the text changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.userDataModel.city
            //         is viewModel.userDataModel.city = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userDataModel
            com.gartaria.response.model.UserResponseModel viewModelUserDataModel = null;
            // viewModel
            com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel viewModel = mViewModel;
            // viewModel.userDataModel != null
            boolean viewModelUserDataModelJavaLangObjectNull = false;



            // If the view model or its user data model is missing at the time of the edit, the
            // typed text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserDataModel = viewModel.getUserDataModel();

                viewModelUserDataModelJavaLangObjectNull = (viewModelUserDataModel) != (null);
                if (viewModelUserDataModelJavaLangObjectNull) {




                    // The model is written directly; no dirty bit is set here, so the city view is
                    // not refreshed as a result.
                    viewModelUserDataModel.setCity(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the city listener but for the state field, storing the text with
     * setState.
     */
    private androidx.databinding.InverseBindingListener edtStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userDataModel.state
            //         is viewModel.userDataModel.state = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtState);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userDataModel
            com.gartaria.response.model.UserResponseModel viewModelUserDataModel = null;
            // viewModel
            com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel viewModel = mViewModel;
            // viewModel.userDataModel != null
            boolean viewModelUserDataModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserDataModel = viewModel.getUserDataModel();

                viewModelUserDataModelJavaLangObjectNull = (viewModelUserDataModel) != (null);
                if (viewModelUserDataModelJavaLangObjectNull) {




                    viewModelUserDataModel.setState(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each callback is created once in the constructor with a source id, and installed when the
     * full-refresh bit is set. That id is what the switch statements in the _internalCallback
     * methods use to tell views apart: 1, 2 and 13 are clicks; 3, 5, 7 and 10 are focus changes;
     * 4, 6 and 8 are text changes; 9, 11 and 12 are after-text changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback35;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback36;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback32;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback31;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback37;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback33;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback29;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback38;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The view tree is scanned into 28 slots: one root, ten tagged views and seventeen views
     * listed by id. The dirty word starts with every bit set, and the constructor's invalidateAll
     * replaces that with the full-refresh bit 0x8 alone.
     */
    public ActivityUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched: local field 0 is btnSubmitEnable and
        // local field 1 is loaderVisibility, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[7]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[4]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[5]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[8]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[3]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.torsalix.customviews.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.torsalix.customviews.gender.RadioImageButton) bindings[19]
            , (com.torsalix.customviews.gender.RadioImageGroup) bindings[17]
            , (com.torsalix.customviews.gender.RadioImageButton) bindings[18]
            , (com.torsalix.customviews.spinner.MaterialSpinner) bindings[23]
            , (com.torsalix.customviews.spinner.MaterialSpinner) bindings[21]
            , (com.torsalix.customviews.spinner.MaterialSpinner) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.torsalix.customviews.CenteredTitleToolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that let mapBindings locate these views, so the views are left
        // with no tag once they are bound.
        this.btnSubmit.setTag(null);
        this.edtCity.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtState.setTag(null);
        this.etName.setTag(null);
        this.etProvide.setTag(null);
        this.imgEdit.setTag(null);
        this.imgProfileUser.setTag(null);
        this.loader.setTag(null);
        // Slot 0 is the root LinearLayout; it has no public field and is kept only so its tag can
        // be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on the same
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        // Source id 13 belongs to the submit button, even though the other click sources use 1 and
        // 2.
        mCallback39 = new com.torsalix.generated.callback.OnClickListener(this, 13);
        mCallback35 = new com.torsalix.generated.callback.AfterTextChanged(this, 9);
        mCallback30 = new com.torsalix.generated.callback.OnTextChanged(this, 4);
        mCallback28 = new com.torsalix.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 10);
        mCallback32 = new com.torsalix.generated.callback.OnTextChanged(this, 6);
        mCallback31 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 5);
        mCallback37 = new com.torsalix.generated.callback.AfterTextChanged(this, 11);
        mCallback33 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 7);
        mCallback29 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 3);
        mCallback38 = new com.torsalix.generated.callback.AfterTextChanged(this, 12);
        mCallback34 = new com.torsalix.generated.callback.OnTextChanged(this, 8);
        // Must come after the callbacks are created, because the first executeBindings installs
        // them as listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x8, and every block
                // in executeBindings tests a mask that includes 0x8, so a full refresh still
                // covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, between a change and the next executeBindings.
     */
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
        // Only variable id 8, the viewModel, is accepted; any other id leaves the binding
        // unchanged and returns false so that the caller can tell.
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is set, so a rebind running on another thread will read
     * the new model.
     */
    public void setViewModel(@Nullable com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed. It is covered by the masks 0xd, 0xc and
            // 0xe, so the button state, city, state and loader are all re-read, while listeners,
            // which are guarded by 0x8 alone, are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own properties hear that viewModel changed; the rebind
        // itself is requested on the next line.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable field registered with updateRegistration changes; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnSubmitEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the submit-enable field changes, so only the btnSubmit.setEnabled block,
     * whose mask is 0xd, runs again.
     */
    private boolean onChangeViewModelBtnSubmitEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnSubmitEnable, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the loader field changes, so only the two showLoader calls, whose mask is
     * 0xe, run again.
     */
    private boolean onChangeViewModelLoaderVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoaderVisibility, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and clearing them inside the lock means that a change arriving
            // during this pass sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserDataModelCity = null;
        com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel viewModel = mViewModel;
        java.lang.String viewModelUserDataModelState = null;
        com.gartaria.response.model.UserResponseModel viewModelUserDataModel = null;
        boolean notViewModelLoaderVisibilityGetValue = false;
        boolean viewModelLoaderVisibilityGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnSubmitEnable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoaderVisibility = null;
        boolean viewModelBtnSubmitEnableGetValue = false;

        // 0xf is the union of all four bits; if none is set, no value is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 plus 0x4 plus 0x8. For example, after setViewModel the word is 0x4,
            // and 0x4 AND 0xd is 0x4, which is not zero, so the enable flag is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnSubmitEnable
                        viewModelBtnSubmitEnable = viewModel.getBtnSubmitEnable();
                    }
                    // Registers a listener on the new field for local id 0 and drops the one on
                    // the field it replaces; with a null model this passes null and no field is
                    // observed.
                    updateRegistration(0, viewModelBtnSubmitEnable);


                    // read viewModel.btnSubmitEnable.get()
                    viewModelBtnSubmitEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnSubmitEnable != null ? viewModelBtnSubmitEnable.get() : null);
            }
            // Mask 0xc means only a new view model or a full refresh reloads city and state; edits
            // to the user data model on their own set no bit.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userDataModel
                        viewModelUserDataModel = viewModel.getUserDataModel();
                    }


                    // A missing user data model leaves both strings null, and the views are then
                    // set from null.
                    if (viewModelUserDataModel != null) {
                        // read viewModel.userDataModel.city
                        viewModelUserDataModelCity = viewModelUserDataModel.getCity();
                        // read viewModel.userDataModel.state
                        viewModelUserDataModelState = viewModelUserDataModel.getState();
                    }
            }
            // Mask 0xe reacts to the loader field itself (0x2), to a new model (0x4) or to a full
            // refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisibility
                        viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                    }
                    // Listens on the loader field as local id 1; safeUnbox then turns a null field
                    // or a null value into false.
                    updateRegistration(1, viewModelLoaderVisibility);


                    // read viewModel.loaderVisibility.get()
                    viewModelLoaderVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibility != null ? viewModelLoaderVisibility.get() : null);
                    // read !viewModel.loaderVisibility.get()
                    notViewModelLoaderVisibilityGetValue = !viewModelLoaderVisibilityGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, or a null flag, the value is false, so the button is disabled.
            this.btnSubmit.setEnabled(viewModelBtnSubmitEnableGetValue);
        }
        // Listeners are installed only on the full-refresh pass. They read mViewModel at the
        // moment each event arrives, so they stay correct after the view model changes and do not
        // need reinstalling.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback39);
            // City gets both the after-text callback to the view model and the write-back listener
            // that stores the text in the user data model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback37, edtCityandroidTextAttrChanged);
            this.edtEmail.setOnFocusChangeListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback32, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.edtPhoneNumber.setOnFocusChangeListener(mCallback33);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback34, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback38, edtStateandroidTextAttrChanged);
            this.etName.setOnFocusChangeListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback30, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.etProvide.setOnFocusChangeListener(mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProvide, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback35, (androidx.databinding.InverseBindingListener)null);
            this.imgEdit.setOnClickListener(mCallback28);
            this.imgProfileUser.setOnClickListener(mCallback27);
        }
        // The button receives the negated flag and the progress bar the flag itself; for example,
        // a loader value of true passes false for btnSubmit and true for loader.
        if ((dirtyFlags & 0xeL) != 0) {

            com.torsalix.extension.BindingAdaptersKt.showLoader(this.btnSubmit, notViewModelLoaderVisibilityGetValue);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.loader, viewModelLoaderVisibilityGetValue);
        }
        // City and state go from the model into the views here, while the listeners installed
        // above carry edits back the other way.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, viewModelUserDataModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtState, viewModelUserDataModelState);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel viewModel = mViewModel;



        // Click sources 1 (profile image) and 2 (edit icon) both lead to setProfileClick; 13
        // (submit button) leads to onSubmitClick. Each case does nothing while there is no view
        // model.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setProfileClick();
                }
                break;
            }
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setProfileClick();
                }
                break;
            }
        }
    }
    /**
     * Sources 9, 11 and 12 are the provider, city and state fields. The finished text is passed
     * on, and a null Editable or a missing view model skips the call.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 9: {
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.PROVIDER_TYPE, callbackArg_0.toString());
                }
                break;
            }
            case 11: {
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.CITY, callbackArg_0.toString());
                }
                break;
            }
            case 12: {
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.STATE, callbackArg_0.toString());
                }
                break;
            }
        }
    }
    /**
     * Sources 4, 6 and 8 are name, email and phone number. These send the text while it is
     * changing, not after, yet still call afterTextChange; the start, before and count arguments
     * are ignored.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 4: {
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.NAME, callbackArg_0.toString());
                }
                break;
            }
            case 6: {
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.EMAIL, callbackArg_0.toString());
                }
                break;
            }
            case 8: {
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.PHONE_NUMBER, callbackArg_0.toString());
                }
                break;
            }
        }
    }
    /**
     * Sources 10, 5, 7 and 3 are the provider, email, phone and name fields. The new focus state
     * is passed on, and the view argument is ignored.
     */
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 10: {


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.PROVIDER_TYPE, callbackArg_1);
                }
                break;
            }
            case 5: {


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.EMAIL, callbackArg_1);
                }
                break;
            }
            case 7: {


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.PHONE_NUMBER, callbackArg_1);
                }
                break;
            }
            case 3: {


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.NAME, callbackArg_1);
                }
                break;
            }
        }
    }
}
