/*
 * Binds the second signup screen's views to a SignupStepSecondViewModel. It enables the submit
 * button and toggles the loader from two observable Boolean fields, and shows city and state from
 * the view model's registration model. It also routes text, focus and click events back to the
 * view model. Changes are recorded as bits in mDirtyFlags under a lock and applied in one pass by
 * executeBindings. That pass reads the current view model, re-registers the two observables and
 * pushes only the values whose bits are set. Each text, focus and click listener is one of twelve
 * callback objects with a numeric source id, and the four _internalCallback methods switch on that
 * id to pick the signup field and the view model method.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;
import com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel;

/**
 * Implements four listener interfaces so each callback object can hand its event back here along
 * with its source id; the view model in mViewModel is the only variable this binding reads.
 */
public class ActivitySignupSecondBindingImpl extends ActivitySignupSecondBinding implements com.torsalix.generated.callback.OnTextChanged.Listener, com.torsalix.generated.callback.AfterTextChanged.Listener, com.torsalix.generated.callback.OnFocusChangeListener.Listener, com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings resolves only the layout's tags and the ids listed
        // below.
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the array mapBindings
        // fills: slots 10 to 26. The root and the nine bound views take slots 0 to 9 from the
        // layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 10);
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.imgProfile, 11);
        sViewsWithIds.put(R.id.imgEdit, 12);
        sViewsWithIds.put(R.id.tiName, 13);
        sViewsWithIds.put(R.id.tiEmail, 14);
        sViewsWithIds.put(R.id.tiPhoneNumber, 15);
        sViewsWithIds.put(R.id.radioImageGroup, 16);
        sViewsWithIds.put(R.id.radioMale, 17);
        sViewsWithIds.put(R.id.radioFemale, 18);
        sViewsWithIds.put(R.id.tiProvide, 19);
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.spinnerFirstLanguage, 20);
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.spinnerSecondLanguage, 21);
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.spinnerCountry, 22);
        sViewsWithIds.put(R.id.tiCity, 23);
        sViewsWithIds.put(R.id.tiState, 24);
        sViewsWithIds.put(R.id.isChristian, 25);
        sViewsWithIds.put(R.id.downloadOver, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRoot;
    /**
     * Inverse half of the two-way city binding: when edtCity's text changes, it reads the text and
     * writes it into the view model's registration model. If the view model or its model is null,
     * the edit is dropped and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener edtCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signUpModel.city
            String viewModelSignUpModelCity = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCity);
            // localize variables for thread safety
            // viewModel.signUpModel != null
            boolean viewModelSignUpModelJavaLangObjectNull = false;
            // viewModel
            SignupStepSecondViewModel viewModel = mViewModel;
            // viewModel.signUpModel
            com.gartaria.request.RegistrationRequestModel viewModelSignUpModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The model is fetched again on every change, so if the view model replaces its
                // registration model, later edits go to the new one.
                viewModelSignUpModel = viewModel.getSignUpModel();

                viewModelSignUpModelJavaLangObjectNull = (viewModelSignUpModel) != (null);
                if (viewModelSignUpModelJavaLangObjectNull) {




                    viewModelSignUpModel.setCity(((String) (viewModelSignUpModelCity)));
                }
            }
        }
    };
    /**
     * Same as the city listener, but for edtState, writing through setState; null view model or
     * model drops the edit.
     */
    private androidx.databinding.InverseBindingListener edtStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signUpModel.state
            String viewModelSignUpModelState = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtState);
            // localize variables for thread safety
            // viewModel
            SignupStepSecondViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.signUpModel != null
            boolean viewModelSignUpModelJavaLangObjectNull = false;
            // viewModel.signUpModel
            com.gartaria.request.RegistrationRequestModel viewModelSignUpModel = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignUpModel = viewModel.getSignUpModel();

                viewModelSignUpModelJavaLangObjectNull = (viewModelSignUpModel) != (null);
                if (viewModelSignUpModelJavaLangObjectNull) {




                    viewModelSignUpModel.setState(((String) (viewModelSignUpModelState)));
                }
            }
        }
    };
    /**
     * Bit set of pending updates, read and cleared together in executeBindings: 0x1 submit-enable
     * changed, 0x2 loader visibility changed, 0x4 view model replaced, 0x8 full rebind. Starts as
     * -1 (all bits) until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // callbacks
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    /**
     * Field names do not match the source ids given in the constructor, and the id alone decides
     * dispatch: for example, mCallback8 carries id 6 and so reports PHONE_NUMBER.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback10;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    private final android.view.View.OnFocusChangeListener mCallback3;
    private final android.view.View.OnFocusChangeListener mCallback9;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnFocusChangeListener mCallback5;
    private final android.view.View.OnFocusChangeListener mCallback1;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;

    /**
     * mapBindings walks root and fills a 27-slot view array, by tag for slots 0 to 9 and by
     * sViewsWithIds for the rest; the private constructor then unpacks it.
     */
    public ActivitySignupSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySignupSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots: 0 for btnSubmitEnable and 1 for
        // loaderVisibility, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[5]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[2]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[3]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[6]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[1]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.torsalix.customviews.circleimageview.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.torsalix.customviews.gender.RadioImageButton) bindings[18]
            , (com.torsalix.customviews.gender.RadioImageGroup) bindings[16]
            , (com.torsalix.customviews.gender.RadioImageButton) bindings[17]
            , (com.torsalix.customviews.spinner.MaterialSpinner) bindings[22]
            , (com.torsalix.customviews.spinner.MaterialSpinner) bindings[20]
            , (com.torsalix.customviews.spinner.MaterialSpinner) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags mapBindings used to locate the bound views and the root;
        // setRootTag then links the root view to this binding.
        this.btnSubmit.setTag(null);
        this.edtCity.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtState.setTag(null);
        this.etName.setTag(null);
        this.etProvide.setTag(null);
        this.loader.setTag(null);
        this.boundRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.torsalix.generated.callback.OnTextChanged(this, 6);
        // Each callback gets this binding as listener plus a source id that the matching
        // _internalCallback method switches on. The ids run 1 to 12 with no repeats, so each event
        // reaches exactly one case.
        mCallback2 = new com.torsalix.generated.callback.OnTextChanged(this, 2);
        mCallback10 = new com.torsalix.generated.callback.AfterTextChanged(this, 10);
        mCallback7 = new com.torsalix.generated.callback.AfterTextChanged(this, 7);
        mCallback3 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 3);
        mCallback9 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 8);
        mCallback4 = new com.torsalix.generated.callback.OnTextChanged(this, 4);
        mCallback12 = new com.torsalix.generated.callback.OnClickListener(this, 12);
        mCallback11 = new com.torsalix.generated.callback.OnClickListener(this, 11);
        mCallback5 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 5);
        mCallback1 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 1);
        mCallback6 = new com.torsalix.generated.callback.AfterTextChanged(this, 9);
        // Marks everything dirty and schedules the first pass, which installs all listeners and
        // reads the initial view model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask in executeBindings includes it, so all
                // values and all listeners are reapplied.
                mDirtyFlags = 0x8L;
        }
        // Schedules a binding pass instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this binding uses for the view model variable; any other id is ignored and
        // reported back as false.
        if (8 == variableId) {
            setViewModel((com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel ViewModel) {
        // The reference is stored before bit 0x4 is set, so the scheduled pass reads the new view
        // model; notifyPropertyChanged(8) tells observers of this binding that the view model
        // property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is btnSubmitEnable and 1 is
        // loaderVisibility. Any other slot causes no update.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnSubmitEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnSubmitEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnSubmitEnable, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports when set, marks bit
        // 0x1. Returning true lets the base binding schedule a rebind; other field ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoaderVisibility, int fieldId) {
        // Same as the submit handler, for the loader field, setting bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: null texts and false
        // booleans.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnSubmitEnable = null;
        java.lang.String viewModelSignUpModelCity = null;
        com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel viewModel = mViewModel;
        java.lang.String viewModelSignUpModelState = null;
        com.gartaria.request.RegistrationRequestModel viewModelSignUpModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoaderVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibility = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibility = false;
        java.lang.Boolean viewModelBtnSubmitEnableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnSubmitEnableGet = false;
        java.lang.Boolean viewModelLoaderVisibilityGet = null;

        // 0xf covers all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1|0x4|0x8, so the submit flag is re-read when it changed, when the view
                // model changed, or on full rebind. A loader-only change (0x2) gives 0x2 & 0xd = 0
                // and skips this.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btnSubmitEnable
                            viewModelBtnSubmitEnable = viewModel.getBtnSubmitEnable();
                        }
                        // Called even with null, so an earlier view model's field stops being
                        // observed and the new one, if any, is watched in slot 0.
                        updateRegistration(0, viewModelBtnSubmitEnable);


                        // safeUnbox below turns a null Boolean into false, so a missing field or
                        // missing view model disables the button.
                        if (viewModelBtnSubmitEnable != null) {
                            // read viewModel.btnSubmitEnable.get()
                            viewModelBtnSubmitEnableGet = viewModelBtnSubmitEnable.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnSubmitEnable.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBtnSubmitEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnSubmitEnableGet);
                }
                // 0xc is 0x4|0x8, so city and state are read only when the view model is set or on
                // full rebind. The registration model is not observed, so changing its city or
                // state alone does not refresh the fields.
                if ((dirtyFlags & 0xcL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.signUpModel
                            viewModelSignUpModel = viewModel.getSignUpModel();
                        }


                        if (viewModelSignUpModel != null) {
                            // read viewModel.signUpModel.city
                            viewModelSignUpModelCity = viewModelSignUpModel.getCity();
                            // read viewModel.signUpModel.state
                            viewModelSignUpModelState = viewModelSignUpModel.getState();
                        }
                }
                // 0xe is 0x2|0x4|0x8. Both the loader flag and its negation are computed here; a
                // null field gives loader false and negation true.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loaderVisibility
                            viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                        }
                        // Slot 1 watches loaderVisibility, under the same unregister-on-null rule
                        // as slot 0.
                        updateRegistration(1, viewModelLoaderVisibility);


                        if (viewModelLoaderVisibility != null) {
                            // read viewModel.loaderVisibility.get()
                            viewModelLoaderVisibilityGet = viewModelLoaderVisibility.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisibility.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibilityGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisibility.get())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibility = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibility);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied after the read phase; when 0xd is clear, the button keeps its current
            // enabled state.
            this.btnSubmit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnSubmitEnableGet);
        }
        // Listeners are installed only on the full-rebind pass. A later setViewModel sets just 0x4
        // and skips this block; that still works because each callback reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback11);
            // City has an after-text callback (source id 9) plus the inverse listener, so each
            // edit both notifies the view model and is written into its registration model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback6
            , (androidx.databinding.InverseBindingListener)edtCityandroidTextAttrChanged);
            this.edtEmail.setOnFocusChangeListener(mCallback3);
            // Email reports every text change via source id 4 and focus via id 3. It has no
            // inverse listener, so typed text reaches the view model only through the callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , (androidx.databinding.InverseBindingListener)null);
            this.edtPhoneNumber.setOnFocusChangeListener(mCallback5);
            // Phone number: the on-text callback mCallback8 carries source id 6, and the focus
            // callback set above carries id 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , (androidx.databinding.InverseBindingListener)null);
            // State mirrors city: after-text id 10 plus the two-way inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback10
            , (androidx.databinding.InverseBindingListener)edtStateandroidTextAttrChanged);
            // Name: focus id 1 and on-text id 2.
            this.etName.setOnFocusChangeListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , (androidx.databinding.InverseBindingListener)null);
            // Provider field: focus via mCallback9 with source id 8, and after-text via mCallback7
            // with id 7; it has no inverse listener.
            this.etProvide.setOnFocusChangeListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProvide, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback7
            , (androidx.databinding.InverseBindingListener)null);
            // Skip uses click id 12, while submit above uses id 11.
            this.tvSkip.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Button and loader get opposite flags. With loaderVisibility true, btnSubmit receives
            // false and loader receives true; both flip when it becomes false.
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.btnSubmit, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibility);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the value just typed does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, viewModelSignUpModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtState, viewModelSignUpModelState);
        }
    }

    /**
     * Handles on-text-changed callbacks 2 (name), 6 (phone) and 4 (email). Each passes the whole
     * current text to afterTextChange with its field; nothing happens when the view model or the
     * text is null, and unknown ids fall through with no effect.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // callbackArg_0.toString()
        java.lang.String callbackArg_0toString = null;
        // viewModel
        com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        // toString yields the entire field content, not just the changed range;
                        // the start, before and count arguments are not used.
                        callbackArg_0toString = callbackArg_0.toString();

                        viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.NAME, callbackArg_0toString);
                    }
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0toString = callbackArg_0.toString();

                        viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.PHONE_NUMBER, callbackArg_0toString);
                    }
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0toString = callbackArg_0.toString();

                        viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.EMAIL, callbackArg_0toString);
                    }
                }
                break;
            }
        }
    }
    /**
     * Handles after-text callbacks 9 (city), 10 (state) and 7 (provider). Like the on-text
     * handler, it skips a null view model or null Editable and passes the full text.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // viewModel
        com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel viewModel = mViewModel;
        // callbackArg_0.toString()
        java.lang.String callbackArg_0toString = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 9: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0toString = callbackArg_0.toString();

                        viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.CITY, callbackArg_0toString);
                    }
                }
                break;
            }
            case 10: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0toString = callbackArg_0.toString();

                        viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.STATE, callbackArg_0toString);
                    }
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0toString = callbackArg_0.toString();

                        viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.PROVIDER_TYPE, callbackArg_0toString);
                    }
                }
                break;
            }
        }
    }
    /**
     * Handles focus callbacks 8 (provider), 3 (email), 5 (phone) and 1 (name), passing the field
     * and whether it gained focus (callbackArg_1). The View argument is unused, and a null view
     * model drops the event.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.PROVIDER_TYPE, callbackArg_1);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.EMAIL, callbackArg_1);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.PHONE_NUMBER, callbackArg_1);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.NAME, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Click ids 12 and 11 map to onSkipClick and onSubmitClick. The clicked View is ignored, and
     * without a view model a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 12: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSkipClick();
                }
                break;
            }
            case 11: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.btnSubmitEnable
        flag 1 (0x2L): viewModel.loaderVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
