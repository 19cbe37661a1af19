/*
 * Holds typed references to the identified views of the activity_discount_bond layout and to an
 * included title binding, and offers static factories that inflate that layout or bind an existing
 * view of it through the data binding library. A concrete subclass passes in the views it has
 * already located, and the constructor stores each one in a final field. The constructor also
 * registers the title binding as contained, so it is driven by this binding. The bound
 * DiscountBondViewModel sits in the protected mVm field. setVm is abstract, so the subclass
 * decides how a new model marks state dirty and schedules a rebind. Factories without a component
 * argument fill in DataBindingUtil's default component and delegate to the overloads that take
 * one.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.DiscountBondViewModel;

/**
 * Abstract, so a layout-specific subclass supplies setVm and the binding work; callers get an
 * instance through inflate or bind rather than calling a constructor.
 */
public abstract class ActivityDiscountBondBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agentLl;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView applyJg;

  @NonNull
  public final ImageView applyJgMore;

  @NonNull
  public final LinearLayout applyLeftLl;

  @NonNull
  public final LinearLayout applyRightLl;

  @NonNull
  public final TextView calculationSpeed;

  @NonNull
  public final LinearLayout calculationSpeedLine;

  @NonNull
  public final TextView chooseDealer;

  @NonNull
  public final ImageView chooseDealerRight;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final LinearLayout couponLine;

  @NonNull
  public final EditText dealerName;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final LinearLayout deliveryTimeLine;

  @NonNull
  public final EditText detialInfoRight;

  @NonNull
  public final RadioGroup directionGroup;

  @NonNull
  public final RadioButton directionGroupOne;

  @NonNull
  public final RadioButton directionGroupTwo;

  /**
   * A binding for an included layout rather than a plain view; it needs setContainedBinding in the
   * constructor so its rebinds run as part of this binding's.
   */
  @NonNull
  public final BondCommTitleTypeWithbackBinding inTitle;

  @NonNull
  public final EditText money;

  @NonNull
  public final LinearLayout oppLine;

  @NonNull
  public final TextView oppText;

  @NonNull
  public final LinearLayout outLine;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final Spinner priceUnit;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final Button reset;

  @NonNull
  public final TextView setPhone;

  @NonNull
  public final TextView specialMark;

  @NonNull
  public final LinearLayout specialMarkLine;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textView9;

  /**
   * Null until setVm is called; getVm only reads it, and writes go through the subclass's setVm so
   * a rebind gets scheduled.
   */
  @Bindable
  protected DiscountBondViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks; every view
   * argument must already be resolved from the layout and is stored as given, in this parameter
   * order.
   */
  protected ActivityDiscountBondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agentLl, TextView agentName, TextView applyJg, ImageView applyJgMore,
      LinearLayout applyLeftLl, LinearLayout applyRightLl, TextView calculationSpeed,
      LinearLayout calculationSpeedLine, TextView chooseDealer, ImageView chooseDealerRight,
      TextView clear, TextView couponCode, LinearLayout couponLine, EditText dealerName,
      TextView deliveryTime, LinearLayout deliveryTimeLine, EditText detialInfoRight,
      RadioGroup directionGroup, RadioButton directionGroupOne, RadioButton directionGroupTwo,
      BondCommTitleTypeWithbackBinding inTitle, EditText money, LinearLayout oppLine,
      TextView oppText, LinearLayout outLine, EditText phone, EditText price, TextView priceType,
      Spinner priceUnit, EditText remarks, Button reset, TextView setPhone, TextView specialMark,
      LinearLayout specialMarkLine, Button submit, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentLl = agentLl;
    this.agentName = agentName;
    this.applyJg = applyJg;
    this.applyJgMore = applyJgMore;
    this.applyLeftLl = applyLeftLl;
    this.applyRightLl = applyRightLl;
    this.calculationSpeed = calculationSpeed;
    this.calculationSpeedLine = calculationSpeedLine;
    this.chooseDealer = chooseDealer;
    this.chooseDealerRight = chooseDealerRight;
    this.clear = clear;
    this.couponCode = couponCode;
    this.couponLine = couponLine;
    this.dealerName = dealerName;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeLine = deliveryTimeLine;
    this.detialInfoRight = detialInfoRight;
    this.directionGroup = directionGroup;
    this.directionGroupOne = directionGroupOne;
    this.directionGroupTwo = directionGroupTwo;
    this.inTitle = inTitle;
    // Marks inTitle as owned by this binding right after assignment, so the included layout's
    // pending work is handled together with this binding's.
    setContainedBinding(this.inTitle);
    this.money = money;
    this.oppLine = oppLine;
    this.oppText = oppText;
    this.outLine = outLine;
    this.phone = phone;
    this.price = price;
    this.priceType = priceType;
    this.priceUnit = priceUnit;
    this.remarks = remarks;
    this.reset = reset;
    this.setPhone = setPhone;
    this.specialMark = specialMark;
    this.specialMarkLine = specialMarkLine;
    this.submit = submit;
    this.textView9 = textView9;
  }

  /**
   * The concrete class stores the model in mVm and requests a rebind; null is accepted and is
   * stored like any other value.
   */
  public abstract void setVm(@Nullable DiscountBondViewModel vm);

  @Nullable
  public DiscountBondViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDiscountBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root, and
    // with a null root there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_discount_bond and returns its binding, typed as
    // this class by the generic argument.
    return ViewDataBinding.<ActivityDiscountBondBinding>inflateInternal(inflater, R.layout.activity_discount_bond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountBondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false means the root element's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityDiscountBondBinding>inflateInternal(inflater, R.layout.activity_discount_bond, null, false, component);
  }

  public static ActivityDiscountBondBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountBondBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for that layout; the cast assumes the view
    // was inflated from activity_discount_bond.
    return (ActivityDiscountBondBinding)bind(component, view, R.layout.activity_discount_bond);
  }
}
