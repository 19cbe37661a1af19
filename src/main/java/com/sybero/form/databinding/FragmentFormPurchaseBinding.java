/*
 * Declares the typed view handles of the purchase form screen and the static factories that
 * inflate or bind R.layout.fragment_form_purchase. Each factory returns the binding for that
 * layout, whose constructor fills these final fields once. rootSubmit is the one nested binding,
 * for an included submit layout, and it is linked as a child so its rebinds pass through this
 * object.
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

public abstract class FragmentFormPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final InputEdittext edtPurchaseDenomination;

  @NonNull
  public final InputEdittext edtRate;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText edtTraderContact;

  @NonNull
  public final EditText edtTradersName;

  @NonNull
  public final LayoutFormSubmitBinding rootSubmit;

  @NonNull
  public final TextView tvAnnouncementDate;

  @NonNull
  public final TextView tvApplyCompany;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvMainRating;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPaymentDate;

  protected FragmentFormPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputEdittext edtPurchaseDenomination, InputEdittext edtRate, EditText edtRemark,
      EditText edtTraderContact, EditText edtTradersName, LayoutFormSubmitBinding rootSubmit,
      TextView tvAnnouncementDate, TextView tvApplyCompany, TextView tvDeadLine,
      TextView tvIssueDate, TextView tvMainRating, TextView tvOrgName, TextView tvPaymentDate) {
    // The count is the number of observed local fields. The purchase implementation passes 1, for
    // rootSubmit alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPurchaseDenomination = edtPurchaseDenomination;
    this.edtRate = edtRate;
    this.edtRemark = edtRemark;
    this.edtTraderContact = edtTraderContact;
    this.edtTradersName = edtTradersName;
    this.rootSubmit = rootSubmit;
    setContainedBinding(this.rootSubmit);
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvApplyCompany = tvApplyCompany;
    this.tvDeadLine = tvDeadLine;
    this.tvIssueDate = tvIssueDate;
    this.tvMainRating = tvMainRating;
    this.tvOrgName = tvOrgName;
    this.tvPaymentDate = tvPaymentDate;
  }

  @NonNull
  public static FragmentFormPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form picks the default component; the four-argument form lets a caller
    // pass a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only for
    // layout params and may be null.
    return ViewDataBinding.<FragmentFormPurchaseBinding>inflateInternal(inflater, R.layout.fragment_form_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view with default layout params.
    return ViewDataBinding.<FragmentFormPurchaseBinding>inflateInternal(inflater, R.layout.fragment_form_purchase, null, false, component);
  }

  public static FragmentFormPurchaseBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one. The view must come from
    // fragment_form_purchase.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding looked up for this layout id is of this type.
    return (FragmentFormPurchaseBinding)bind(component, view, R.layout.fragment_form_purchase);
  }
}
