/*
 * Holds typed references to each input and selector view of the company give form, together with
 * the bindable CompanyGiveViewModel. These include the contact and email inputs, the demand radio
 * group and its buttons, the company name field and its selector, the property, profession and
 * area rows, and the asset and limit inputs. The inflate and bind factories pass the
 * fragment_company_give layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass fills every final field here in one constructor call, taking each view from its mapped
 * slot.
 */
package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dz.base.view.NoEmojiEditText;
import com.dz.credit.R;
import com.dz.credit.viewmodel.CompanyGiveViewModel;

public abstract class FragmentCompanyGiveBinding extends ViewDataBinding {
  /**
   * Each field below comes from one slot of the mapped view array; its declared type must match
   * the view in the layout, or the cast in the subclass fails at runtime.
   */
  @NonNull
  public final CheckBox cbCompanyIpo;

  @NonNull
  public final NoEmojiEditText edtCompanyName;

  @NonNull
  public final EditText edtContactsDuty;

  @NonNull
  public final EditText edtContactsName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final InputEdittext edtGiveLimit;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtTelephoneNumber;

  @NonNull
  public final InputEdittext edtTotalAssets;

  @NonNull
  public final ImageView ivCompanySelector;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llCompanyProperty;

  @NonNull
  public final LinearLayout llProfession;

  @NonNull
  public final LinearLayout llTotalAssets;

  /**
   * Both radio buttons sit in rgGiveDemand, which maps to slot 7 while they map to slots 8 and 9.
   */
  @NonNull
  public final RadioButton rbGiveDemandArea;

  @NonNull
  public final RadioButton rbGiveDemandSingle;

  @NonNull
  public final RadioGroup rgGiveDemand;

  @NonNull
  public final TextView tvApplyCompany;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompanyProperty;

  @NonNull
  public final TextView tvCreditWay;

  @NonNull
  public final TextView tvProfession;

  /**
   * Stored by the subclass's setVm and returned by getVm.
   */
  @Bindable
  protected CompanyGiveViewModel mVm;

  /**
   * The subclass passes the views in exactly this order; many of them share the EditText,
   * LinearLayout or TextView types, so a swapped argument would still compile but bind the wrong
   * view.
   */
  protected FragmentCompanyGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCompanyIpo, NoEmojiEditText edtCompanyName, EditText edtContactsDuty,
      EditText edtContactsName, EditText edtEmail, InputEdittext edtGiveLimit,
      EditText edtMobileNumber, EditText edtRemarks, EditText edtTelephoneNumber,
      InputEdittext edtTotalAssets, ImageView ivCompanySelector, LinearLayout llArea,
      LinearLayout llCompanyName, LinearLayout llCompanyProperty, LinearLayout llProfession,
      LinearLayout llTotalAssets, RadioButton rbGiveDemandArea, RadioButton rbGiveDemandSingle,
      RadioGroup rgGiveDemand, TextView tvApplyCompany, TextView tvArea,
      TextView tvCompanyProperty, TextView tvCreditWay, TextView tvProfession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCompanyIpo = cbCompanyIpo;
    this.edtCompanyName = edtCompanyName;
    this.edtContactsDuty = edtContactsDuty;
    this.edtContactsName = edtContactsName;
    this.edtEmail = edtEmail;
    this.edtGiveLimit = edtGiveLimit;
    this.edtMobileNumber = edtMobileNumber;
    this.edtRemarks = edtRemarks;
    this.edtTelephoneNumber = edtTelephoneNumber;
    this.edtTotalAssets = edtTotalAssets;
    this.ivCompanySelector = ivCompanySelector;
    this.llArea = llArea;
    this.llCompanyName = llCompanyName;
    this.llCompanyProperty = llCompanyProperty;
    this.llProfession = llProfession;
    this.llTotalAssets = llTotalAssets;
    this.rbGiveDemandArea = rbGiveDemandArea;
    this.rbGiveDemandSingle = rbGiveDemandSingle;
    this.rgGiveDemand = rgGiveDemand;
    this.tvApplyCompany = tvApplyCompany;
    this.tvArea = tvArea;
    this.tvCompanyProperty = tvCompanyProperty;
    this.tvCreditWay = tvCreditWay;
    this.tvProfession = tvProfession;
  }

  /**
   * The subclass decides whether storing the model has any effect on the views.
   */
  public abstract void setVm(@Nullable CompanyGiveViewModel vm);

  @Nullable
  public CompanyGiveViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCompanyGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_company_give is what makes inflateInternal return this binding type.
    return ViewDataBinding.<FragmentCompanyGiveBinding>inflateInternal(inflater, R.layout.fragment_company_give, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent yet.
    return ViewDataBinding.<FragmentCompanyGiveBinding>inflateInternal(inflater, R.layout.fragment_company_give, null, false, component);
  }

  public static FragmentCompanyGiveBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example inside a fragment whose view was created
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyGiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (FragmentCompanyGiveBinding)bind(component, view, R.layout.fragment_company_give);
  }
}
