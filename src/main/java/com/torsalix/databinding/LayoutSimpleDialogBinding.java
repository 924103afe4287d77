/*
 * Declares the binding base for the simple dialog layout: public references to four buttons and a
 * date text view, plus a SimpleDialogViewModel and a DayTimeModel as bindable variables with
 * getters. Static inflate and bind methods return a concrete binding for layout_simple_dialog,
 * using the default binding component unless one is given. Setters are abstract, so how each
 * variable reaches the buttons and text is decided by the subclass.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;
import com.torsalix.model.DayTimeModel;
import com.torsalix.ui.scheduleevent.SimpleDialogViewModel;

public abstract class LayoutSimpleDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeleteOccurrence;

  @NonNull
  public final Button btnOccurrence;

  @NonNull
  public final Button btnSeries;

  @NonNull
  public final TextView tvDate;

  /**
   * Read back through getViewModel; holds whatever was last set, including null.
   */
  @Bindable
  protected SimpleDialogViewModel mViewModel;

  @Bindable
  protected DayTimeModel mDayTimeModel;

  /**
   * Stores the five view references once; the local field count is passed through unchanged to the
   * base binding.
   */
  protected LayoutSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDeleteOccurrence, Button btnOccurrence, Button btnSeries,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDeleteOccurrence = btnDeleteOccurrence;
    this.btnOccurrence = btnOccurrence;
    this.btnSeries = btnSeries;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable SimpleDialogViewModel viewModel);

  @Nullable
  public SimpleDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDayTimeModel(@Nullable DayTimeModel dayTimeModel);

  @Nullable
  public DayTimeModel getDayTimeModel() {
    return mDayTimeModel;
  }

  @NonNull
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_simple_dialog; attachToRoot false uses the root only for layout parameters.
    return ViewDataBinding.<LayoutSimpleDialogBinding>inflateInternal(inflater, R.layout.layout_simple_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleDialogBinding>inflateInternal(inflater, R.layout.layout_simple_dialog, null, false, component);
  }

  public static LayoutSimpleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_simple_dialog, whose id selects
    // the binding class.
    return (LayoutSimpleDialogBinding)bind(component, view, R.layout.layout_simple_dialog);
  }
}
