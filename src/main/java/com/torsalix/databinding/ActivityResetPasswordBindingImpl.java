/*
 * Connects the forgot-password layout to a ResetPasswordViewModel through two observed Boolean
 * fields and three listener callbacks. Setting the view model, invalidating, or a change in either
 * field sets a bit in mDirtyFlags and schedules a pass. executeBindings takes the bits, moves the
 * observers to the view model's current fields, and pushes their values only to the views that
 * depend on the bits that are set. Input arrives through the callback objects, which call the two
 * _internalCallback methods with a source id. Those methods forward to whichever view model is set
 * at that moment.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;

/**
 * Binds the forgot-password layout to a ResetPasswordViewModel: user name edits go to
 * afterTextChange, the submit button follows btnSubmitEnable, the button and the loader swap on
 * loadedVisibility, and submit and back clicks go to the view model.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  implements com.torsalix.generated.callback.OnClickListener.Listener, com.torsalix.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression follow the tagged views 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views take slots 5 to 10 so they can be handed to the base class. No binding
        // pass touches them.
        sViewsWithIds.put(R.id.txtLogin, 5);
        sViewsWithIds.put(R.id.tiUserName, 6);
        sViewsWithIds.put(R.id.tiEmail, 7);
        sViewsWithIds.put(R.id.edtEmail, 8);
        sViewsWithIds.put(R.id.tvEmailAccess, 9);
        sViewsWithIds.put(R.id.rlLogin, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    /**
     * The two click callbacks carry source ids 2 and 3, and _internalCallbackOnClick tells them
     * apart by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 viewModel.loadedVisibility, 0x2 viewModel.btnSubmitEnable, 0x4 viewModel,
     * 0x8 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: five tagged views (the root, the user name field, submit, loader and back)
        // plus six views with only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. Local id 0 is loadedVisibility and local id 1 is
        // btnSubmitEnable, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[8]
            , (com.torsalix.customviews.materialedittext.MaterialEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.btnSubmit.setTag(null);
        this.edtUsername.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsalix.generated.callback.OnTextChanged(this, 1);
        // The second argument is the source id that the callback hands back to this class.
        mCallback2 = new com.torsalix.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torsalix.generated.callback.OnClickListener(this, 3);
        // The full-invalidate bit makes the first pass attach the listeners and read both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment because 0x8 falls inside every mask executeBindings tests,
                // so no other bit is needed.
                mDirtyFlags = 0x8L;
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
        if (8 == variableId) {
            setViewModel((com.torsalix.ui.forgotpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.ui.forgotpassword.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so the next pass re-reads both fields from the new model
            // and moves both observers. The listeners are not re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadedVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnSubmitEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadedVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadedVisibility, int fieldId) {
        // ObservableField.set notifies with field id 0, so this is the path for a new value. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnSubmitEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnSubmitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, setting btnSubmitEnable to false leaves the dirty flags at 0x2.
                    // On the next pass 0x2 & 0xd is 0, so only the 0xe blocks run: the button is
                    // disabled and the loader is left untouched.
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
            // Taken and cleared under the lock. A field change during the pass sets its bit again
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null or a block is skipped. A skipped
        // block's values are never applied, because each write uses the same mask as its read.
        boolean viewModelLoadedVisibilityGet = false;
        boolean notViewModelLoadedVisibilityGet = false;
        boolean viewModelBtnSubmitEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadedVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnSubmitEnable = null;
        com.torsalix.ui.forgotpassword.ResetPasswordViewModel viewModel = mViewModel;

        // 0xd = 0x8 | 0x4 | 0x1: full invalidate, new view model or a loadedVisibility change.
        if ((dirtyFlags & 0xdL) != 0) {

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
        // 0xe = 0x8 | 0x4 | 0x2: full invalidate, new view model or a btnSubmitEnable change.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelBtnSubmitEnable = viewModel.getBtnSubmitEnable();
                }
                updateRegistration(1, viewModelBtnSubmitEnable);

                // safeUnbox turns a null Boolean into false, so a field holding null disables the
                // button.
                viewModelBtnSubmitEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnSubmitEnable != null ? viewModelBtnSubmitEnable.get() : null);
        }
        // This uses the same mask as the read above, so the button only gets a value computed in
        // this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnSubmit.setEnabled(viewModelBtnSubmitEnableGet);
        }
        // Listeners are attached only on a full invalidate; each reads mViewModel when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback2);
            // Only the on-text-changed hook is set. The before and after hooks and the inverse
            // listener are null, so the view model receives the text but nothing is written back
            // into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.tvBack.setOnClickListener(mCallback3);
        }
        // The button and the loader always get opposite values; a null view model hides the loader.
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, loadedVisibility true passes false for the button and true for the
            // loader. A field holding null passes true and false.
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.btnSubmit, notViewModelLoadedVisibilityGet);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.loader, viewModelLoadedVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.forgotpassword.ResetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 2 is the submit button and 3 the back button.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Runs only when a view model is set. A click with none is dropped.
                    viewModel.onSubmitClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The back button does nothing here beyond handing the click to the view
                    // model.
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    /**
     * mCallback1 calls this on every text change in edtUsername.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.forgotpassword.ResetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 1 is the user name, the only watched field.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callbackArg_0 is the field's whole text after the change. The start, before
                    // and count arguments go unused, so afterTextChange receives the full user
                    // name on every edit.
                    viewModel.afterTextChange(com.torsalix.ui.signup.SignupField.USER_NAME, callbackArg_0.toString());
                }
                break;
            }
        }
    }
}
