/*
 * Holds typed references to the identified views of the activity_discount_bond_change layout,
 * including the included title binding inTitle. It offers static factories that inflate that
 * layout or bind an already inflated view of it. A concrete subclass resolves the views and passes
 * them in parameter order, and this constructor keeps each in a final field and registers inTitle
 * as contained. The current DiscountChangeBondViewModel lives in mVm and is read through getVm.
 * setVm is abstract, leaving the subclass to decide how assigning a model marks the binding dirty.
 * The overloads without a component use DataBindingUtil's default one and forward to the overloads
 * that take a component.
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
import com.dz.sybero_bond.viewmodel.DiscountChangeBondViewModel;

/**
 * Abstract: instances come from inflate or bind, and the subclass supplies setVm together with the
 * work that pushes values into the views.
 */
public abstract class ActivityDiscountBondChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agentLl;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView applyJg;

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
   * Unlike the other fields, this is a nested binding for an included layout; it is registered as
   * contained so its pending work runs with this binding's.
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
   * Null until a model is set; subclasses write it inside setVm so that a rebind follows the
   * assignment.
   */
  @Bindable
  protected DiscountChangeBondViewModel mVm;

  /**
   * The views arrive already resolved and in this exact order; _localFieldCount is the number of
   * observed fields the base class must track.
   */
  protected ActivityDiscountBondChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout agentLl, TextView agentName, TextView applyJg,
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
    // Ties the included title binding to this one as soon as it is assigned.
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
   * The subclass stores the model, which may be null, and schedules a rebind.
   */
  public abstract void setVm(@Nullable DiscountChangeBondViewModel vm);

  @Nullable
  public DiscountChangeBondViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDiscountBondChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot only adds the view when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountBondChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_discount_bond_change through the library and returns the binding
    // typed as this class.
    return ViewDataBinding.<ActivityDiscountBondChangeBinding>inflateInternal(inflater, R.layout.activity_discount_bond_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountBondChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached layout whose root the caller must add to a window or parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountBondChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved against one.
    return ViewDataBinding.<ActivityDiscountBondChangeBinding>inflateInternal(inflater, R.layout.activity_discount_bond_change, null, false, component);
  }

  public static ActivityDiscountBondChangeBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one found inside an existing hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountBondChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_discount_bond_change, the
    // layout id passed to the base bind.
    return (ActivityDiscountBondChangeBinding)bind(component, view, R.layout.activity_discount_bond_change);
  }
}
