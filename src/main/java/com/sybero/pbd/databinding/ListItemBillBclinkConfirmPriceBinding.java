/*
 * Holds typed references to the views of the bill confirm price list item and one bindable
 * BillParPriceBean variable. The binding is created by inflating
 * R.layout.list_item_bill_bclink_confirm_price or by attaching to a view inflated from it; the
 * overloads without a component use DataBindingUtil's default component. Views are set once in the
 * protected constructor and cannot be replaced. Only the bean changes: the concrete subclass
 * stores it in mPriceBean through setPriceBean, and getPriceBean reads it back.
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
import com.sybero.pbd.ui.business.bill.bclink.BillParPriceBean;
import com.sybero.pbd_common.weight.view.CommonListView;

/**
 * Holds the views of list_item_bill_bclink_confirm_price: one priced bill with its bank, rates, amounts and accept state.
 */
public abstract class ListItemBillBclinkConfirmPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView billTips;

  @NonNull
  public final LinearLayout billTipsLl;

  @NonNull
  public final ImageView itemAccept;

  @NonNull
  public final TextView itemAcceptDetail;

  @NonNull
  public final TextView itemAcceptGoAuth;

  @NonNull
  public final LinearLayout itemAcceptLayout;

  @NonNull
  public final TextView itemAcceptMsg;

  @NonNull
  public final TextView itemAcceptMsg2;

  @NonNull
  public final TextView itemAcceptTime;

  @NonNull
  public final TextView itemBankName;

  /**
   * The only EditText among the fields, and so the only view here that takes typed input.
   */
  @NonNull
  public final EditText itemBankNumberEt;

  @NonNull
  public final TextView itemInstant;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemOriginRate;

  @NonNull
  public final TextView itemRate;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final LinearLayout itemUnacceptLayout;

  @NonNull
  public final LinearLayout moneyLl1;

  @NonNull
  public final LinearLayout moneyLl2;

  @NonNull
  public final LinearLayout moneyLl3;

  /**
   * Typed as CommonListView from the pbd_common module, so callers use it without a cast.
   */
  @NonNull
  public final CommonListView mylistview;

  @NonNull
  public final TextView tvBasePriceTips;

  @NonNull
  public final TextView tvItemCouponAmount;

  @NonNull
  public final TextView tvUseCoupon;

  @Bindable
  protected BillParPriceBean mPriceBean;

  /**
   * Parameters run in alphabetical field order, not layout order; each one is a view the subclass
   * found in the inflated tree.
   */
  protected ListItemBillBclinkConfirmPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView billTips, LinearLayout billTipsLl, ImageView itemAccept, TextView itemAcceptDetail, TextView itemAcceptGoAuth, LinearLayout itemAcceptLayout, TextView itemAcceptMsg, TextView itemAcceptMsg2, TextView itemAcceptTime, TextView itemBankName, EditText itemBankNumberEt, TextView itemInstant, LinearLayout itemLayout, TextView itemOriginRate, TextView itemRate, TextView itemTotal, LinearLayout itemUnacceptLayout, LinearLayout moneyLl1, LinearLayout moneyLl2, LinearLayout moneyLl3, CommonListView mylistview, TextView tvBasePriceTips, TextView tvItemCouponAmount, TextView tvUseCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billTips = billTips;
    this.billTipsLl = billTipsLl;
    this.itemAccept = itemAccept;
    this.itemAcceptDetail = itemAcceptDetail;
    this.itemAcceptGoAuth = itemAcceptGoAuth;
    this.itemAcceptLayout = itemAcceptLayout;
    this.itemAcceptMsg = itemAcceptMsg;
    this.itemAcceptMsg2 = itemAcceptMsg2;
    this.itemAcceptTime = itemAcceptTime;
    this.itemBankName = itemBankName;
    this.itemBankNumberEt = itemBankNumberEt;
    this.itemInstant = itemInstant;
    this.itemLayout = itemLayout;
    this.itemOriginRate = itemOriginRate;
    this.itemRate = itemRate;
    this.itemTotal = itemTotal;
    this.itemUnacceptLayout = itemUnacceptLayout;
    this.moneyLl1 = moneyLl1;
    this.moneyLl2 = moneyLl2;
    this.moneyLl3 = moneyLl3;
    this.mylistview = mylistview;
    this.tvBasePriceTips = tvBasePriceTips;
    this.tvItemCouponAmount = tvItemCouponAmount;
    this.tvUseCoupon = tvUseCoupon;
  }

  /**
   * Abstract so the subclass decides how setting the bean stores it and schedules a rebind; null
   * is allowed.
   */
  public abstract void setPriceBean(@Nullable BillParPriceBean priceBean);

  /**
   * Reads the field directly and triggers no rebind.
   */
  @Nullable
  public BillParPriceBean getPriceBean() {
    return mPriceBean;
  }

  @NonNull
  public static ListItemBillBclinkConfirmPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBillBclinkConfirmPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the list row is not added to root, which suits adapters that attach
    // rows themselves.
    return ViewDataBinding.<ListItemBillBclinkConfirmPriceBinding>inflateInternal(inflater, R.layout.list_item_bill_bclink_confirm_price, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBillBclinkConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBillBclinkConfirmPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<ListItemBillBclinkConfirmPriceBinding>inflateInternal(inflater, R.layout.list_item_bill_bclink_confirm_price, null, false, component);
  }

  public static ListItemBillBclinkConfirmPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBillBclinkConfirmPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_bill_bclink_confirm_price, since the
    // lookup is keyed by that layout id.
    return (ListItemBillBclinkConfirmPriceBinding)bind(component, view, R.layout.list_item_bill_bclink_confirm_price);
  }
}
