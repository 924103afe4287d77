/*
 * Declares the binding for the splash layout: it holds that layout's two image views and the
 * splash view model variable, and offers static inflate and bind factories. Overloads without a
 * component argument pass DataBindingUtil's default component. The deprecated overloads take an
 * explicit component and inflate or bind R.layout.activity_splash through ViewDataBinding.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;
import com.torsalix.ui.splash.SplashViewModel;

@SuppressWarnings("unused")
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView setupSplash;

  @NonNull
  public final ImageView setupSplashImageView;

  /**
   * Set through setSplashViewModel; getSplashViewModel returns it as is, possibly null.
   */
  @Bindable
  protected SplashViewModel mSplashViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView setupSplash, ImageView setupSplashImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setupSplash = setupSplash;
    this.setupSplashImageView = setupSplashImageView;
  }

  public abstract void setSplashViewModel(@Nullable SplashViewModel splashViewModel);

  @Nullable
  public SplashViewModel getSplashViewModel() {
    return mSplashViewModel;
  }

  /**
   * root supplies layout parameters; the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_splash; the cast relies on the
    // view coming from that layout.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
