/*
 * Declares the typed handle for the activity_deposit_firm_detial_buy2 layout: a public final field
 * for each view it exposes, mostly TextViews plus several LinearLayouts and one RelativeLayout,
 * and a bindable view model. The constructor takes every view as an argument, in the same order as
 * the fields, sorted by name, and stores each one; a subclass passes the views in and implements
 * setVm. Static inflate and bind methods create or attach an instance through ViewDataBinding,
 * with the short forms supplying the default DataBindingComponent.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositFirmDetialByBuy2ViewModel;

public abstract class ActivityDepositFirmDetialBuy2Binding extends ViewDataBinding {
  @Bindable
  protected DepositFirmDetialByBuy2ViewModel mVm;

  /**
   * Every view field is public and final: callers read views directly, and each reference is fixed
   * once the constructor assigns it.
   */
  public final TextView address;

  public final TextView applyJgname;

  public final TextView assets;

  public final TextView back;

  public final TextView contact;

  public final TextView cunchuNeed;

  public final TextView dateTrade;

  public final LinearLayout detailLl;

  public final TextView detialDay;

  public final TextView detialMoney;

  public final TextView detialRate;

  public final LinearLayout direction0;

  public final LinearLayout direction1;

  public final LinearLayout direction2;

  public final TextView grade;

  /**
   * Held as a plain RelativeLayout rather than a nested binding, so the constructor makes no
   * setContainedBinding call for it.
   */
  public final RelativeLayout include;

  public final TextView moneyType;

  public final TextView moneyType0;

  public final LinearLayout moneyType0Ll;

  public final TextView moneyTypeName;

  public final TextView nature;

  public final TextView otherneed;

  public final TextView qcArea;

  public final TextView qcAreaLabel;

  public final TextView qcContact;

  public final TextView qcContactPhone;

  public final LinearLayout qcDetailLl;

  public final TextView qcRemark;

  public final TextView qcType;

  public final TextView remarks;

  public final LinearLayout secondLl1;

  public final TextView secondNumberText;

  public final LinearLayout spvLl;

  public final TextView spvName;

  public final TextView spvValue;

  public final TextView status;

  public final TextView submitGo;

  public final TextView submitNo;

  public final TextView submitNotGo;

  public final TextView submitOk;

  public final TextView submitSure;

  public final TextView submitText;

  /**
   * tab0 to tab2 are three separate TextViews, not a tab widget; any selection logic among them
   * lives with whoever uses these fields.
   */
  public final TextView tab0;

  public final TextView tab1;

  public final TextView tab2;

  public final TextView time;

  public final TextView title;

  public final TextView titleRg;

  public final TextView type;

  public final LinearLayout userDayCountLl;

  public final TextView userDayCountTv;

  public final TextView userDayCountTvLabel;

  public final TextView userLimitDateLabel;

  public final LinearLayout userLimitDateLl;

  public final TextView userLimitDateTv;

  public final TextView username;

  /**
   * Parameters follow the field order one for one; since many share the type TextView, swapping
   * two arguments still compiles but stores the wrong view in a field.
   */
  protected ActivityDepositFirmDetialBuy2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView applyJgname, TextView assets, TextView back,
      TextView contact, TextView cunchuNeed, TextView dateTrade, LinearLayout detailLl,
      TextView detialDay, TextView detialMoney, TextView detialRate, LinearLayout direction0,
      LinearLayout direction1, LinearLayout direction2, TextView grade, RelativeLayout include,
      TextView moneyType, TextView moneyType0, LinearLayout moneyType0Ll, TextView moneyTypeName,
      TextView nature, TextView otherneed, TextView qcArea, TextView qcAreaLabel,
      TextView qcContact, TextView qcContactPhone, LinearLayout qcDetailLl, TextView qcRemark,
      TextView qcType, TextView remarks, LinearLayout secondLl1, TextView secondNumberText,
      LinearLayout spvLl, TextView spvName, TextView spvValue, TextView status, TextView submitGo,
      TextView submitNo, TextView submitNotGo, TextView submitOk, TextView submitSure,
      TextView submitText, TextView tab0, TextView tab1, TextView tab2, TextView time,
      TextView title, TextView titleRg, TextView type, LinearLayout userDayCountLl,
      TextView userDayCountTv, TextView userDayCountTvLabel, TextView userLimitDateLabel,
      LinearLayout userLimitDateLl, TextView userLimitDateTv, TextView username) {
    // Passes the component, root view and number of observed local fields to ViewDataBinding
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.applyJgname = applyJgname;
    this.assets = assets;
    this.back = back;
    this.contact = contact;
    this.cunchuNeed = cunchuNeed;
    this.dateTrade = dateTrade;
    this.detailLl = detailLl;
    this.detialDay = detialDay;
    this.detialMoney = detialMoney;
    this.detialRate = detialRate;
    this.direction0 = direction0;
    this.direction1 = direction1;
    this.direction2 = direction2;
    this.grade = grade;
    this.include = include;
    this.moneyType = moneyType;
    this.moneyType0 = moneyType0;
    this.moneyType0Ll = moneyType0Ll;
    this.moneyTypeName = moneyTypeName;
    this.nature = nature;
    this.otherneed = otherneed;
    this.qcArea = qcArea;
    this.qcAreaLabel = qcAreaLabel;
    this.qcContact = qcContact;
    this.qcContactPhone = qcContactPhone;
    this.qcDetailLl = qcDetailLl;
    this.qcRemark = qcRemark;
    this.qcType = qcType;
    this.remarks = remarks;
    this.secondLl1 = secondLl1;
    this.secondNumberText = secondNumberText;
    this.spvLl = spvLl;
    this.spvName = spvName;
    this.spvValue = spvValue;
    this.status = status;
    this.submitGo = submitGo;
    this.submitNo = submitNo;
    this.submitNotGo = submitNotGo;
    this.submitOk = submitOk;
    this.submitSure = submitSure;
    this.submitText = submitText;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.time = time;
    this.title = title;
    this.titleRg = titleRg;
    this.type = type;
    this.userDayCountLl = userDayCountLl;
    this.userDayCountTv = userDayCountTv;
    this.userDayCountTvLabel = userDayCountTvLabel;
    this.userLimitDateLabel = userLimitDateLabel;
    this.userLimitDateLl = userLimitDateLl;
    this.userLimitDateTv = userLimitDateTv;
    this.username = username;
  }

  /**
   * Implemented by the subclass, which decides whether a new view model marks the binding dirty
   * and requests a rebind.
   */
  public abstract void setVm(DepositFirmDetialByBuy2ViewModel vm);

  /**
   * Returns whatever mVm holds, which is null until something assigns it.
   */
  public DepositFirmDetialByBuy2ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDepositFirmDetialBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default component; attachToRoot decides whether
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFirmDetialBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the buy2 layout by resource id and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityDepositFirmDetialBuy2Binding>inflateInternal(inflater, R.layout.activity_deposit_firm_detial_buy2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositFirmDetialBuy2Binding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent: the delegate passes root null and attachToRoot false, so the
    // new view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFirmDetialBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the root element's layout params are not resolved against a parent, as
    // usual for LayoutInflater.
    return ViewDataBinding.<ActivityDepositFirmDetialBuy2Binding>inflateInternal(inflater, R.layout.activity_deposit_firm_detial_buy2, null, false, component);
  }

  public static ActivityDepositFirmDetialBuy2Binding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositFirmDetialBuy2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the buy2 layout id, and the result is cast to this type.
    return (ActivityDepositFirmDetialBuy2Binding)bind(component, view, R.layout.activity_deposit_firm_detial_buy2);
  }
}
