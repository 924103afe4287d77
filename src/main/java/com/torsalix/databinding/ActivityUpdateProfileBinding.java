/*
 * Describes the update-profile screen's layout binding: one final field per view that code
 * touches, plus the screen's view model kept in mViewModel. Callers get an instance by inflating
 * the activity_update_profile layout or by binding an already inflated view; both routes go
 * through ViewDataBinding with that layout id and return the subclass that ViewDataBinding picks
 * for it. The subclass supplies setViewModel, fills the view fields through the protected
 * constructor, and keeps the views in step with the view model.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torsalix.R;
import com.torsalix.customviews.CenteredTitleToolbar;
import com.torsalix.customviews.circleimageview.CircleImageView;
import com.torsalix.customviews.gender.RadioImageButton;
import com.torsalix.customviews.gender.RadioImageGroup;
import com.torsalix.customviews.materialedittext.MaterialEditText;
import com.torsalix.customviews.spinner.MaterialSpinner;
import com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel;

/**
 * Every public view field is final and set once in the constructor, so a view reference stays the
 * same for the life of the binding; only the view model can be swapped.
 */
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final SwitchCompat downloadOver;

  @NonNull
  public final MaterialEditText edtCity;

  @NonNull
  public final MaterialEditText edtEmail;

  @NonNull
  public final MaterialEditText edtPhoneNumber;

  @NonNull
  public final MaterialEditText edtState;

  @NonNull
  public final MaterialEditText etName;

  @NonNull
  public final MaterialEditText etProvide;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CircleImageView imgProfileUser;

  @NonNull
  public final SwitchCompat isChristian;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RadioImageButton radioFemale;

  @NonNull
  public final RadioImageGroup radioImageGroup;

  @NonNull
  public final RadioImageButton radioMale;

  @NonNull
  public final MaterialSpinner spinnerCountry;

  @NonNull
  public final MaterialSpinner spinnerFirstLanguage;

  @NonNull
  public final MaterialSpinner spinnerSecondLanguage;

  @NonNull
  public final TextInputLayout tiCity;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiPhoneNumber;

  @NonNull
  public final TextInputLayout tiProvide;

  @NonNull
  public final TextInputLayout tiState;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Set only through the subclass's setViewModel; may be null until one is supplied, and
   * getViewModel returns that null as is.
   */
  @Bindable
  protected ProfileUpdateViewModel mViewModel;

  /**
   * The count passed on to ViewDataBinding is the number of observable values the subclass listens
   * to, and it also sizes ViewDataBinding's listener table. The view arguments are taken in the
   * same order as the fields are declared, so a subclass must pass them in exactly this order.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, SwitchCompat downloadOver, MaterialEditText edtCity,
      MaterialEditText edtEmail, MaterialEditText edtPhoneNumber, MaterialEditText edtState,
      MaterialEditText etName, MaterialEditText etProvide, ImageView imgEdit,
      CircleImageView imgProfileUser, SwitchCompat isChristian, ProgressBar loader,
      NestedScrollView nestedScroll, RadioImageButton radioFemale, RadioImageGroup radioImageGroup,
      RadioImageButton radioMale, MaterialSpinner spinnerCountry,
      MaterialSpinner spinnerFirstLanguage, MaterialSpinner spinnerSecondLanguage,
      TextInputLayout tiCity, TextInputLayout tiEmail, TextInputLayout tiName,
      TextInputLayout tiPhoneNumber, TextInputLayout tiProvide, TextInputLayout tiState,
      CenteredTitleToolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.downloadOver = downloadOver;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtState = edtState;
    this.etName = etName;
    this.etProvide = etProvide;
    this.imgEdit = imgEdit;
    this.imgProfileUser = imgProfileUser;
    this.isChristian = isChristian;
    this.loader = loader;
    this.nestedScroll = nestedScroll;
    this.radioFemale = radioFemale;
    this.radioImageGroup = radioImageGroup;
    this.radioMale = radioMale;
    this.spinnerCountry = spinnerCountry;
    this.spinnerFirstLanguage = spinnerFirstLanguage;
    this.spinnerSecondLanguage = spinnerSecondLanguage;
    this.tiCity = tiCity;
    this.tiEmail = tiEmail;
    this.tiName = tiName;
    this.tiPhoneNumber = tiPhoneNumber;
    this.tiProvide = tiProvide;
    this.tiState = tiState;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so that the layout-specific subclass can mark its view-model-dependent views for
   * refresh when the model changes.
   */
  public abstract void setViewModel(@Nullable ProfileUpdateViewModel viewModel);

  @Nullable
  public ProfileUpdateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows the usual LayoutInflater meaning, and
   * root may be null when nothing should be attached.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and pass {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id chooses which binding class
    // ViewDataBinding builds.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself, for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} and pass {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here, so layout parameters from a parent are
    // not applied while inflating.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  /**
   * For a view tree that is already inflated from activity_update_profile; the default component
   * is used.
   */
  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} and pass {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns its base type; a view inflated from
    // another layout does not give this binding.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
