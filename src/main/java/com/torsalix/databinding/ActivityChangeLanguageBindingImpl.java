/*
 * Connects the change-language save button to the view model through a click callback. The
 * constructor maps four views, stores the callback and calls invalidateAll, whose 0x2 flag makes
 * the next executeBindings attach the listener. setViewModel only records the model and flags 0x1,
 * which executeBindings does not test, because each click reads mViewModel afresh.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;

/**
 * Binds the save button of the language screen: a click tells the view model to save.
 */
public class ActivityChangeLanguageBindingImpl extends ActivityChangeLanguageBinding  implements com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 2 and 3 of the bindings array. The root (0) and btnSave (1) are not
        // listed here and reach their slots by tag, which the constructor then clears.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerViewData, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 viewModel, 0x2 full invalidate. The callback reads mViewModel on each click.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-slot array from the view tree; the count is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.torsalix.customviews.CenteredTitleToolbar) bindings[2]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is routed to setViewModel. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (8 == variableId) {
            setViewModel((com.torsalix.ui.settings.langauge.ChangeLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.ui.settings.langauge.ChangeLanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules a rebind even though executeBindings ignores 0x1. hasPendingBindings stays
        // true until that pass clears the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a flag set while bindings
            // run is kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSave.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torsalix.ui.settings.langauge.ChangeLanguageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The save button is the only click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel, or after it was given null, does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onSaveButtonClick();
        }
    }
}
