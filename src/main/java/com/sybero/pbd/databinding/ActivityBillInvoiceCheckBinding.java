/*
 * Gives typed access to the views of the activity_bill_invoice_check layout plus one bindable
 * variable, vm, which holds a BillInvoiceCheckViewModel. A concrete subclass maps the views and
 * calls the protected constructor, and setVm is left abstract for that subclass to define. Callers
 * obtain an instance through inflate or bind, which resolve the subclass from the layout id. getVm
 * reads the stored model directly.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel;
import com.sybero.pbd.widget.view.bannerView.BannerView;

public abstract class ActivityBillInvoiceCheckBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null once the constructor returns, and each mirrors one id'd
   * view in the layout.
   */
  @NonNull
  public final BannerView bvBanner;

  /**
   * Each of these five EditText fields has a TextView field with the same suffix: AcptDrftPrevNm,
   * CheckCode, Code, Money and Number. A layout change to one of a pair usually needs a matching
   * check on the other.
   */
  @NonNull
  public final EditText etBillInvoiceAcptDrftPrevNm;

  @NonNull
  public final EditText etBillInvoiceCheckCode;

  @NonNull
  public final EditText etBillInvoiceCode;

  @NonNull
  public final EditText etBillInvoiceMoney;

  @NonNull
  public final EditText etBillInvoiceNumber;

  @NonNull
  public final ImageView ivBillInvoiceBack;

  /**
   * The two LinearLayout containers are only stored here. Nothing in this class changes their
   * visibility or contents.
   */
  @NonNull
  public final LinearLayout llBillInvoiceEdit;

  @NonNull
  public final LinearLayout llBillInvoiceText;

  @NonNull
  public final TextView tvBannerTimeSelect;

  @NonNull
  public final TextView tvBillInvoiceAcptDrftPrevNm;

  @NonNull
  public final TextView tvBillInvoiceBillAmount;

  @NonNull
  public final TextView tvBillInvoiceCheckCode;

  @NonNull
  public final TextView tvBillInvoiceCode;

  @NonNull
  public final TextView tvBillInvoiceData;

  @NonNull
  public final TextView tvBillInvoiceDiscountDate;

  @NonNull
  public final TextView tvBillInvoiceDraweeBank;

  @NonNull
  public final TextView tvBillInvoiceMaturityDate;

  @NonNull
  public final TextView tvBillInvoiceMoney;

  @NonNull
  public final TextView tvBillInvoiceNumber;

  @NonNull
  public final TextView tvBillInvoicePro1;

  @NonNull
  public final TextView tvBillInvoicePro2;

  @NonNull
  public final TextView tvBillInvoiceTitle;

  @NonNull
  public final TextView updateAgainText;

  /**
   * Set only through the subclass's setVm. getVm returns it as is, so it stays null until a model
   * is assigned.
   */
  @Bindable
  protected BillInvoiceCheckViewModel mVm;

  /**
   * The parameter order is fixed by the subclass's positional call. With this many TextView and
   * EditText arguments, reordering them compiles silently but wires the fields to the wrong views.
   */
  protected ActivityBillInvoiceCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerView bvBanner, EditText etBillInvoiceAcptDrftPrevNm,
      EditText etBillInvoiceCheckCode, EditText etBillInvoiceCode, EditText etBillInvoiceMoney,
      EditText etBillInvoiceNumber, ImageView ivBillInvoiceBack, LinearLayout llBillInvoiceEdit,
      LinearLayout llBillInvoiceText, TextView tvBannerTimeSelect,
      TextView tvBillInvoiceAcptDrftPrevNm, TextView tvBillInvoiceBillAmount,
      TextView tvBillInvoiceCheckCode, TextView tvBillInvoiceCode, TextView tvBillInvoiceData,
      TextView tvBillInvoiceDiscountDate, TextView tvBillInvoiceDraweeBank,
      TextView tvBillInvoiceMaturityDate, TextView tvBillInvoiceMoney, TextView tvBillInvoiceNumber,
      TextView tvBillInvoicePro1, TextView tvBillInvoicePro2, TextView tvBillInvoiceTitle,
      TextView updateAgainText) {
    // super must run first, because it records the root view and binding component that the
    // inherited bind and rebind logic use later.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBanner = bvBanner;
    this.etBillInvoiceAcptDrftPrevNm = etBillInvoiceAcptDrftPrevNm;
    this.etBillInvoiceCheckCode = etBillInvoiceCheckCode;
    this.etBillInvoiceCode = etBillInvoiceCode;
    this.etBillInvoiceMoney = etBillInvoiceMoney;
    this.etBillInvoiceNumber = etBillInvoiceNumber;
    this.ivBillInvoiceBack = ivBillInvoiceBack;
    this.llBillInvoiceEdit = llBillInvoiceEdit;
    this.llBillInvoiceText = llBillInvoiceText;
    this.tvBannerTimeSelect = tvBannerTimeSelect;
    this.tvBillInvoiceAcptDrftPrevNm = tvBillInvoiceAcptDrftPrevNm;
    this.tvBillInvoiceBillAmount = tvBillInvoiceBillAmount;
    this.tvBillInvoiceCheckCode = tvBillInvoiceCheckCode;
    this.tvBillInvoiceCode = tvBillInvoiceCode;
    this.tvBillInvoiceData = tvBillInvoiceData;
    this.tvBillInvoiceDiscountDate = tvBillInvoiceDiscountDate;
    this.tvBillInvoiceDraweeBank = tvBillInvoiceDraweeBank;
    this.tvBillInvoiceMaturityDate = tvBillInvoiceMaturityDate;
    this.tvBillInvoiceMoney = tvBillInvoiceMoney;
    this.tvBillInvoiceNumber = tvBillInvoiceNumber;
    this.tvBillInvoicePro1 = tvBillInvoicePro1;
    this.tvBillInvoicePro2 = tvBillInvoicePro2;
    this.tvBillInvoiceTitle = tvBillInvoiceTitle;
    this.updateAgainText = updateAgainText;
  }

  @Nullable
  public BillInvoiceCheckViewModel getVm() {
    // Returns null before setVm is first called and after setVm is called with null.
    return mVm;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and when the views
   * refresh. The argument may be null.
   */
  public abstract void setVm(@Nullable BillInvoiceCheckViewModel vm);

  public static ActivityBillInvoiceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When root is non-null it supplies layout params,
    // and the view is attached only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillInvoiceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillInvoiceCheckBinding>inflateInternal(inflater, R.layout.activity_bill_invoice_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillInvoiceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillInvoiceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params until it
    // is added to a container.
    return ViewDataBinding.<ActivityBillInvoiceCheckBinding>inflateInternal(inflater, R.layout.activity_bill_invoice_check, null, false, component);
  }

  public static ActivityBillInvoiceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillInvoiceCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the library's result to this
    // abstract type.
    return (ActivityBillInvoiceCheckBinding)bind(component, view, R.layout.activity_bill_invoice_check);
  }
}
