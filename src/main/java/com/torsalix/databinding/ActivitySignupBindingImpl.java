/*
 * Connects the signup screen's views to a SignupViewModel. It maps the inflated layout into view
 * fields, turns widget events into calls on the view model, and pushes two observable booleans
 * back onto the views. Work is driven by a bit mask in mDirtyFlags: setViewModel, invalidateAll
 * and observable change callbacks set bits and request a rebind. Later, executeBindings snapshots
 * and clears the mask and updates only the views whose bits were set. Each listener carries a
 * numeric source id that routes back into one of the four _internalCallback methods, and each of
 * these reads mViewModel at call time and does nothing while it is null.
 */
package com.torsalix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.torsalix.R;
import com.torsalix.customviews.materialedittext.MaterialEditText;
import com.torsalix.generated.callback.OnCheckedChangeListener;
import com.torsalix.generated.callback.OnClickListener;
import com.torsalix.generated.callback.OnFocusChangeListener;
import com.torsalix.generated.callback.OnTextChanged;
import com.torsalix.ui.signup.SignupViewModel;

/**
 * Implements all four listener interfaces so one instance can receive every routed widget event;
 * the listener objects created in the constructor pass their own source id so the callbacks can
 * tell the views apart.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding implements com.torsalix.generated.callback.OnClickListener.Listener, com.torsalix.generated.callback.OnTextChanged.Listener, com.torsalix.generated.callback.OnFocusChangeListener.Listener, com.torsalix.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Passed to mapBindings as null, so no included layouts take part in the view lookup.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at fixed slots 10 to 14 of
        // the bindings array; slots 0 to 9 hold the views that carry bindings, as the casts in the
        // private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tiEmail, 10);
        // Unlike its neighbours this id is taken from another package's R class; slot 11 is only
        // filled if that value matches the id of the view in the inflated layout.
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.tiPassword, 11);
        sViewsWithIds.put(R.id.tiConfirmPassword, 12);
        sViewsWithIds.put(R.id.rlForgotPassword, 13);
        sViewsWithIds.put(R.id.llBottom, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 5 has no public field in the base binding, so it is kept here; its click is routed with
     * source id 8 to onTermsAndConditionsClick.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderVisibility
        flag 1 (0x2L): viewModel.btnSignupEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    // listeners
    private final View.OnFocusChangeListener mCallback62;
    /**
     * Each listener is built once in the constructor with a source id: focus 1, 3, 5 and text 2,
     * 4, 6 for user name, password and confirm password, checkbox 7, and clicks 8 to 11. They are
     * attached to views only in the 0x8 branch of executeBindings.
     */
    private final View.OnFocusChangeListener mCallback60;
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback70;
    private final CompoundButton.OnCheckedChangeListener mCallback66;
    private final TextViewBindingAdapter.OnTextChanged mCallback65;
    private final View.OnFocusChangeListener mCallback64;
    private final TextViewBindingAdapter.OnTextChanged mCallback63;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback68;
    private final TextViewBindingAdapter.OnTextChanged mCallback61;

    /**
     * Finds the 15 views of the layout in one pass, returns them as an array indexed by binding
     * slot, and hands that array to the private constructor.
     */
    public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching registration
        // slots 0 and 1 used in executeBindings; the other arguments are array slots cast to the
        // base class's view fields.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[6]
            , (CheckBox) bindings[4]
            , (MaterialEditText) bindings[3]
            , (MaterialEditText) bindings[2]
            , (MaterialEditText) bindings[1]
            , (LinearLayout) bindings[14]
            , (ProgressBar) bindings[7]
            , (RelativeLayout) bindings[13]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clearing each tag removes the markers mapBindings used to find the bound views, leaving
        // the tags free for other use.
        this.btnSignup.setTag(null);
        this.chkRememberMe.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.etUserName.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtAccount.setTag(null);
        this.txtLogin.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 10);
        mCallback67 = new OnClickListener(this, 8);
        mCallback65 = new OnTextChanged(this, 6);
        mCallback64 = new OnFocusChangeListener(this, 5);
        mCallback62 = new OnFocusChangeListener(this, 3);
        mCallback70 = new OnClickListener(this, 11);
        mCallback60 = new OnFocusChangeListener(this, 1);
        mCallback68 = new OnClickListener(this, 9);
        mCallback66 = new OnCheckedChangeListener(this, 7);
        mCallback63 = new OnTextChanged(this, 4);
        mCallback61 = new OnTextChanged(this, 2);
        // Marks everything dirty so the first executeBindings attaches all listeners and reads the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0xf, 0xd, 0xe and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit set from another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "viewModel" variable
        if (8 == variableId) {
            setViewModel((SignupViewModel) variable);
        }
        else {
            // Any other variable id does not belong to this layout; returning false tells the
            // caller it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model, null included, only marks bit 0x4 and schedules a rebind; the views
     * change later. Example: with flags 0 this leaves 0x4, which passes both the 0xd and 0xe
     * tests, so the loader state and button enabling are re-read, but listeners are not
     * reattached.
     */
    public void setViewModel(@Nullable SignupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the property with id 8, the view model, changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the loader visibility field,
        // 1 for the signup-enable field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderVisibility((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnSignupEnable((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisibility(ObservableField<java.lang.Boolean> ViewModelLoaderVisibility, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0xd mask, so the next pass recomputes just the
                    // loader views and leaves the button's enabled state alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported for a specific property id other than 0 is ignored and causes no
        // rebind.
        return false;
    }
    private boolean onChangeViewModelBtnSignupEnable(ObservableField<java.lang.Boolean> ViewModelBtnSignupEnable, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0xe mask, so only btnSignup's enabled state is
                    // recomputed.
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
            // Snapshot and clear under the lock: a change arriving while the views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoaderVisibilityGet = false;
        boolean viewModelBtnSignupEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoaderVisibility = null;
        boolean viewModelLoaderVisibilityGetBooleanJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnSignupEnable = null;
        // The view model is read once, so a concurrent setViewModel cannot switch it partway
        // through this pass.
        com.torsalix.ui.signup.SignupViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines loader visibility (0x1), view model (0x4) and full refresh (0x8). With
            // no view model, or a null inside the field, safeUnbox gives false for the loader and
            // true for its negation.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getLoaderVisibility()
                        viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                    }
                    // Registering even when the field is null drops any watch on a previous view
                    // model's field, so an old view model can no longer mark this binding dirty.
                    updateRegistration(0, viewModelLoaderVisibility);


                    // read viewModel.getLoaderVisibility().get()
                    viewModelLoaderVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibility != null ? viewModelLoaderVisibility.get() : null);
                    // read !(viewModel.getLoaderVisibility().get())
                    viewModelLoaderVisibilityGetBooleanJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibility != null ? viewModelLoaderVisibility.get() : null)));
            }
            // 0xe combines signup-enable (0x2), view model (0x4) and full refresh (0x8). A missing
            // view model or a null value yields false, so the button is disabled.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getBtnSignupEnable()
                        viewModelBtnSignupEnable = viewModel.getBtnSignupEnable();
                    }
                    updateRegistration(1, viewModelBtnSignupEnable);


                    // read viewModel.getBtnSignupEnable().get()
                    viewModelBtnSignupEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnSignupEnable != null ? viewModelBtnSignupEnable.get() : null);

            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnSignup.setEnabled(viewModelBtnSignupEnableGet);
        }
        // Listeners are attached only on a full refresh. They need no reattaching when the view
        // model changes, because each callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSignup.setOnClickListener(mCallback68);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkRememberMe, mCallback66, null);
            this.etConfirmPassword.setOnFocusChangeListener(mCallback64);
            // Only the on-text-changed slot of the watcher is used; the before- and after-text
            // slots are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, mCallback65, null, null);
            this.etPassword.setOnFocusChangeListener(mCallback62);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, mCallback63, null, null);
            this.etUserName.setOnFocusChangeListener(mCallback60);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, null, mCallback61, null, null);
            this.mboundView5.setOnClickListener(mCallback67);
            this.txtAccount.setOnClickListener(mCallback69);
            this.txtLogin.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button receives the opposite of the loader flag and the progress bar the flag
            // itself: loaderVisibility true passes false to btnSignup and true to loader.
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.btnSignup, viewModelLoaderVisibilityGetBooleanJavaLangObjectNull);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.loader, viewModelLoaderVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.signup.SignupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Click ids: 9 is btnSignup and registers, 8 is the slot-5 text view and opens terms, 10
        // is txtAccount and 11 is txtLogin, and both of these call onLoginClick. Any click is
        // dropped while no view model is set.
        switch(sourceId) {
            case 9: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRegisterClick();
                }
                break;
            }
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTermsAndConditionsClick();
                }
                break;
            }
            case 10: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClick();
                }
                break;
            }
            case 11: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClick();
                }
                break;
            }
        }
    }
    /**
     * Receives onTextChanged from the three edit texts; only the new text is used, and the start,
     * before and count arguments are ignored. Id 2 is user name, 4 password and 6 confirm
     * password; null text or a missing view model sends nothing.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModelAfterTextChangeUsername
        java.lang.String viewModelAfterTextChangeUsername = null;
        // viewModel
        com.torsalix.ui.signup.SignupViewModel viewModel = mViewModel;
        // callbackArg_0
        java.lang.CharSequence callbackArg_0_1 = callbackArg_0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelAfterTextChangePassword
        java.lang.String viewModelAfterTextChangePassword = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;



        switch(sourceId) {
            // The confirm-password text is held in the variable named for the user name, but it is
            // sent with SignupField.CON_PASSWORD.
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // read callbackArg_0
                    callbackArg_0_1 = callbackArg_0;

                    callbackArg_0JavaLangObjectNull = (callbackArg_0_1) != (null);
                    if (callbackArg_0JavaLangObjectNull) {





                        // read callbackArg_0.toString()
                        viewModelAfterTextChangeUsername = callbackArg_0_1.toString();


                        // read viewModel.afterTextChange(SignupField.CON_PASSWORD, viewModelAfterTextChangeUsername)
                        viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.CON_PASSWORD, viewModelAfterTextChangeUsername);
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    // read callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // read callbackArg_0
                    callbackArg_0_1 = callbackArg_0;

                    callbackArg_0JavaLangObjectNull = (callbackArg_0_1) != (null);
                    if (callbackArg_0JavaLangObjectNull) {





                        // read callbackArg_0.toString()
                        viewModelAfterTextChangePassword = callbackArg_0_1.toString();


                        // read viewModel.afterTextChange(SignupField.PASSWORD, viewModelAfterTextChangePassword)
                        viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.PASSWORD, viewModelAfterTextChangePassword);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {



                    // read callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // read callbackArg_0
                    callbackArg_0_1 = callbackArg_0;

                    callbackArg_0JavaLangObjectNull = (callbackArg_0_1) != (null);
                    if (callbackArg_0JavaLangObjectNull) {





                        // read callbackArg_0.toString()
                        viewModelAfterTextChangeUsername = callbackArg_0_1.toString();


                        // read viewModel.afterTextChange(SignupField.USER_NAME, viewModelAfterTextChangeUsername)
                        viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.USER_NAME, viewModelAfterTextChangeUsername);
                    }
                }
                break;
            }
        }
    }
    /**
     * Forwards focus gains and losses with the field they belong to: id 1 user name, 3 password
     * and 5 confirm password. The view argument is not used.
     */
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsalix.ui.signup.SignupViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.CON_PASSWORD, callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.PASSWORD, callbackArg_1);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFocusChanged(com.torsalix.ui.signup.SignupField.USER_NAME, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Only the checkbox uses this listener (id 7), so the source id is not checked; the new
     * checked state goes to isAgree.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsalix.ui.signup.SignupViewModel viewModel = mViewModel;



        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.isAgree(callbackArg_1);
        }
    }
}
