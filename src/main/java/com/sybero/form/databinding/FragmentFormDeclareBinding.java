/*
 * Declares the typed view handles of the declare form screen and the static entry points that
 * create it from R.layout.fragment_form_declare. inflate builds a new view tree, while bind
 * attaches to one that is already inflated. Both return the binding for that layout, whose
 * constructor fills these final fields once. Two handles, rootRate and rootSubmit, are nested
 * bindings for included layouts rather than plain views.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.sybero.form.R;

public abstract class FragmentFormDeclareBinding extends ViewDataBinding {
  @NonNull
  public final InputEdittext edtApplyAmount;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText edtTraderContact;

  @NonNull
  public final EditText edtTradersName;

  @NonNull
  public final FormDeclareRateLayoutBinding rootRate;

  @NonNull
  public final LayoutFormSubmitBinding rootSubmit;

  @NonNull
  public final TextView tvAnnouncementDate;

  @NonNull
  public final TextView tvApplyCompany;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvMainRating;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPaymentDate;

  protected FragmentFormDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputEdittext edtApplyAmount, EditText edtRemark, EditText edtTraderContact,
      EditText edtTradersName, FormDeclareRateLayoutBinding rootRate,
      LayoutFormSubmitBinding rootSubmit, TextView tvAnnouncementDate, TextView tvApplyCompany,
      TextView tvIssueDate, TextView tvMainRating, TextView tvOrgName, TextView tvPaymentDate) {
    // The count tells the base class how many observed local fields to track. The implementation
    // passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtApplyAmount = edtApplyAmount;
    this.edtRemark = edtRemark;
    this.edtTraderContact = edtTraderContact;
    this.edtTradersName = edtTradersName;
    this.rootRate = rootRate;
    // Registers the included binding as a child so its rebind requests are routed through this
    // binding. rootSubmit is linked the same way just below.
    setContainedBinding(this.rootRate);
    this.rootSubmit = rootSubmit;
    setContainedBinding(this.rootSubmit);
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvApplyCompany = tvApplyCompany;
    this.tvIssueDate = tvIssueDate;
    this.tvMainRating = tvMainRating;
    this.tvOrgName = tvOrgName;
    this.tvPaymentDate = tvPaymentDate;
  }

  @NonNull
  public static FragmentFormDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormDeclareBinding>inflateInternal(inflater, R.layout.fragment_form_declare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentFormDeclareBinding>inflateInternal(inflater, R.layout.fragment_form_declare, null, false, component);
  }

  public static FragmentFormDeclareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormDeclareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_form_declare, since the layout id
    // selects the binding type.
    return (FragmentFormDeclareBinding)bind(component, view, R.layout.fragment_form_declare);
  }
}
