/*
 * Binds a dialog layout of six buttons and a date text to a SimpleDialogViewModel. It turns the
 * view model's observable isStopSermon flag into loader states for the buttons, and routes each
 * button click to a view model action. Setters and the observed field record what changed as bits
 * in mDirtyFlags and ask the data binding base class for a rebind. executeBindings then takes
 * those bits and refreshes only the views they cover. Each click callback carries a numbered
 * source id into _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.torsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.R;

public class LayoutSimpleDialogBindingImpl extends LayoutSimpleDialogBinding implements com.torsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDate is located by its id and goes into slot 7 of the bindings array; slots 0 to 6
        // hold the views found through their binding tags.
        sViewsWithIds.put(R.id.tvDate, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // callbacks
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Bit 0x1 means the observed isStopSermon changed, 0x4 a new view model, and 0x8 a full
     * invalidation. Bits 0x10 and 0x20 are set only on the local copy inside executeBindings, to
     * record which branch of the isStopSermon test was taken.
     */
    private long mDirtyFlags = -1L;

    public LayoutSimpleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSimpleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which isStopSermon uses as local field 0.
        // The slots map 1 to btnOccurrence, 2 to btnSeries, 3 to btnDeleteOccurrence and 4 to
        // btnCancel; slots 0, 5 and 6 are kept in this class.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.btnCancel.setTag(null);
        this.btnDeleteOccurrence.setTag(null);
        this.btnOccurrence.setTag(null);
        this.btnSeries.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.torsalix.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.torsalix.generated.callback.OnClickListener(this, 6);
        mCallback82 = new com.torsalix.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.torsalix.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.torsalix.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.torsalix.generated.callback.OnClickListener(this, 3);
        // The full-invalidation bit makes the first executeBindings attach the click listeners and
        // compute every loader state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone makes every block in
                // executeBindings run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the numeric id of dayTimeModel and 8 of viewModel. Any other id returns false, so a
        // caller setting variables generically learns this layout has no such variable.
        if (4 == variableId) {
            setDayTimeModel((com.torsalix.model.DayTimeModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.torsalix.ui.scheduleevent.SimpleDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDayTimeModel(@Nullable com.torsalix.model.DayTimeModel DayTimeModel) {
        this.mDayTimeModel = DayTimeModel;
    }
    public void setViewModel(@Nullable com.torsalix.ui.scheduleevent.SimpleDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read isStopSermon from the new view model and move
            // the observer registration to it. notifyPropertyChanged(8) reports the change to
            // observers of this binding before the rebind is requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
                // executeBindings, so the cast matches what was registered; other ids report no
                // change.
                return onChangeViewModelIsStopSermon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsStopSermon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsStopSermon, int fieldId) {
        // ObservableField.set notifies with field id 0, which marks bit 0x1 and returns true so
        // the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsStopSermonGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsStopSermon = null;
        com.torsalix.ui.scheduleevent.SimpleDialogViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGetViewGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet = false;
        boolean viewModelIsStopSermonGetViewGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet = false;
        boolean viewModelGetVideoItemIsDeleted = false;
        com.gartaria.response.model.VideoItem viewModelGetVideoItem = null;
        boolean notViewModelGetVideoItemIsDeleted = false;
        boolean btnDeleteOccurrenceShowLoader = false;

        // 0xd is 0x1, 0x4 and 0x8 combined, so the flag is recomputed on a field change, a new
        // view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.isStopSermon
                viewModelIsStopSermon = viewModel != null ? viewModel.isStopSermon() : null;
                // With a null view model the field is null and the earlier registration is
                // dropped.
                updateRegistration(0, viewModelIsStopSermon);

                if (viewModelIsStopSermon != null) {
                    // read viewModel.isStopSermon.get()
                    viewModelIsStopSermonGet = viewModelIsStopSermon.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStopSermon.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStopSermonGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStopSermon.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGetViewGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet;
            if((dirtyFlags & 0xdL) != 0) {
                // 0x20 marks the not-stopped case, the only one that needs the video item below;
                // otherwise 0x10 is marked and the video item is never read.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGetViewGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStopSermon.get()))
                viewModelIsStopSermonGetViewGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGetViewGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.videoItem
                viewModelGetVideoItem = viewModel != null ? viewModel.getVideoItem() : null;

                // read viewModel.videoItem.isDeleted()
                viewModelGetVideoItemIsDeleted = viewModelGetVideoItem != null ? viewModelGetVideoItem.isDeleted() : false;

                // read !viewModel.videoItem.isDeleted()
                notViewModelGetVideoItemIsDeleted = !viewModelGetVideoItemIsDeleted;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // the delete button only loads while the sermon is not stopped and the item is not deleted
                btnDeleteOccurrenceShowLoader = androidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGetViewGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet ? notViewModelGetVideoItemIsDeleted : false;
        }
        // Listeners are attached only on a full invalidation. A new view model needs none, because
        // each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(mCallback82);
            this.btnDeleteOccurrence.setOnClickListener(mCallback81);
            this.btnOccurrence.setOnClickListener(mCallback79);
            this.btnSeries.setOnClickListener(mCallback80);
            this.mboundView5.setOnClickListener(mCallback83);
            this.mboundView6.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.torsalix.extension.BindingAdaptersKt.showLoader(this.btnDeleteOccurrence, btnDeleteOccurrenceShowLoader);
            // btnOccurrence, btnSeries and the slot 5 button share the not-stopped value, while
            // the slot 6 button below gets its complement, so one group always gets true and the
            // other false.
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.btnOccurrence, viewModelIsStopSermonGetViewGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.btnSeries, viewModelIsStopSermonGetViewGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView5, viewModelIsStopSermonGetViewGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet);
            com.torsalix.extension.BindingAdaptersKt.showLoader(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelIsStopSermonGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torsalix.ui.scheduleevent.SimpleDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes every click a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // btnOccurrence passes false as the first setEvents argument and btnSeries
                    // passes true; the other two arguments are false in both.
                    viewModel.setEvents(false, false, false);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setEvents(true, false, false);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.deleteEvent();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelDialog();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.stopSermonClicked();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startSermonClicked();
                }
                break;
            }
        }
    }
}
