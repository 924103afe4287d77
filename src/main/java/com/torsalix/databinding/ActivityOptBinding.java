/*
 * Declares the views of activity_opt that code reaches by field, a slot for an OtpViewModel, and
 * static factories that inflate activity_opt or bind an existing root. Factories without a
 * component argument use DataBindingUtil's default component and delegate to the overloads that
 * take one. Those overloads call ViewDataBinding with R.layout.activity_opt. A subclass provides
 * setViewModel and passes the mapped views in.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;

/**
 * Base binding for activity_opt: the code entry, the submit button with its loader, and the
 * resend and back actions.
 */
public abstract class ActivityOptBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSubmit;

  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final com.torsalix.customviews.otptextview.OtpTextView otpView;

  @NonNull
  public final android.widget.FrameLayout rlLogin;

  @NonNull
  public final android.widget.TextView txtLogin;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It stays null until a model
   * is set.
   */
  @Bindable
  protected com.torsalix.ui.otp.OtpViewModel mViewModel;

  /**
   * Each view is stored once in a final field, in the order the subclass passes them.
   */
  protected ActivityOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSubmit,
      android.widget.ProgressBar loader,
      com.torsalix.customviews.otptextview.OtpTextView otpView,
      android.widget.FrameLayout rlLogin,
      android.widget.TextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.loader = loader;
    this.otpView = otpView;
    this.rlLogin = rlLogin;
    this.txtLogin = txtLogin;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.otp.OtpViewModel viewModel);

  @Nullable
  public com.torsalix.ui.otp.OtpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityOptBinding>inflateInternal(inflater, R.layout.activity_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityOptBinding>inflateInternal(inflater, R.layout.activity_opt, null, false, component);
  }

  @NonNull
  public static ActivityOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view that is the root of an activity_opt layout. Otherwise the cast does
    // not hold.
    return (ActivityOptBinding)bind(component, view, R.layout.activity_opt);
  }
}
