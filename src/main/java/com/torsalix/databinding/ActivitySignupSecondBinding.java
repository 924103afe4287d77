/*
 * Declares the view fields and view model slot for the second signup step's layout, plus static
 * helpers that inflate or bind that layout. Every inflate and bind overload resolves to the layout
 * resource activity_signup_second, and the overloads without a component argument pass
 * DataBindingUtil's default component. The constructor fills each view field once and the fields
 * are final. setViewModel is abstract and left to a subclass, while getViewModel returns whatever
 * was stored in mViewModel, which may be null.
 */
package com.torsalix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torsalix.R;
import com.torsalix.customviews.circleimageview.CircleImageView;
import com.torsalix.customviews.gender.RadioImageButton;
import com.torsalix.customviews.gender.RadioImageGroup;
import com.torsalix.customviews.materialedittext.MaterialEditText;
import com.torsalix.customviews.spinner.MaterialSpinner;

public abstract class ActivitySignupSecondBinding extends ViewDataBinding {
    @NonNull
    public final com.torsalix.customviews.materialedittext.MaterialEditText edtCity;
    @NonNull
    public final com.torsalix.customviews.materialedittext.MaterialEditText edtState;
    @NonNull
    public final com.torsalix.customviews.materialedittext.MaterialEditText edtEmail;
    @NonNull
    public final com.torsalix.customviews.materialedittext.MaterialEditText edtPhoneNumber;
    @NonNull
    public final com.torsalix.customviews.materialedittext.MaterialEditText etName;
    @NonNull
    public final com.torsalix.customviews.materialedittext.MaterialEditText etProvide;
    @NonNull
    public final android.widget.ImageView imgEdit;
    @NonNull
    public final com.torsalix.customviews.circleimageview.CircleImageView imgProfile;
    @Nullable
    @Bindable
    protected com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel mViewModel;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat downloadOver;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat isChristian;
    @NonNull
    public final android.widget.ProgressBar loader;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final com.torsalix.customviews.gender.RadioImageButton radioFemale;
    @NonNull
    public final com.torsalix.customviews.gender.RadioImageButton radioMale;
    @NonNull
    public final com.torsalix.customviews.gender.RadioImageGroup radioImageGroup;
    @NonNull
    public final com.torsalix.customviews.spinner.MaterialSpinner spinnerCountry;
    @NonNull
    public final com.torsalix.customviews.spinner.MaterialSpinner spinnerFirstLanguage;
    @NonNull
    public final com.torsalix.customviews.spinner.MaterialSpinner spinnerSecondLanguage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiCity;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiState;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiPhoneNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiProvide;
    @NonNull
    public final android.widget.TextView tvSkip;

    /**
     * The view arguments arrive in alphabetical order of their names, not in field order, so a
     * subclass must pass them in exactly this sequence. _localFieldCount is the number of
     * observable fields the subclass will watch.
     */
    protected ActivitySignupSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatButton btnSubmit, SwitchCompat downloadOver, MaterialEditText edtCity, MaterialEditText edtEmail, MaterialEditText edtPhoneNumber, MaterialEditText edtState, MaterialEditText etName, MaterialEditText etProvide, ImageView imgEdit, CircleImageView imgProfile, SwitchCompat isChristian, ProgressBar loader, NestedScrollView nestedScroll, RadioImageButton radioFemale, RadioImageGroup radioImageGroup, RadioImageButton radioMale, MaterialSpinner spinnerCountry, MaterialSpinner spinnerFirstLanguage, MaterialSpinner spinnerSecondLanguage, TextInputLayout tiCity, TextInputLayout tiEmail, TextInputLayout tiName, TextInputLayout tiPhoneNumber, TextInputLayout tiProvide, TextInputLayout tiState, TextView tvSkip
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCity = edtCity;
        this.edtState = edtState;
        this.edtEmail = edtEmail;
        this.edtPhoneNumber = edtPhoneNumber;
        this.etName = etName;
        this.etProvide = etProvide;
        this.imgEdit = imgEdit;
        this.imgProfile = imgProfile;
        this.downloadOver = downloadOver;
        this.isChristian = isChristian;
        this.loader = loader;
        this.nestedScroll = nestedScroll;
        this.radioFemale = radioFemale;
        this.radioMale = radioMale;
        this.radioImageGroup = radioImageGroup;
        this.spinnerCountry = spinnerCountry;
        this.spinnerFirstLanguage = spinnerFirstLanguage;
        this.spinnerSecondLanguage = spinnerSecondLanguage;
        this.btnSubmit = btnSubmit;
        this.tiCity = tiCity;
        this.tiName = tiName;
        this.tiState = tiState;
        this.tiPhoneNumber = tiPhoneNumber;
        this.tiEmail = tiEmail;
        this.tiProvide = tiProvide;
        this.tvSkip = tvSkip;
    }

    /**
     * Left to a concrete subclass; the annotation allows null to be passed.
     */
    public abstract void setViewModel(@Nullable com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel viewModel);

    @Nullable
    public com.torsalix.ui.signup.signupphasesecond.SignupStepSecondViewModel getViewModel() {
        return mViewModel;
    }
  /**
   * With attachToRoot true the inflated layout is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
    public static ActivitySignupSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignupSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // cast to this type.
        return androidx.databinding.ViewDataBinding.<ActivitySignupSecondBinding>inflateInternal(inflater, R.layout.activity_signup_second, root, attachToRoot, component);
    }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
    public static ActivitySignupSecondBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignupSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySignupSecondBinding>inflateInternal(inflater, R.layout.activity_signup_second, null, false, component);
    }
  /**
   * Binds a view that was already inflated from activity_signup_second rather than inflating a new
   * one.
   */
  @NonNull
    public static ActivitySignupSecondBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignupSecondBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout is an ActivitySignupSecondBinding.
        return (ActivitySignupSecondBinding)bind(component, view, R.layout.activity_signup_second);
    }
}
