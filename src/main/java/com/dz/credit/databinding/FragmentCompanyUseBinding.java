/*
 * Holds typed references to the company use form's views, plus the bindable CompanyUseViewModel.
 * These range from the contact, phone and email inputs to the revenue, asset and limit inputs and
 * the applicant, area, property, credit-way and profession labels. The inflate and bind factories
 * pass the fragment_company_use layout id to ViewDataBinding, which builds the concrete subclass.
 * That subclass fills these final fields through the protected constructor and decides how setVm
 * applies the model.
 */
package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.dz.credit.R;
import com.dz.credit.viewmodel.CompanyUseViewModel;

public abstract class FragmentCompanyUseBinding extends ViewDataBinding {
  /**
   * Each field below is filled once, in the constructor, from a view the subclass maps out of the
   * inflated layout; its declared type must match that view.
   */
  @NonNull
  public final CheckBox cbCompanyIpo;

  @NonNull
  public final NoEmojiEditText edtApplyCompany;

  @NonNull
  public final EditText edtContactsDuty;

  @NonNull
  public final EditText edtContactsName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final InputEdittext edtExpectLimit;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final InputEdittext edtOperationRevenue;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtTelephoneNumber;

  @NonNull
  public final InputEdittext edtTotalAssets;

  @NonNull
  public final ImageView ivApplyCompanySelector;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompanyProperty;

  @NonNull
  public final TextView tvCreditWay;

  @NonNull
  public final TextView tvProfession;

  /**
   * Returned by getVm; only the subclass's setVm writes it.
   */
  @Bindable
  protected CompanyUseViewModel mVm;

  /**
   * Arguments must arrive in this exact order; most share the EditText, InputEdittext or TextView
   * types, so a swapped argument would still compile but bind the wrong view.
   */
  protected FragmentCompanyUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCompanyIpo, NoEmojiEditText edtApplyCompany, EditText edtContactsDuty,
      EditText edtContactsName, EditText edtEmail, InputEdittext edtExpectLimit,
      EditText edtMobileNumber, InputEdittext edtOperationRevenue, EditText edtRemarks,
      EditText edtTelephoneNumber, InputEdittext edtTotalAssets, ImageView ivApplyCompanySelector,
      TextView tvApplicant, TextView tvArea, TextView tvCompanyProperty, TextView tvCreditWay,
      TextView tvProfession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCompanyIpo = cbCompanyIpo;
    this.edtApplyCompany = edtApplyCompany;
    this.edtContactsDuty = edtContactsDuty;
    this.edtContactsName = edtContactsName;
    this.edtEmail = edtEmail;
    this.edtExpectLimit = edtExpectLimit;
    this.edtMobileNumber = edtMobileNumber;
    this.edtOperationRevenue = edtOperationRevenue;
    this.edtRemarks = edtRemarks;
    this.edtTelephoneNumber = edtTelephoneNumber;
    this.edtTotalAssets = edtTotalAssets;
    this.ivApplyCompanySelector = ivApplyCompanySelector;
    this.tvApplicant = tvApplicant;
    this.tvArea = tvArea;
    this.tvCompanyProperty = tvCompanyProperty;
    this.tvCreditWay = tvCreditWay;
    this.tvProfession = tvProfession;
  }

  /**
   * The subclass decides whether setting the model marks the binding dirty and triggers a rebind.
   */
  public abstract void setVm(@Nullable CompanyUseViewModel vm);

  @Nullable
  public CompanyUseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCompanyUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_company_use is what makes inflateInternal return this binding type.
    return ViewDataBinding.<FragmentCompanyUseBinding>inflateInternal(inflater, R.layout.fragment_company_use, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new root view without a parent, so the caller
    // must attach it.
    return ViewDataBinding.<FragmentCompanyUseBinding>inflateInternal(inflater, R.layout.fragment_company_use, null, false, component);
  }

  public static FragmentCompanyUseBinding bind(@NonNull View view) {
    // For a view that is already inflated; it goes through the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (FragmentCompanyUseBinding)bind(component, view, R.layout.fragment_company_use);
  }
}
