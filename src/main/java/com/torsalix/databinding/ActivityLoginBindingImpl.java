/*
 * Keeps the login form in step with a LoginViewModel and sends user input back to it. The
 * constructor maps the tagged views and the id views into fields, creates seven callback objects
 * numbered 1 to 7, and calls invalidateAll. Each pass of executeBindings takes and clears
 * mDirtyFlags, then re-reads and re-registers only the observable fields whose bits are set, and
 * attaches listeners only on a full invalidate. Changes to the two observed
 * ObservableField<Boolean> values arrive through onFieldChange, which sets a bit so the base class
 * schedules the next pass.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;

/**
 * Binds the login layout to a LoginViewModel: the button follows btnLoginEnable, the button and
 * the loader swap on loadedVisibility, and edits, focus changes and clicks go back to the view
 * model. Each listener hands its source id to an _internalCallback method.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  implements com.torsalix.generated.callback.OnClickListener.Listener, com.torsalix.generated.callback.OnTextChanged.Listener, com.torsalix.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression follow the tagged views 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        // tiUserName and tiPassword get slots 7 and 8, which the constructor casts into the two
        // TextInputLayout fields.
        sViewsWithIds.put(R.id.tiUserName, 7);
        sViewsWithIds.put(R.id.tiPassword, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The forgot-password link at tag index 3; its clicks come back as source 5.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The sign-up link at tag index 6; its clicks come back as source 7.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // callbacks
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback1;
    /**
     * Each callback carries the number it was built with, and that number is the sourceId seen by
     * the matching _internalCallback method, so numbers must stay distinct within each listener
     * kind for the switch to tell them apart.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback3;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bits: 0x1 viewModel.loadedVisibility, 0x2 viewModel.btnLoginEnable, 0x4 viewModel,
     * 0x8 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the six tagged views at 1 to 6, and the two id views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for loadedVisibility and slot 1 for btnLoginEnable, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[1]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // mapBindings has already located these views by their tags, so the tags are cleared.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 1);
        mCallback2 = new com.torsalix.generated.callback.OnTextChanged(this, 2);
        mCallback3 = new com.torsalix.generated.callback.OnFocusChangeListener(this, 3);
        mCallback4 = new com.torsalix.generated.callback.OnTextChanged(this, 4);
        mCallback5 = new com.torsalix.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.torsalix.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.torsalix.generated.callback.OnClickListener(this, 7);
        // Sets the dirty mask to 0x8 alone; since 0x8 is in both 0xd and 0xe, the first pass reads
        // both fields and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a field change, a new view
            // model or an invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8, the view model, is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (8 == variableId) {
            setViewModel((com.torsalix.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model, or null, makes the next pass
            // read both fields from it and move both registrations.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's viewModel property that it changed, before the rebind
        // runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The bit set in each handler
        // decides which part of executeBindings runs, and a true return tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadedVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnLoginEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadedVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadedVisibility, int fieldId) {
        // ObservableField reports set() with field id 0; any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnLoginEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnLoginEnable, int fieldId) {
        // Same rule as above; the 0x2 bit only reaches the 0xe branches, so the loader and button
        // visibility are left alone.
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
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a branch is skipped. Each value is used only by setters
        // guarded by the same mask as the branch that computes it, so a skipped branch also skips
        // its setter.
        boolean viewModelLoadedVisibilityGet = false;
        boolean notViewModelLoadedVisibilityGet = false;
        boolean viewModelBtnLoginEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadedVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnLoginEnable = null;
        com.torsalix.ui.login.LoginViewModel viewModel = mViewModel;

        // 0xd = 0x8 | 0x4 | 0x1: full invalidate, new view model or a loadedVisibility change.
        if ((dirtyFlags & 0xdL) != 0) {

                // Worked case: loadedVisibility is set to true, so
                // onChangeViewModelLoadedVisibility sets 0x1. Here 0x1 & 0xd is nonzero, the value
                // reads true and its negation false, and the 0xe and 0x8 branches are skipped. The
                // end of the pass then hides the button and shows the loader.
                if (viewModel != null) {
                    // read viewModel.loadedVisibility
                    viewModelLoadedVisibility = viewModel.getLoadedVisibility();
                }
                // Moves the observer to the current field; null drops it.
                updateRegistration(0, viewModelLoadedVisibility);

                // read viewModel.loadedVisibility.get()
                viewModelLoadedVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadedVisibility != null ? viewModelLoadedVisibility.get() : null);
                // read !viewModel.loadedVisibility.get()
                notViewModelLoadedVisibilityGet = !viewModelLoadedVisibilityGet;
        }
        // 0xe = 0x8 | 0x4 | 0x2: full invalidate, new view model or a btnLoginEnable change.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelBtnLoginEnable = viewModel.getBtnLoginEnable();
                }
                // Registers on slot 1, so a later set() on this field arrives as case 1 in
                // onFieldChange.
                updateRegistration(1, viewModelBtnLoginEnable);

                // safeUnbox turns a null field or a null value into false, so a missing view model
                // leaves the button disabled.
                viewModelBtnLoginEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnLoginEnable != null ? viewModelBtnLoginEnable.get() : null);
        }
        // A btnLoginEnable change on its own (0x2) reaches only this setter.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnLogin.setEnabled(viewModelBtnLoginEnableGet);
        }
        // Listeners are attached only on a full invalidate; each reads mViewModel when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback6);
            this.etEmail.setOnFocusChangeListener(mCallback1);
            // Only the on-change listener is supplied; the before, after and inverse slots are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.etPassword.setOnFocusChangeListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback7);
        }
        // The button and the loader always get opposite values; a null view model hides the loader.
        if ((dirtyFlags & 0xdL) != 0) {

            com.torsalix.extension.BindingAdaptersKt.showLoader(this.btnLogin, notViewModelLoadedVisibilityGet);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.loader, viewModelLoadedVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 5 is the forgot-password link, 6 the login button and 7 the sign-up link.
        switch(sourceId) {
            // Each case reads mViewModel again and skips the call when it is null, so clicks
            // before setViewModel, or after it is set to null, do nothing.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLoginClick();
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSignUpClick();
                }
                break;
            }
        }
    }
    /**
     * callbackArg_0 is the full current text, converted with toString before it reaches the view
     * model; the null check in each case drops edits made while no view model is set.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 2 is the user name and 4 the password. Only the new text is passed on.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.afterTextChange(com.torsalix.ui.login.LoginField.USER_NAME, callbackArg_0.toString());
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.afterTextChange(com.torsalix.ui.login.LoginField.PASSWORD, callbackArg_0.toString());
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 1 is the user name and 3 the password; callbackArg_1 is true on gaining focus.
        switch(sourceId) {
            // Both focus gain and focus loss are forwarded, with the flag unchanged.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFocusChanged(com.torsalix.ui.login.LoginField.USER_NAME, callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFocusChanged(com.torsalix.ui.login.LoginField.PASSWORD, callbackArg_1);
                }
                break;
            }
        }
    }
}
