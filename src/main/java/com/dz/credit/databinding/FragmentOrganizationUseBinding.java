/*
 * Declares typed view references and a vm slot for the organization-use layout, plus static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_organization_use. A concrete
 * subclass fills the views through the protected constructor and implements setVm, and callers
 * then read the views from the final fields and the model from getVm.
 */
package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.dz.credit.R;
import com.dz.credit.viewmodel.OrganizationUseViewModel;

public abstract class FragmentOrganizationUseBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final EditText edtContactsDuty;

  @NonNull
  public final EditText edtContactsName;

  @NonNull
  public final InputEdittext edtDeposit;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final InputEdittext edtExpectLimit;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtTelephoneNumber;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplyCompany;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvMainRating;

  @NonNull
  public final TextView tvSuperviseGrade;

  @NonNull
  public final TextView tvTotalAssets;

  /**
   * This field is protected so the subclass setter can write it directly. It stays null until
   * setVm runs.
   */
  @Bindable
  protected OrganizationUseViewModel mVm;

  /**
   * The view arguments are stored in the order listed, so a subclass must pass them in exactly
   * this order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentOrganizationUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContactsDuty, EditText edtContactsName, InputEdittext edtDeposit, EditText edtEmail,
      InputEdittext edtExpectLimit, EditText edtMobileNumber, EditText edtRemarks,
      EditText edtTelephoneNumber, TextView tvApplicant, TextView tvApplyCompany, TextView tvArea,
      TextView tvMainRating, TextView tvSuperviseGrade, TextView tvTotalAssets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContactsDuty = edtContactsDuty;
    this.edtContactsName = edtContactsName;
    this.edtDeposit = edtDeposit;
    this.edtEmail = edtEmail;
    this.edtExpectLimit = edtExpectLimit;
    this.edtMobileNumber = edtMobileNumber;
    this.edtRemarks = edtRemarks;
    this.edtTelephoneNumber = edtTelephoneNumber;
    this.tvApplicant = tvApplicant;
    this.tvApplyCompany = tvApplyCompany;
    this.tvArea = tvArea;
    this.tvMainRating = tvMainRating;
    this.tvSuperviseGrade = tvSuperviseGrade;
    this.tvTotalAssets = tvTotalAssets;
  }

  /**
   * The parameter may be null, which detaches the view model.
   */
  public abstract void setVm(@Nullable OrganizationUseViewModel vm);

  @Nullable
  public OrganizationUseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrganizationUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentOrganizationUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding inflateInternal builds, and the type parameter casts the
    // result.
    return ViewDataBinding.<FragmentOrganizationUseBinding>inflateInternal(inflater, R.layout.fragment_organization_use, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentOrganizationUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentOrganizationUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganizationUseBinding>inflateInternal(inflater, R.layout.fragment_organization_use, null, false, component);
  }
  @NonNull
  public static FragmentOrganizationUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentOrganizationUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed alongside selects this layout's binding.
    return (FragmentOrganizationUseBinding)bind(component, view, R.layout.fragment_organization_use);
  }
}
