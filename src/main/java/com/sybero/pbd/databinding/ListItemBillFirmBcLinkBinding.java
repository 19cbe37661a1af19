/*
 * Abstract binding for the firm list item: it exposes 28 views of list_item_bill_firm_bc_link as
 * public final fields and provides static inflate and bind factories tied to that layout. No
 * variables or setters are declared here, so callers fill the views directly. The subclass
 * supplies every view through the protected constructor in a fixed order, and each factory without
 * a component uses DataBindingUtil's default component.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public abstract class ListItemBillFirmBcLinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemAction;

  @NonNull
  public final TextView itemActionText;

  @NonNull
  public final TextView itemBodyAmt;

  @NonNull
  public final TextView itemBodyBillType;

  @NonNull
  public final TextView itemBodyDealDate;

  @NonNull
  public final TextView itemBodyDeclareTime;

  @NonNull
  public final TextView itemBodyDiscounter;

  @NonNull
  public final TextView itemBodyExpireDate;

  @NonNull
  public final TextView itemBodyNo;

  @NonNull
  public final TextView itemBodyPublisherNo;

  @NonNull
  public final TextView itemBodyReason;

  @NonNull
  public final TextView itemBodyStates;

  @NonNull
  public final LinearLayout itemBodysLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemBtnHelperView;

  @NonNull
  public final LinearLayout itemBtns;

  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final LinearLayout itemChildLayout;

  @NonNull
  public final TextView itemConfirm;

  @NonNull
  public final LinearLayout itemLayoutReason;

  @NonNull
  public final TextView itemLinkOtherBank;

  /**
   * Also a plain View, unlike the TextView itemLinkOtherBank beside it.
   */
  @NonNull
  public final View itemLinkOtherBankDv;

  @NonNull
  public final TextView itemNumTitle;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  @NonNull
  public final TextView itemTitle4;

  @NonNull
  public final ImageView itemTitleStates;

  /**
   * Root of the item; ListItemBillFirmBcLinkBindingImpl passes slot 0 of its bindings array here.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * The parameters follow the field order, and the subclass casts each view from a fixed bindings
   * slot before passing it. A change of type or order here must be matched there, or a cast fails
   * or a field receives the wrong view.
   */
  protected ListItemBillFirmBcLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemAction, TextView itemActionText, TextView itemBodyAmt,
      TextView itemBodyBillType, TextView itemBodyDealDate, TextView itemBodyDeclareTime,
      TextView itemBodyDiscounter, TextView itemBodyExpireDate, TextView itemBodyNo,
      TextView itemBodyPublisherNo, TextView itemBodyReason, TextView itemBodyStates,
      LinearLayout itemBodysLayout, View itemBtnHelperView, LinearLayout itemBtns,
      TextView itemCancel, LinearLayout itemChildLayout, TextView itemConfirm,
      LinearLayout itemLayoutReason, TextView itemLinkOtherBank, View itemLinkOtherBankDv,
      TextView itemNumTitle, TextView itemTitle1, TextView itemTitle2, TextView itemTitle3,
      TextView itemTitle4, ImageView itemTitleStates, LinearLayout layout) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAction = itemAction;
    this.itemActionText = itemActionText;
    this.itemBodyAmt = itemBodyAmt;
    this.itemBodyBillType = itemBodyBillType;
    this.itemBodyDealDate = itemBodyDealDate;
    this.itemBodyDeclareTime = itemBodyDeclareTime;
    this.itemBodyDiscounter = itemBodyDiscounter;
    this.itemBodyExpireDate = itemBodyExpireDate;
    this.itemBodyNo = itemBodyNo;
    this.itemBodyPublisherNo = itemBodyPublisherNo;
    this.itemBodyReason = itemBodyReason;
    this.itemBodyStates = itemBodyStates;
    this.itemBodysLayout = itemBodysLayout;
    this.itemBtnHelperView = itemBtnHelperView;
    this.itemBtns = itemBtns;
    this.itemCancel = itemCancel;
    this.itemChildLayout = itemChildLayout;
    this.itemConfirm = itemConfirm;
    this.itemLayoutReason = itemLayoutReason;
    this.itemLinkOtherBank = itemLinkOtherBank;
    this.itemLinkOtherBankDv = itemLinkOtherBankDv;
    this.itemNumTitle = itemNumTitle;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.itemTitle4 = itemTitle4;
    this.itemTitleStates = itemTitleStates;
    this.layout = layout;
  }

  @NonNull
  public static ListItemBillFirmBcLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBillFirmBcLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the view gets the parent's layout parameters but is left for the
    // caller to add.
    return ViewDataBinding.<ListItemBillFirmBcLinkBinding>inflateInternal(inflater, R.layout.list_item_bill_firm_bc_link, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemBillFirmBcLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBillFirmBcLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ListItemBillFirmBcLinkBinding>inflateInternal(inflater, R.layout.list_item_bill_firm_bc_link, null, false, component);
  }

  public static ListItemBillFirmBcLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBillFirmBcLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of this layout.
    return (ListItemBillFirmBcLinkBinding)bind(component, view, R.layout.list_item_bill_firm_bc_link);
  }
}
