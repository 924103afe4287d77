/*
 * Gathers the twelve views of the change-password layout as final fields next to a
 * ChangePasswordViewModel slot, and offers the static inflate and bind factories for
 * R.layout.activity_change_password. The subclass finds the views, hands them to the constructor
 * and implements setViewModel. Every factory overload without a component argument forwards the
 * default binding component to the deprecated overload that takes one.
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
 * Base binding for activity_change_password: the old, new and confirmed password fields,
 * the submit button with its loader, and the toolbar shown in change-password mode.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSubmit;

  @NonNull
  public final com.torsalix.customviews.materialedittext.MaterialEditText etConfirmNewPassword;

  @NonNull
  public final com.torsalix.customviews.materialedittext.MaterialEditText etNewPaswword;

  /**
   * Typed only as View, so the binding gives no typed access to the views inside it.
   */
  @NonNull
  public final android.view.View layoutToolbar;

  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final android.widget.FrameLayout rlLogin;

  @NonNull
  public final com.torsalix.customviews.materialedittext.MaterialEditText rtOldPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiConfirmNewPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiNewPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiOldPassword;

  @NonNull
  public final android.widget.TextView tvPassword;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected com.torsalix.ui.changepassword.ChangePasswordViewModel mViewModel;

  /**
   * Three MaterialEditText, three TextInputLayout and two AppCompatButton parameters share types.
   * Swapping two of them still compiles but binds the wrong view to a field, so keep the
   * subclass's argument order in step with this list.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnBack,
      androidx.appcompat.widget.AppCompatButton btnSubmit,
      com.torsalix.customviews.materialedittext.MaterialEditText etConfirmNewPassword,
      com.torsalix.customviews.materialedittext.MaterialEditText etNewPaswword,
      android.view.View layoutToolbar,
      android.widget.ProgressBar loader,
      android.widget.FrameLayout rlLogin,
      com.torsalix.customviews.materialedittext.MaterialEditText rtOldPassword,
      com.google.android.material.textfield.TextInputLayout tiConfirmNewPassword,
      com.google.android.material.textfield.TextInputLayout tiNewPassword,
      com.google.android.material.textfield.TextInputLayout tiOldPassword,
      android.widget.TextView tvPassword) {
    // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPaswword = etNewPaswword;
    this.layoutToolbar = layoutToolbar;
    this.loader = loader;
    this.rlLogin = rlLogin;
    this.rtOldPassword = rtOldPassword;
    this.tiConfirmNewPassword = tiConfirmNewPassword;
    this.tiNewPassword = tiNewPassword;
    this.tiOldPassword = tiOldPassword;
    this.tvPassword = tvPassword;
  }

  public abstract void setViewModel(@Nullable com.torsalix.ui.changepassword.ChangePasswordViewModel viewModel);

  @Nullable
  public com.torsalix.ui.changepassword.ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_change_password tree, since the layout id
    // decides which binding is built for it.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
