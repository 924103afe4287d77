/*
 * Binds activity_main to a MainActivityViewModel and hands that view model to the included
 * app_bar_main binding, which this binding owns as a child. Invalidating, checking for pending
 * work and setting a lifecycle owner are mirrored onto the child. Each pass copies the view model
 * into the child when it changed or everything was invalidated, then runs the child's bindings in
 * that same pass.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;

/**
 * Binds activity_main: the view model is handed on to the included app_bar_main, whose binding
 * runs inside this one's passes. The drawer and its views are driven from the activity.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the array size given to mapBindings. The include's binding goes to slot
        // 1, which the private constructor casts to AppBarMainBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The included layout is a direct child of the root (slot 0).
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions, so they take the slots after the root and the
        // include.
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.llLogout, 3);
        sViewsWithIds.put(R.id.btnLogout, 4);
    }
    // views
    /**
     * Bits: 0x1 viewModel, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torsalix.databinding.AppBarMainBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Registers the include as a child so that its rebinds run as part of this binding.
        setContainedBinding(this.appBarMain);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-invalidate bit, so the first pass forwards the
        // view model even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this the app bar would keep stale values after a full refresh.
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child only executes inside this binding's pass, so its pending work counts as
        // pending here.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only id accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((com.torsalix.ui.dashboard.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.ui.dashboard.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsalix.ui.dashboard.MainActivityViewModel viewModel = mViewModel;

        // A new view model, or a full invalidate, is passed on to the included layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.appBarMain.setViewModel(viewModel);
        }
        // Runs after the view model is forwarded, so the child binds the new value in this pass.
        // It runs on every pass, including ones where only the child was dirty.
        executeBindingsOn(appBarMain);
    }
}
