/*
 * Connects the day-and-time picker views to a DaySelectionViewModel through four listener
 * callbacks. On the first binding pass the day picker, time picker and two buttons receive
 * listeners that route through numbered callback wrappers into the three _internalCallback
 * methods. Those methods read the view model field when an event fires, so replacing the view
 * model takes effect immediately without another binding pass. The DayTimeModel variable is only
 * stored; no binding pass reads it.
 */
package com.torsalix.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;

/**
 * Serves as the target for all three callback wrapper types, each calling back with the source id
 * it was created with.
 */
public class LayoutDayTimePickerBindingImpl extends LayoutDayTimePickerBinding implements com.torsalix.generated.callback.OnValueChangeListener.Listener, com.torsalix.generated.callback.OnClickListener.Listener, com.torsalix.generated.callback.OnTimeChangedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 come from view ids; slots 0 to 4 are the root, the two pickers and the two
        // buttons, located through their binding tags.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvError, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final TimePicker.OnTimeChangedListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback49;

    public LayoutDayTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutDayTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torsalix.customviews.daytimepicker.CustomNumberPicker) bindings[1]
                , (android.widget.TimePicker) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.dayPicker.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.timePicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.torsalix.generated.callback.OnValueChangeListener(this, 1);
        mCallback52 = new com.torsalix.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.torsalix.generated.callback.OnTimeChangedListener(this, 2);
        mCallback51 = new com.torsalix.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers the one pass in executeBindings that attaches all
                // listeners.
                mDirtyFlags = 0x4L;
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
        if (10 == variableId) {
            setDaySelectionViewModel((com.torsalix.ui.scheduleevent.DaySelectionViewModel) variable);
        }
        else if (4 == variableId) {
            setDayTimeModel((com.torsalix.model.DayTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDaySelectionViewModel(@Nullable com.torsalix.ui.scheduleevent.DaySelectionViewModel DaySelectionViewModel) {
        this.mDaySelectionViewModel = DaySelectionViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind attaches nothing new;
            // callbacks already read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDayTimeModel(@Nullable com.torsalix.model.DayTimeModel DayTimeModel) {
        // Stores the model without setting a dirty bit, notifying observers or requesting a
        // rebind.
        this.mDayTimeModel = DayTimeModel;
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
        final com.torsalix.ui.scheduleevent.DaySelectionViewModel daySelectionViewModel = mDaySelectionViewModel;

        // The listeners persist on their views, so they are attached only on a full invalidation,
        // which here happens once in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passing null for the inverse listener means picker changes do not flow back into a
            // bound variable; they reach the view model only through mCallback49.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.dayPicker, mCallback49, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback51);
            this.mboundView4.setOnClickListener(mCallback52);
            androidx.databinding.adapters.TimePickerBindingAdapter.setListeners(this.timePicker, mCallback50, (androidx.databinding.InverseBindingListener)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // daySelectionViewModel
        com.torsalix.ui.scheduleevent.DaySelectionViewModel daySelectionViewModel = mDaySelectionViewModel;
        // daySelectionViewModel != null
        boolean daySelectionViewModelJavaLangObjectNull = false;



        daySelectionViewModelJavaLangObjectNull = (daySelectionViewModel) != (null);
        if (daySelectionViewModelJavaLangObjectNull) {




            // The third argument is the picker's new value; the old value in callbackArg_1 is
            // ignored, so moving from 2 to 5 reports 5.
            daySelectionViewModel.onDayChange(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // daySelectionViewModel
        com.torsalix.ui.scheduleevent.DaySelectionViewModel daySelectionViewModel = mDaySelectionViewModel;
        // daySelectionViewModel
        com.torsalix.ui.scheduleevent.DaySelectionViewModel daySelectionViewModel_1 = mDaySelectionViewModel;
        // daySelectionViewModel != null
        boolean daySelectionViewModelJavaLangObjectNull = false;
        // daySelectionViewModel != null
        boolean daySelectionViewModelJavaLangObjectNull$1 = false;



        // Id 4 schedules and id 3 dismisses; any other id does nothing, and a null view model
        // makes either button a no-op.
        switch(sourceId) {
            case 4: {

                daySelectionViewModelJavaLangObjectNull$1 = (daySelectionViewModel_1) != (null);
                if (daySelectionViewModelJavaLangObjectNull$1) {




                    daySelectionViewModel_1.scheduleVideo();
                }
                break;
            }
            case 3: {

                daySelectionViewModelJavaLangObjectNull = (daySelectionViewModel) != (null);
                if (daySelectionViewModelJavaLangObjectNull) {




                    daySelectionViewModel.dismissDialog();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTimeChanged(int sourceId , android.widget.TimePicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // daySelectionViewModel
        com.torsalix.ui.scheduleevent.DaySelectionViewModel daySelectionViewModel = mDaySelectionViewModel;
        // daySelectionViewModel != null
        boolean daySelectionViewModelJavaLangObjectNull = false;



        daySelectionViewModelJavaLangObjectNull = (daySelectionViewModel) != (null);
        if (daySelectionViewModelJavaLangObjectNull) {




            // Passes the hour in 24-hour form followed by the minute, as TimePicker reports them,
            // e.g. 14 and 30 for half past two in the afternoon.
            daySelectionViewModel.onTimeChange(callbackArg_1, callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
