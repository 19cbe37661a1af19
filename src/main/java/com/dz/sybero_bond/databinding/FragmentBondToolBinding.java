/*
 * Declares the binding for R.layout.fragment_bond_tool and exposes seventeen views: five EditText
 * fields that take input, one ImageView, one LinearLayout and ten TextViews. A bindable
 * BondToolViewModel is held in mVm. The constructor assigns each reference once. All the static
 * inflate and bind factories resolve to library calls keyed by that layout id. The concrete
 * subclass supplies setVm and the mapping from layout slots to fields.
 */
package com.dz.sybero_bond.databinding;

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

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondToolViewModel;

/**
 * Holds the id-carrying views of R.layout.fragment_bond_tool and the variable vm.
 */
public abstract class FragmentBondToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * This is one of the five EditText fields; getText returns what the user typed.
   */
  @NonNull
  public final EditText bondTooRateOfReturnl;

  @NonNull
  public final EditText bondTooRateOfReturnlBank;

  @NonNull
  public final TextView bondToolAccruedInterest;

  @NonNull
  public final TextView bondToolDate;

  @NonNull
  public final EditText bondToolFullPrice;

  @NonNull
  public final TextView bondToolIntersetDays;

  @NonNull
  public final EditText bondToolMoney;

  @NonNull
  public final TextView bondToolName;

  @NonNull
  public final LinearLayout bondToolNameLl;

  @NonNull
  public final EditText bondToolNet;

  @NonNull
  public final TextView bondToolParValueRate;

  @NonNull
  public final TextView bondToolReset;

  @NonNull
  public final TextView bondToolSettlMoney;

  @NonNull
  public final TextView bondToolSpeed;

  @NonNull
  public final TextView bondToolSubmit;

  @NonNull
  public final TextView declareClick;

  /**
   * Exposed through getVm and written by the subclass's setVm.
   */
  @Bindable
  protected BondToolViewModel mVm;

  /**
   * The seventeen view parameters come in field-name order, and the subclass casts its array slots
   * into this order. For example, bindings[1] arrives first as back, and bindings[8] arrives
   * second as bondTooRateOfReturnl.
   */
  protected FragmentBondToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText bondTooRateOfReturnl,
      EditText bondTooRateOfReturnlBank,
      TextView bondToolAccruedInterest,
      TextView bondToolDate,
      EditText bondToolFullPrice,
      TextView bondToolIntersetDays,
      EditText bondToolMoney,
      TextView bondToolName,
      LinearLayout bondToolNameLl,
      EditText bondToolNet,
      TextView bondToolParValueRate,
      TextView bondToolReset,
      TextView bondToolSettlMoney,
      TextView bondToolSpeed,
      TextView bondToolSubmit,
      TextView declareClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bondTooRateOfReturnl = bondTooRateOfReturnl;
    this.bondTooRateOfReturnlBank = bondTooRateOfReturnlBank;
    this.bondToolAccruedInterest = bondToolAccruedInterest;
    this.bondToolDate = bondToolDate;
    this.bondToolFullPrice = bondToolFullPrice;
    this.bondToolIntersetDays = bondToolIntersetDays;
    this.bondToolMoney = bondToolMoney;
    this.bondToolName = bondToolName;
    this.bondToolNameLl = bondToolNameLl;
    this.bondToolNet = bondToolNet;
    this.bondToolParValueRate = bondToolParValueRate;
    this.bondToolReset = bondToolReset;
    this.bondToolSettlMoney = bondToolSettlMoney;
    this.bondToolSpeed = bondToolSpeed;
    this.bondToolSubmit = bondToolSubmit;
    this.declareClick = declareClick;
  }

  /**
   * The subclass stores vm without scheduling a rebind.
   */
  public abstract void setVm(@Nullable BondToolViewModel vm);

  @Nullable
  public BondToolViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBondToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBondToolBinding>inflateInternal(inflater, R.layout.fragment_bond_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<FragmentBondToolBinding>inflateInternal(inflater, R.layout.fragment_bond_tool, null, false, component);
  }

  public static FragmentBondToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBondToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout id and casts the library's result to this
    // type.
    return (FragmentBondToolBinding)bind(component, view, R.layout.fragment_bond_tool);
  }
}
