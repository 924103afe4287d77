/*
 * Concrete splash binding: it finds the root and two image views and keeps the splash view model
 * reference, but binds no values and registers no observables. Its dirty flags only record that a
 * pass is owed. executeBindings clears them and does nothing else, so setting a view model changes
 * nothing on screen.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both image views are resolved by id into slots 1 and 2, and the root fills slot 0,
        // giving the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.setupSplashImageView, 1);
        sViewsWithIds.put(R.id.setup_splash, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;
    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, consistent with onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used; the constructor's call sets it and the next pass
                // clears it.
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
        // 12 is the splash view model's variable id; any other id returns false.
        if (12 == variableId) {
            setSplashViewModel((com.torsalix.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashViewModel(@Nullable com.torsalix.ui.splash.SplashViewModel SplashViewModel) {
        // Only stores the reference: no dirty bit and no rebind, since no binding expression reads
        // it.
        this.mSplashViewModel = SplashViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so hasPendingBindings reports false once the pass has
        // run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
