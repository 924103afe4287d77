/*
 * Binds the change-password screen's views to a ChangePasswordViewModel. It keeps references to
 * the inflated views and wires click, focus and text listeners that forward events to the view
 * model. It also mirrors two observable Boolean fields of the view model onto the submit button
 * and the loader. Coordination runs through the mDirtyFlags bit set: setters and observable-field
 * callbacks set bits under a lock, and executeBindings takes and clears them, then updates only
 * the views tied to the bits that were set. Listeners are installed on a pass that follows
 * invalidateAll, and each one looks up the current view model when its event fires.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsalix.R;
import com.torsalix.ui.signup.SignupField;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.torsalix.generated.callback.OnClickListener.Listener, com.torsalix.generated.callback.OnFocusChangeListener.Listener, com.torsalix.generated.callback.OnTextChanged.Listener {

    /**
     * Neither static table changes after class load; sIncludes stays null because the
     * constructor's mapBindings call is given no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to slots 7 to 12 of the bindings
        // array; the views at slots 0 to 6 are the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 7);
        sViewsWithIds.put(R.id.tvPassword, 8);
        sViewsWithIds.put(R.id.tiOldPassword, 9);
        sViewsWithIds.put(R.id.tiNewPassword, 10);
        sViewsWithIds.put(R.id.tiConfirmNewPassword, 11);
        sViewsWithIds.put(R.id.rlLogin, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener keeps the source id it was built with, and every one of them calls back into
     * this binding's _internalCallback methods, which switch on that id.
     */
    private final android.view.View.OnFocusChangeListener mCallback6;
    private final android.view.View.OnFocusChangeListener mCallback4;
    private final android.view.View.OnFocusChangeListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, the highest index used by either table;
        // mapBindings walks the root's view tree and fills the array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch; executeBindings
        // registers them under local ids 0 and 1, and onFieldChange dispatches on those same ids.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[3]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.btnSubmit.setTag(null);
        this.etConfirmNewPassword.setTag(null);
        this.etNewPaswword.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtOldPassword.setTag(null);
        // Associates this binding with the root view so later lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.torsalix.generated.callback.OnClickListener(this, 7);
        // Source ids come in pairs per input: 1 and 2 for the old password, 3 and 4 for the new
        // password, 5 and 6 for the confirmation (focus, then text), and 7 and 8 for the submit
        // and back clicks.
        mCallback6 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 5);
        mCallback4 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 3);
        mCallback2 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 1);
        mCallback9 = new com.torsalix.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.torsalix.generated.callback.OnTextChanged(this, 6);
        mCallback5 = new com.torsalix.generated.callback.OnTextChanged(this, 4);
        mCallback3 = new com.torsalix.generated.callback.OnTextChanged(this, 2);
        // Runs last so that every view and listener reference above is set before the first pass
        // can touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone is enough, because the masks 0xd and 0xe
                // in executeBindings both include it, so one pass refreshes both value groups and
                // wires the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones value from the field initializer, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable is not part of this layout.
        if (8 == variableId) {
            setViewModel((com.torsalix.ui.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.ui.changepassword.ChangePasswordViewModel ViewModel) {
        // Flag 0x4 makes both value groups in executeBindings read the new view model's observable
        // fields and move the registrations at local ids 0 and 1 over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is loadedVisibility and 1 is btnSubmitEnable, matching the updateRegistration
        // calls; an unknown id returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadedVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnSubmitEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadedVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadedVisibility, int fieldId) {
        // A notification with a field id other than 0 marks nothing; otherwise flag 0x1 is set,
        // and returning true lets the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelBtnSubmitEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnSubmitEnable, int fieldId) {
        // Same rule as above, but it marks flag 0x2, so only the submit button's enabled state is
        // recomputed on the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a flag set by a change that arrives after
            // this point schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults leave both observable reads false when there is no view model.
        java.lang.Boolean viewModelLoadedVisibilityGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedVisibilityGet = false;
        boolean viewModelBtnSubmitEnableGetValue = false;
        // mViewModel is read once, so the whole pass works on one instance even if setViewModel
        // runs in the meantime.
        com.torsalix.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelBtnSubmitEnableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadedVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnSubmitEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnSubmitEnable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd selects flag 0x1 (loadedVisibility changed), 0x4 (view model replaced) or 0x8
            // (full invalidate); for example, after setViewModel dirtyFlags is 0x4, 0x4 & 0xd =
            // 0x4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadedVisibility
                        viewModelLoadedVisibility = viewModel.getLoadedVisibility();
                    }
                    // Registration runs even when the field is null, so a field from a previous
                    // view model stops reporting into local id 0.
                    updateRegistration(0, viewModelLoadedVisibility);


                    // A missing field leaves the default false, and a null stored value becomes
                    // false through safeUnbox; the negated copy used for the button is taken from
                    // this result.
                    if (viewModelLoadedVisibility != null) {
                        // read viewModel.loadedVisibility.get()
                        viewModelLoadedVisibilityGetValue = viewModelLoadedVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadedVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadedVisibilityGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadedVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBtnSubmitEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedVisibilityGet);
            }
            // 0xe selects flag 0x2 (btnSubmitEnable changed), 0x4 or 0x8; a pass where only
            // loadedVisibility changed (0x1) skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnSubmitEnable
                        viewModelBtnSubmitEnable = viewModel.getBtnSubmitEnable();
                    }
                    // Moves local id 1 onto this view model's btnSubmitEnable field, or clears it
                    // when there is none.
                    updateRegistration(1, viewModelBtnSubmitEnable);


                    if (viewModelBtnSubmitEnable != null) {
                        // read viewModel.btnSubmitEnable.get()
                        viewModelBtnSubmitEnableGet = viewModelBtnSubmitEnable.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnSubmitEnable.get())
                    viewModelBtnSubmitEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnSubmitEnableGet);
            }
        }
        // Listeners are set only on passes that carry 0x8, which invalidateAll sets; setViewModel
        // alone does not reattach them, because each callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBack.setOnClickListener(mCallback9);
            this.btnSubmit.setOnClickListener(mCallback8);
            this.etConfirmNewPassword.setOnFocusChangeListener(mCallback6);
            // Only the on-text-changed slot is filled; the before, after and inverse listeners are
            // passed as null.
            TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPassword,
                    (TextViewBindingAdapter.BeforeTextChanged)null,
                    mCallback7,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    (InverseBindingListener)null);
            this.etNewPaswword.setOnFocusChangeListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.etNewPaswword,
                    (TextViewBindingAdapter.BeforeTextChanged)null,
                    mCallback5,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    (InverseBindingListener)null);
            this.rtOldPassword.setOnFocusChangeListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.rtOldPassword,
                    (TextViewBindingAdapter.BeforeTextChanged)null,
                    mCallback3,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    (InverseBindingListener)null);
        }
        // With no view model, or with a null value in btnSubmitEnable, this disables the button,
        // since the value defaults to false.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnSubmit.setEnabled(viewModelBtnSubmitEnableGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Despite its name, the value passed for the button is the negation of
            // loadedVisibility, so the button and the progress bar always receive opposite flags;
            // for example, loadedVisibility true passes false for btnSubmit and true for loader.
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.btnSubmit, androidxDatabindingViewDataBindingSafeUnboxViewModelBtnSubmitEnableGet);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsalix.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;


        // Source 7 was given to btnSubmit's listener and 8 to btnBack's; each case reads
        // mViewModel again and does nothing when it is null, so clicks before setViewModel are
        // dropped.
        switch(sourceId) {
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onSubmitClick()
                    viewModel.onSubmitClick();
                }
            }
            break;
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onBackClick()
                    viewModel.onBackClick();
                }
            }
            break;
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsalix.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;



        // Each focus source maps to the input it was installed on (1 old password, 3 new password,
        // 5 confirmation), and the view's focus state is passed through unchanged.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFocusChanged(SignupField.OLD_PASSWORD, callbackArg_1);
                }
            }
            break;
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFocusChanged(SignupField.PASSWORD, callbackArg_1);
                }
            }
            break;
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFocusChanged(SignupField.CON_PASSWORD, callbackArg_1);
                }
            }
            break;
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsalix.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;



        // Text sources 2, 4 and 6 map to the same three inputs; the whole current text is handed
        // over as a String, while the start, before and count arguments are ignored.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The event is dropped when there is no view model or the reported text is null.
                if (viewModelJavaLangObjectNull
                    && (callbackArg_0) != (null)) {



                    viewModel.afterTextChange(SignupField.OLD_PASSWORD, callbackArg_0.toString());
                }
            }
            break;
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull
                    && (callbackArg_0) != (null)) {



                    viewModel.afterTextChange(SignupField.PASSWORD, callbackArg_0.toString());
                }
            }
            break;
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull
                    && (callbackArg_0) != (null)) {



                    viewModel.afterTextChange(SignupField.CON_PASSWORD, callbackArg_0.toString());
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadedVisibility
        flag 1 (0x2L): viewModel.btnSubmitEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
