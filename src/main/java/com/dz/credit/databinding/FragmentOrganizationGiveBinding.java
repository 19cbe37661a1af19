/*
 * Holds typed references to the views of the fragment_organization_give layout, along with one
 * bindable variable, vm, of type OrganizationGiveViewModel. The inflate and bind entry points go
 * through ViewDataBinding, which builds a concrete subclass that passes the found views into the
 * protected constructor. The fields are final and assigned once, so callers can read them directly
 * after inflation. setVm is abstract and getVm returns the stored mVm.
 */
package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.dz.credit.R;
import com.dz.credit.viewmodel.OrganizationGiveViewModel;

/**
 * Abstract so that inflation decides the concrete class while callers always use this type.
 */
public abstract class FragmentOrganizationGiveBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContactsDuty;

  @NonNull
  public final EditText edtContactsName;

  @NonNull
  public final EditText edtEmail;

  /**
   * Unlike the other editable fields, this one is typed as the custom InputEdittext from
   * com.dz.base.
   */
  @NonNull
  public final InputEdittext edtGiveLimit;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtTelephoneNumber;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llOrgName;

  @NonNull
  public final LinearLayout llOrgType;

  @NonNull
  public final LinearLayout llTotalAssets;

  @NonNull
  public final RadioButton rbGiveDemandArea;

  @NonNull
  public final RadioButton rbGiveDemandSingle;

  /**
   * This class only holds the group and its two buttons; it registers no check listener.
   */
  @NonNull
  public final RadioGroup rgGiveDemand;

  @NonNull
  public final TextView tvApplyCompany;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMainRating;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgType;

  @NonNull
  public final TextView tvTotalAssets;

  /**
   * Protected so the subclass setter can write it; it stays null until setVm is called.
   */
  @Bindable
  protected OrganizationGiveViewModel mVm;

  /**
   * The parameters are positional, and several share the EditText, LinearLayout or TextView type,
   * so a reordered call still compiles but wires the wrong view to a field.
   */
  protected FragmentOrganizationGiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtContactsDuty, EditText edtContactsName, EditText edtEmail,
      InputEdittext edtGiveLimit, EditText edtMobileNumber, EditText edtRemarks,
      EditText edtTelephoneNumber, LinearLayout llArea, LinearLayout llGrade,
      LinearLayout llOrgName, LinearLayout llOrgType, LinearLayout llTotalAssets,
      RadioButton rbGiveDemandArea, RadioButton rbGiveDemandSingle, RadioGroup rgGiveDemand,
      TextView tvApplyCompany, TextView tvArea, TextView tvGrade, TextView tvMainRating,
      TextView tvOrgName, TextView tvOrgType, TextView tvTotalAssets) {
    // The base class must record the root and component before the fields are assigned, and Java
    // requires this call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContactsDuty = edtContactsDuty;
    this.edtContactsName = edtContactsName;
    this.edtEmail = edtEmail;
    this.edtGiveLimit = edtGiveLimit;
    this.edtMobileNumber = edtMobileNumber;
    this.edtRemarks = edtRemarks;
    this.edtTelephoneNumber = edtTelephoneNumber;
    this.llArea = llArea;
    this.llGrade = llGrade;
    this.llOrgName = llOrgName;
    this.llOrgType = llOrgType;
    this.llTotalAssets = llTotalAssets;
    this.rbGiveDemandArea = rbGiveDemandArea;
    this.rbGiveDemandSingle = rbGiveDemandSingle;
    this.rgGiveDemand = rgGiveDemand;
    this.tvApplyCompany = tvApplyCompany;
    this.tvArea = tvArea;
    this.tvGrade = tvGrade;
    this.tvMainRating = tvMainRating;
    this.tvOrgName = tvOrgName;
    this.tvOrgType = tvOrgType;
    this.tvTotalAssets = tvTotalAssets;
  }

  public abstract void setVm(@Nullable OrganizationGiveViewModel vm);

  @Nullable
  public OrganizationGiveViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrganizationGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentOrganizationGiveBinding>inflateInternal(inflater, R.layout.fragment_organization_give, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizationGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganizationGiveBinding>inflateInternal(inflater, R.layout.fragment_organization_give, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_organization_give layout.
   */
  public static FragmentOrganizationGiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationGiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and it is cast to this type.
    return (FragmentOrganizationGiveBinding)bind(component, view, R.layout.fragment_organization_give);
  }
}
