/*
 * Declares the profile layout's binding type. It holds public final references to the layout's
 * views, two bindable variables (user data and view model), and static factories that inflate or
 * bind layout activity_profile. The setters are abstract, so storing a value and scheduling view
 * updates is left to a subclass, while the getters only return the protected fields. The factories
 * that take no component pass DataBindingUtil.getDefaultComponent() to their deprecated overloads.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torsalix.R;
import com.torsalix.customviews.CenteredTitleToolbar;
import com.torsalix.customviews.circleimageview.CircleImageView;
import com.torsalix.customviews.timelineview.TimelineView;
import com.torsalix.ui.profile.ProfileViewModel;
import com.gartaria.response.model.UserResponseModel;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  @NonNull
  public final TextView tvChristian;

  @NonNull
  public final TextView tvChurchName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDownloadOverWifi;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstLang;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSecondLang;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TimelineView viewChristian;

  @NonNull
  public final TimelineView viewChurchName;

  @NonNull
  public final TimelineView viewCity;

  @NonNull
  public final TimelineView viewCountry;

  @NonNull
  public final TimelineView viewFirstLang;

  @NonNull
  public final TimelineView viewGender;

  @NonNull
  public final TimelineView viewSecondLang;

  @NonNull
  public final TimelineView viewState;

  @Bindable
  protected UserResponseModel mUserData;

  /**
   * This field is read directly by the subclass's rebind pass. getViewModel only returns it.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass may register. Each view argument
   * is stored as passed, and the fields are final, so the set of views is fixed for the binding's
   * lifetime.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CircleImageView imgProfile, NestedScrollView nestedScroll,
      RelativeLayout rlBg, RelativeLayout rlMain, CenteredTitleToolbar toolbar,
      TextView tvChristian, TextView tvChurchName, TextView tvCity, TextView tvCountry,
      TextView tvDownloadOverWifi, TextView tvEmail, TextView tvFirstLang, TextView tvGender,
      TextView tvName, TextView tvPhoneNumber, TextView tvSecondLang, TextView tvState,
      TimelineView viewChristian, TimelineView viewChurchName, TimelineView viewCity,
      TimelineView viewCountry, TimelineView viewFirstLang, TimelineView viewGender,
      TimelineView viewSecondLang, TimelineView viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgProfile = imgProfile;
    this.nestedScroll = nestedScroll;
    this.rlBg = rlBg;
    this.rlMain = rlMain;
    this.toolbar = toolbar;
    this.tvChristian = tvChristian;
    this.tvChurchName = tvChurchName;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvDownloadOverWifi = tvDownloadOverWifi;
    this.tvEmail = tvEmail;
    this.tvFirstLang = tvFirstLang;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSecondLang = tvSecondLang;
    this.tvState = tvState;
    this.viewChristian = viewChristian;
    this.viewChurchName = viewChurchName;
    this.viewCity = viewCity;
    this.viewCountry = viewCountry;
    this.viewFirstLang = viewFirstLang;
    this.viewGender = viewGender;
    this.viewSecondLang = viewSecondLang;
    this.viewState = viewState;
  }

  /**
   * The subclass stores the value, marks its dependent views dirty and schedules a rebind. Storing
   * null is allowed.
   */
  public abstract void setUserData(@Nullable UserResponseModel userData);

  @Nullable
  public UserResponseModel getUserData() {
    return mUserData;
  }

  /**
   * Like setUserData, this is left to a subclass. The view model is read during rebinds.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot are passed through unchanged, with the default component.
   */
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profile and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the overload below passes null and
   * false.
   */
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from activity_profile, the layout id
   * passed to the base bind.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this layout's type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
