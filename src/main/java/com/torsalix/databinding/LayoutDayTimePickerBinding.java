/*
 * Declares the binding base for the day-and-time picker layout: public references to its day
 * picker, time picker and three text views, plus the two bindable variables and their getters. Its
 * static inflate and bind methods produce a concrete binding for layout_day_time_picker, either by
 * inflating the layout or by attaching to views already inflated. Setters are abstract, so the
 * subclass decides how each variable reaches the views.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;
import com.torsalix.model.DayTimeModel;
import com.torsalix.ui.scheduleevent.DaySelectionViewModel;

public abstract class LayoutDayTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final com.torsalix.customviews.daytimepicker.CustomNumberPicker dayPicker;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model that the subclass's listener callbacks call; the getter returns whatever
   * was last set, possibly null.
   */
  @Bindable
  protected DaySelectionViewModel mDaySelectionViewModel;

  @Bindable
  protected DayTimeModel mDayTimeModel;

  /**
   * Stores view references once at construction; they are final, so they cannot be swapped for
   * other views after binding.
   */
  protected LayoutDayTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torsalix.customviews.daytimepicker.CustomNumberPicker dayPicker, TimePicker timePicker,
      TextView tvDate, TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPicker = dayPicker;
    this.timePicker = timePicker;
    this.tvDate = tvDate;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  public abstract void setDaySelectionViewModel(@Nullable DaySelectionViewModel daySelectionViewModel);

  @Nullable
  public DaySelectionViewModel getDaySelectionViewModel() {
    return mDaySelectionViewModel;
  }

  public abstract void setDayTimeModel(@Nullable DayTimeModel dayTimeModel);

  @Nullable
  public DayTimeModel getDayTimeModel() {
    return mDayTimeModel;
  }

  @NonNull
  public static LayoutDayTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDayTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false the root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutDayTimePickerBinding>inflateInternal(inflater, R.layout.layout_day_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDayTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDayTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDayTimePickerBinding>inflateInternal(inflater, R.layout.layout_day_time_picker, null, false, component);
  }

  public static LayoutDayTimePickerBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from layout_day_time_picker.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDayTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the lookup uses the layout id to choose the
    // binding class.
    return (LayoutDayTimePickerBinding)bind(component, view, R.layout.layout_day_time_picker);
  }
}
