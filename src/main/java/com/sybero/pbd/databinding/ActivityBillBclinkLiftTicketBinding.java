/*
 * Declares the typed view references of the bill lift-ticket screen and one bindable BillParBean.
 * The views include the publisher, amount, interest and contact rows. The constructor stores each
 * view once and the fields never change afterwards. The bean is written through an abstract
 * setter, whose subclass controls how it reaches the views, and the getter returns it unchanged.
 * Static inflate and bind factories go through the data binding library, which creates the
 * concrete subclass for activity_bill_bclink_lift_ticket, so callers get instances only from them.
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

import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.bclink.BillParBean;

public abstract class ActivityBillBclinkLiftTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptRate;

  @NonNull
  public final ImageView back;

  /**
   * The two call rows each pair a LinearLayout with a TextView: callBusi with callBusiNo, and
   * callManager with callManagerNo.
   */
  @NonNull
  public final LinearLayout callBusi;

  @NonNull
  public final TextView callBusiNo;

  @NonNull
  public final LinearLayout callManager;

  @NonNull
  public final TextView callManagerNo;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView fuminTipTv;

  @NonNull
  public final LinearLayout layoutBillPar;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutTipsMsg;

  @NonNull
  public final TextView otherTipTv;

  @NonNull
  public final TextView tipsAmt;

  @NonNull
  public final TextView tipsBillNo;

  @NonNull
  public final TextView tipsDiscounterDate;

  @NonNull
  public final TextView tipsExpireDate;

  @NonNull
  public final LinearLayout tipsLpb;

  @NonNull
  public final TextView tipsLpbMsg;

  @NonNull
  public final TextView tipsPublisherAllMoney;

  @NonNull
  public final TextView tipsPublisherInterest;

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

  /**
   * Stays null until setParBean runs, so getParBean may return null.
   */
  @Bindable
  protected BillParBean mParBean;

  protected ActivityBillBclinkLiftTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acceptRate, ImageView back, LinearLayout callBusi,
      TextView callBusiNo, LinearLayout callManager, TextView callManagerNo, TextView confirm,
      TextView fuminTipTv, LinearLayout layoutBillPar, LinearLayout layoutTips,
      LinearLayout layoutTipsMsg, TextView otherTipTv, TextView tipsAmt, TextView tipsBillNo,
      TextView tipsDiscounterDate, TextView tipsExpireDate, LinearLayout tipsLpb,
      TextView tipsLpbMsg, TextView tipsPublisherAllMoney, TextView tipsPublisherInterest,
      TextView tipsPublisherName, TextView tipsPublisherNameTitle, TextView tipsPublisherNo,
      TextView tipsPublisherNoTitle, RelativeLayout title) {
    // _localFieldCount is handed to the base class unchanged, where it sizes the bookkeeping for
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is kept as given. The parameter order must match the order in which the
    // subclass passes the mapped views; with this many TextViews, a swap would compile and
    // silently bind the wrong view.
    this.acceptRate = acceptRate;
    this.back = back;
    this.callBusi = callBusi;
    this.callBusiNo = callBusiNo;
    this.callManager = callManager;
    this.callManagerNo = callManagerNo;
    this.confirm = confirm;
    this.fuminTipTv = fuminTipTv;
    this.layoutBillPar = layoutBillPar;
    this.layoutTips = layoutTips;
    this.layoutTipsMsg = layoutTipsMsg;
    this.otherTipTv = otherTipTv;
    this.tipsAmt = tipsAmt;
    this.tipsBillNo = tipsBillNo;
    this.tipsDiscounterDate = tipsDiscounterDate;
    this.tipsExpireDate = tipsExpireDate;
    this.tipsLpb = tipsLpb;
    this.tipsLpbMsg = tipsLpbMsg;
    this.tipsPublisherAllMoney = tipsPublisherAllMoney;
    this.tipsPublisherInterest = tipsPublisherInterest;
    this.tipsPublisherName = tipsPublisherName;
    this.tipsPublisherNameTitle = tipsPublisherNameTitle;
    this.tipsPublisherNo = tipsPublisherNo;
    this.tipsPublisherNoTitle = tipsPublisherNoTitle;
    this.title = title;
  }

  /**
   * Abstract: the concrete subclass stores the bean and decides when the views are refreshed. Null
   * is an accepted argument.
   */
  public abstract void setParBean(@Nullable BillParBean parBean);

  @Nullable
  public BillParBean getParBean() {
    return mParBean;
  }

  @NonNull
  public static ActivityBillBclinkLiftTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBclinkLiftTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload taking an explicit component; inflateInternal inflates the layout and returns its
    // binding.
    return ViewDataBinding.<ActivityBillBclinkLiftTicketBinding>inflateInternal(inflater, R.layout.activity_bill_bclink_lift_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBclinkLiftTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBclinkLiftTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<ActivityBillBclinkLiftTicketBinding>inflateInternal(inflater, R.layout.activity_bill_bclink_lift_ticket, null, false, component);
  }

  public static ActivityBillBclinkLiftTicketBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBclinkLiftTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from this layout.
    return (ActivityBillBclinkLiftTicketBinding)bind(component, view, R.layout.activity_bill_bclink_lift_ticket);
  }
}
