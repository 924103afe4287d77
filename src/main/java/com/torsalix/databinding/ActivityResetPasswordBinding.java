/*
 * Declares the password-reset layout's binding type. It holds final references to the layout's
 * buttons, edit texts, input layouts, loader and text views, one bindable ResetPasswordViewModel,
 * and static factories for layout activity_reset_password. The view model setter is abstract, so
 * storing the value and refreshing views is left to a subclass, while getViewModel only returns
 * the field. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torsalix.R;
import com.torsalix.customviews.materialedittext.MaterialEditText;
import com.torsalix.ui.forgotpassword.ResetPasswordViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final MaterialEditText edtEmail;

  @NonNull
  public final MaterialEditText edtUsername;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout rlLogin;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiUserName;

  @NonNull
  public final AppCompatButton tvBack;

  @NonNull
  public final TextView tvEmailAccess;

  @NonNull
  public final TextView txtLogin;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots a subclass may watch. Every view is stored as
   * passed into a final field.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, MaterialEditText edtEmail,
      MaterialEditText edtUsername, ProgressBar loader, FrameLayout rlLogin, TextInputLayout tiEmail,
      TextInputLayout tiUserName, AppCompatButton tvBack, TextView tvEmailAccess, TextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.edtUsername = edtUsername;
    this.loader = loader;
    this.rlLogin = rlLogin;
    this.tiEmail = tiEmail;
    this.tiUserName = tiUserName;
    this.tvBack = tvBack;
    this.tvEmailAccess = tvEmailAccess;
    this.txtLogin = txtLogin;
  }

  /**
   * The subclass stores the value and schedules a rebind. null is allowed.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot are passed through unchanged, with the default component.
   */
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_reset_password and returns its binding as this
    // type.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_reset_password, the layout id passed to the base bind, and
    // the result is cast to this type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
