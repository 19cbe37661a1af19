/*
 * Holds typed references to the views of the bill price confirmation screen, plus two bindable
 * values: a link-other-price mode flag and a BillParBean whose fields the layout shows. The
 * constructor stores each view once and the fields never change afterwards. The two values are
 * written only through abstract setters, so the concrete subclass decides how a new value reaches
 * the views, while the getters just return the last stored value. Static factories inflate the
 * layout or attach to an existing tree, and each ends in the data binding library, which builds
 * the subclass.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.bclink.BillParBean;

public abstract class ActivityBillBclinkConfirmPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutTipsMsg;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout showTips;

  @NonNull
  public final ImageView showTipsImg;

  @NonNull
  public final TextView showTipsText;

  /**
   * Receives a formatted bill-type label derived from parBean's billType, not a raw bean field.
   */
  @NonNull
  public final TextView tipBillType;

  @NonNull
  public final TextView tipsAmt;

  @NonNull
  public final TextView tipsBillNo;

  @NonNull
  public final TextView tipsDiscounterDate;

  @NonNull
  public final TextView tipsExpireDate;

  @NonNull
  public final TextView tipsPublisherName;

  @NonNull
  public final TextView tipsPublisherNameTitle;

  @NonNull
  public final TextView tipsPublisherNo;

  @NonNull
  public final TextView tipsPublisherNoTitle;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleText;

  /**
   * Defaults to false until the setter runs. The getter returns this stored value.
   */
  @Bindable
  protected boolean mIsLinkOtherPriceMode;

  /**
   * Stays null until setParBean is called, and a null bean may also be passed in explicitly.
   */
  @Bindable
  protected BillParBean mParBean;

  protected ActivityBillBclinkConfirmPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView cancel, TextView confirm,
      LinearLayout layoutBtns, LinearLayout layoutTips, LinearLayout layoutTipsMsg,
      RecyclerView recycleView, LinearLayout showTips, ImageView showTipsImg,
      TextView showTipsText, TextView tipBillType, TextView tipsAmt, TextView tipsBillNo,
      TextView tipsDiscounterDate, TextView tipsExpireDate, TextView tipsPublisherName,
      TextView tipsPublisherNameTitle, TextView tipsPublisherNo, TextView tipsPublisherNoTitle,
      RelativeLayout title, TextView titleText) {
    // The observed-field count is passed through unchanged. The subclass in this document supplies
    // 0, because neither value is observed for its own changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.confirm = confirm;
    this.layoutBtns = layoutBtns;
    this.layoutTips = layoutTips;
    this.layoutTipsMsg = layoutTipsMsg;
    this.recycleView = recycleView;
    this.showTips = showTips;
    this.showTipsImg = showTipsImg;
    this.showTipsText = showTipsText;
    this.tipBillType = tipBillType;
    this.tipsAmt = tipsAmt;
    this.tipsBillNo = tipsBillNo;
    this.tipsDiscounterDate = tipsDiscounterDate;
    this.tipsExpireDate = tipsExpireDate;
    this.tipsPublisherName = tipsPublisherName;
    this.tipsPublisherNameTitle = tipsPublisherNameTitle;
    this.tipsPublisherNo = tipsPublisherNo;
    this.tipsPublisherNoTitle = tipsPublisherNoTitle;
    this.title = title;
    // The parameter order must match the order in which the subclass passes mapped views. Many of
    // them are TextViews, so a swap would compile and silently point a field at the wrong view.
    this.titleText = titleText;
  }

  /**
   * Abstract so the subclass can also mark the value dirty, notify listeners and schedule a rebind
   * after storing it.
   */
  public abstract void setIsLinkOtherPriceMode(boolean linkOtherPriceMode);

  public boolean getIsLinkOtherPriceMode() {
    return mIsLinkOtherPriceMode;
  }

  public abstract void setParBean(@Nullable BillParBean parBean);

  /**
   * Returns whatever bean was last stored, which may be null.
   */
  @Nullable
  public BillParBean getParBean() {
    return mParBean;
  }

  @NonNull
  public static ActivityBillBclinkConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBclinkConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bill_bclink_confirm_price and returns the binding the
    // library creates for it.
    return ViewDataBinding.<ActivityBillBclinkConfirmPriceBinding>inflateInternal(inflater, R.layout.activity_bill_bclink_confirm_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBclinkConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBclinkConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityBillBclinkConfirmPriceBinding>inflateInternal(inflater, R.layout.activity_bill_bclink_confirm_price, null, false, component);
  }

  public static ActivityBillBclinkConfirmPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBclinkConfirmPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from this layout.
    return (ActivityBillBclinkConfirmPriceBinding)bind(component, view, R.layout.activity_bill_bclink_confirm_price);
  }
}
