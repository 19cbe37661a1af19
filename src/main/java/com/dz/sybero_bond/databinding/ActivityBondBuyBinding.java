/*
 * Data binding base for the activity_bond_buy form. It exposes the form's inputs and controls as
 * final view fields, nests the included title bar as its own binding, and carries a bindable
 * BondBuyViewModel. setVm is left abstract for the subclass, which records the model and schedules
 * a rebind, while getVm only returns the stored reference. Static inflate and bind factories
 * create or attach the binding, filling in DataBindingUtil's default component when none is given.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondBuyViewModel;

public abstract class ActivityBondBuyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityBusinessMenu;

  @NonNull
  public final LinearLayout agentLl;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView applyJg;

  /**
   * Binding of the included title-bar layout rather than a plain view, so its own bindings run
   * under this one.
   */
  @NonNull
  public final BondCommTitleTypeWithbackBinding bondBuyInTitle;

  @NonNull
  public final RadioButton buy;

  @NonNull
  public final TextView chooseDealer;

  @NonNull
  public final ImageView chooseDealerRight;

  @NonNull
  public final EditText dealerName;

  @NonNull
  public final RadioGroup directionGroup;

  @NonNull
  public final TextView mark;

  @NonNull
  public final EditText memo;

  @NonNull
  public final EditText money;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout oppLine;

  @NonNull
  public final TextView oppText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RadioButton sell;

  @NonNull
  public final TextView setPhone;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final Spinner typeShowprice;

  /**
   * Starts null as a field default and is set through the subclass's setVm.
   */
  @Bindable
  protected BondBuyViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields exist. The subclass
   * passes 1, for the included title binding.
   */
  protected ActivityBondBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityBusinessMenu, LinearLayout agentLl, TextView agentName,
      TextView applyJg, BondCommTitleTypeWithbackBinding bondBuyInTitle, RadioButton buy,
      TextView chooseDealer, ImageView chooseDealerRight, EditText dealerName,
      RadioGroup directionGroup, TextView mark, EditText memo, EditText money, TextView name,
      LinearLayout oppLine, TextView oppText, EditText phone, EditText price, TextView priceType,
      TextView reset, RadioButton sell, TextView setPhone, TextView speed, TextView submit,
      TextView time, Spinner typeShowprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBusinessMenu = activityBusinessMenu;
    this.agentLl = agentLl;
    this.agentName = agentName;
    this.applyJg = applyJg;
    this.bondBuyInTitle = bondBuyInTitle;
    // Registers the included binding as contained so it follows this binding's lifecycle owner and
    // rebind handling in ViewDataBinding. It must come after the assignment, since the field is
    // what is passed.
    setContainedBinding(this.bondBuyInTitle);
    this.buy = buy;
    this.chooseDealer = chooseDealer;
    this.chooseDealerRight = chooseDealerRight;
    this.dealerName = dealerName;
    this.directionGroup = directionGroup;
    this.mark = mark;
    this.memo = memo;
    this.money = money;
    this.name = name;
    this.oppLine = oppLine;
    this.oppText = oppText;
    this.phone = phone;
    this.price = price;
    this.priceType = priceType;
    this.reset = reset;
    this.sell = sell;
    this.setPhone = setPhone;
    this.speed = speed;
    this.submit = submit;
    this.time = time;
    this.typeShowprice = typeShowprice;
  }

  /**
   * Implemented by the subclass, which stores the model in mVm, marks it dirty and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable BondBuyViewModel vm);

  @Nullable
  public BondBuyViewModel getVm() {
    // Returns the stored model directly, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static ActivityBondBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. attachToRoot follows
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBondBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bond_buy and returns its binding.
    return ViewDataBinding.<ActivityBondBuyBinding>inflateInternal(inflater, R.layout.activity_bond_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBondBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root view.
    return ViewDataBinding.<ActivityBondBuyBinding>inflateInternal(inflater, R.layout.activity_bond_buy, null, false, component);
  }

  public static ActivityBondBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBondBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_bond_buy view. The cast assumes the view belongs to that
    // layout.
    return (ActivityBondBuyBinding)bind(component, view, R.layout.activity_bond_buy);
  }
}
