/*
 * Binds a layout to an OtpViewModel. Two observable Boolean fields of the view model set the
 * submit button's enabled state and the values passed to showLoader, and three click callbacks
 * forward taps to the view model. Each setter call or observed field change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * same lock and updates only the views whose inputs changed. Both the bindings and the click
 * callbacks read mViewModel when they run, so a null view model binds false values and makes taps
 * do nothing.
 */
package com.torsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;

public class ActivityOptBindingImpl extends ActivityOptBinding implements com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The map fixes slots 5 to 7 of the bindings array for
        // views found by id, and the constructor reads slots 0 to 4 as the views this class writes
        // to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLogin, 5);
        sViewsWithIds.put(com.pilgrimsoutreach.po.R.id.otpView, 6);
        sViewsWithIds.put(R.id.rlLogin, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    /**
     * Maps the root's views into an 8-slot array, indices 0 to 7, which covers the highest id slot
     * 7, then hands off to the private constructor.
     */
    public ActivityOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 is loadedVisibility and slot 1 is
        // btnSubmitEnable, the same ids passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.torsalix.customviews.otptextview.OtpTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Each view read from slots 0 to 4 has its tag cleared after being taken from the array;
        // the id-mapped views in slots 5 to 7 keep theirs.
        this.btnSubmit.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.torsalix.generated.callback.OnClickListener(this, 3);
        // Only the source id passed here matters: 1, 2 and 3 are the cases in
        // _internalCallbackOnClick, whatever the field's numeric suffix.
        mCallback23 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.torsalix.generated.callback.OnClickListener(this, 2);
        // Construction ends with bit 0x8 set, so the first executeBindings runs every branch,
        // including attaching the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is inside both field masks (0xd and 0xe)
                // and the listener mask, so a single pass with it set covers any pending 0x1, 0x2
                // or 0x4 bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 (viewModel) is accepted. Any other id returns false and the value is
        // ignored, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 8: viewModel variable id
        if (8 == variableId) {
            setViewModel((com.torsalix.ui.otp.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.ui.otp.OtpViewModel ViewModel) {
        // The field is stored before bit 0x4 is set, and both field branches in executeBindings
        // test masks that include 0x4. A new view model therefore causes both of its fields to be
        // re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 8 matches setVariable, so observers of this binding's viewModel property are
        // notified.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadedVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnSubmitEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadedVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadedVisibility, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0, meaning the whole observable changed, sets bit 0x1.
                    // Returning true tells the base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnSubmitEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnSubmitEnable, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only the 0xe mask, so a change here re-reads btnSubmitEnable
                    // and leaves the loader values untouched.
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are updating sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null or false, and a missing view model or field leaves them at
        // those defaults.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadedVisibility = null;
        java.lang.Boolean viewModelLoadedVisibilityGet = null;
        boolean viewModelLoadedVisibilityBoolean = false;
        boolean viewModelBtnSubmitEnableBoolean = false;
        com.torsalix.ui.otp.OtpViewModel viewModel = mViewModel;
        boolean viewModelLoadedVisibilityBooleanFalse = false;
        java.lang.Boolean viewModelBtnSubmitEnableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnSubmitEnable = null;

        // 0xf covers all four flags, so any dirty bit needs at least one of the reads below.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is loadedVisibility (0x1), viewModel (0x4) and full rebind (0x8). For example,
            // dirtyFlags 0x2 alone skips this block.
            if((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadedVisibility
                    viewModelLoadedVisibility = viewModel.getLoadedVisibility();
                }
                // This runs on every pass through the branch, even when the field is null, so slot
                // 0 follows whichever field the current view model exposes.
                updateRegistration(0, viewModelLoadedVisibility);

                if (viewModelLoadedVisibility != null) {
                    // read viewModel.loadedVisibility.get()
                    viewModelLoadedVisibilityGet = viewModelLoadedVisibility.get();
                }

                // read safeUnbox(viewModel.loadedVisibility.get())
                viewModelLoadedVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadedVisibilityGet);
                // safeUnbox turns a null Boolean into false. With no view model or a null value
                // the flag is false and its negation true. If loadedVisibility holds true, the
                // button gets false and the loader true.
                viewModelLoadedVisibilityBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadedVisibilityBoolean);
            }
            // 0xe is btnSubmitEnable (0x2), viewModel (0x4) and full rebind (0x8).
            if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnSubmitEnable
                        viewModelBtnSubmitEnable = viewModel.getBtnSubmitEnable();
                    }
                // Like slot 0, slot 1 is re-registered against the current view model's field each
                // time this branch runs.
                updateRegistration(1, viewModelBtnSubmitEnable);

                if (viewModelBtnSubmitEnable != null) {
                    // read viewModel.btnSubmitEnable.get()
                    viewModelBtnSubmitEnableGet = viewModelBtnSubmitEnable.get();
                }

                // read safeUnbox(viewModel.btnSubmitEnable.get())
                viewModelBtnSubmitEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnSubmitEnableGet);
            }
        }
        // This uses the same mask as the read block. setEnabled therefore runs only when the value
        // was just computed and never writes the default false in its place.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnSubmit.setEnabled(viewModelBtnSubmitEnableBoolean);
        }
        // The listeners depend on no variable, so only the full-rebind bit attaches them. They
        // survive view model swaps because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback24);
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback25);
        }
        // Both showLoader calls take opposite values from one field: the button gets the negated
        // flag and the loader gets the flag itself.
        if ((dirtyFlags & 0xdL) != 0) {

            com.torsalix.extension.BindingAdaptersKt.showLoader(this.btnSubmit, viewModelLoadedVisibilityBooleanFalse);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.loader, viewModelLoadedVisibilityBoolean);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with. 1 is on mboundView1 and calls
        // onResendOtpClick, 2 is on btnSubmit and calls onSubmitClick, and 3 is on mboundView4 and
        // calls onBackClick. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torsalix.ui.otp.OtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reading mViewModel once into a local means the null check and the call use the
                // same reference even if setViewModel runs in between. A null view model makes the
                // tap a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onResendOtpClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torsalix.ui.otp.OtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSubmitClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torsalix.ui.otp.OtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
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
