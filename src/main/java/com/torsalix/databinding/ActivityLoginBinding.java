/*
 * Declares the login screen's view fields and its LoginViewModel slot, plus static factories that
 * build the binding either by inflating R.layout.activity_login or over an existing view. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which do the real inflate or bind. A subclass supplies every view through the
 * protected constructor and implements setViewModel; getViewModel hands back whatever was last
 * stored.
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
 * Base binding for activity_login: the user name and password fields, the login button with
 * its loader, and the forgot-password and sign-up links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  @NonNull
  public final com.torsalix.customviews.materialedittext.MaterialEditText etEmail;

  @NonNull
  public final com.torsalix.customviews.materialedittext.MaterialEditText etPassword;

  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiUserName;

  @Bindable
  protected com.torsalix.ui.login.LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnLogin,
      com.torsalix.customviews.materialedittext.MaterialEditText etEmail,
      com.torsalix.customviews.materialedittext.MaterialEditText etPassword,
      android.widget.ProgressBar loader,
      com.google.android.material.textfield.TextInputLayout tiPassword,
      com.google.android.material.textfield.TextInputLayout tiUserName) {
    // The fields below are final, so each view must be supplied here; the count of observable
    // slots goes to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.loader = loader;
    this.tiPassword = tiPassword;
    this.tiUserName = tiUserName;
  }

  /**
   * Implementations store the value in mViewModel; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable com.torsalix.ui.login.LoginViewModel viewModel);

  @Nullable
  public com.torsalix.ui.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above, with a null parent and no attach.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view that is already inflated, using the login layout id to pick what is built,
    // then casts the result.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
