/*
 * Holds typed references to the sign-up layout's views and the SignupViewModel variable, and
 * offers factories that inflate activity_signup or bind an already inflated view. A concrete
 * subclass maps the inflated views and passes them to the protected constructor, which stores each
 * in a final field; that subclass also implements setViewModel. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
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
 * Base binding for activity_signup: user name and password fields, the terms check box, the
 * sign-up button with its loader and the links back to login.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSignup;

  @NonNull
  public final android.widget.CheckBox chkRememberMe;

  @NonNull
  public final com.torsalix.customviews.materialedittext.MaterialEditText etConfirmPassword;

  @NonNull
  public final com.torsalix.customviews.materialedittext.MaterialEditText etPassword;

  @NonNull
  public final com.torsalix.customviews.materialedittext.MaterialEditText etUserName;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final android.widget.RelativeLayout rlForgotPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiPassword;

  @NonNull
  public final android.widget.TextView txtAccount;

  @NonNull
  public final android.widget.TextView txtLogin;

  /**
   * Starts null, and getViewModel returns it as is, so callers must allow for null.
   */
  @Bindable
  protected com.torsalix.ui.signup.SignupViewModel mViewModel;

  /**
   * Each argument is stored unchanged in the matching final field; _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSignup,
      android.widget.CheckBox chkRememberMe,
      com.torsalix.customviews.materialedittext.MaterialEditText etConfirmPassword,
      com.torsalix.customviews.materialedittext.MaterialEditText etPassword,
      com.torsalix.customviews.materialedittext.MaterialEditText etUserName,
      android.widget.LinearLayout llBottom,
      android.widget.ProgressBar loader,
      android.widget.RelativeLayout rlForgotPassword,
      com.google.android.material.textfield.TextInputLayout tiConfirmPassword,
      com.google.android.material.textfield.TextInputLayout tiEmail,
      com.google.android.material.textfield.TextInputLayout tiPassword,
      android.widget.TextView txtAccount,
      android.widget.TextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.chkRememberMe = chkRememberMe;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.llBottom = llBottom;
    this.loader = loader;
    this.rlForgotPassword = rlForgotPassword;
    this.tiConfirmPassword = tiConfirmPassword;
    this.tiEmail = tiEmail;
    this.tiPassword = tiPassword;
    this.txtAccount = txtAccount;
    this.txtLogin = txtLogin;
  }

  /**
   * Abstract here; getViewModel only reads mViewModel, so an implementation must store the value
   * there for it to be returned.
   */
  public abstract void setViewModel(@Nullable com.torsalix.ui.signup.SignupViewModel viewModel);

  @Nullable
  public com.torsalix.ui.signup.SignupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_signup into root, attaching only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View view) {
    // For a view already inflated from activity_signup; returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the result is cast back to this
    // type.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
