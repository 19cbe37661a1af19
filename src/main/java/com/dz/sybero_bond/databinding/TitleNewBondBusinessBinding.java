/*
 * Binds the title_new_bond_business layout, a title bar with a back area, a declare text and click
 * target, an image, a left title and a RadioGroup of three RadioButtons. The inflate and bind
 * methods create or attach a binding for R.layout.title_new_bond_business, and the object exposes
 * those nine views plus two variables of different types: vm holds a BondFrimViewModel and vm1 a
 * BondFragmentViewModel. Each variable has its own abstract setter and its own getter reading mVm
 * or mVm1, so setting one never affects the other.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondFragmentViewModel;
import com.dz.sybero_bond.viewmodel.BondFrimViewModel;

/**
 * Holds the id-carrying views of R.layout.title_new_bond_business and the variables vm, vm1.
 */
public abstract class TitleNewBondBusinessBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView declare;

  /**
   * Typed only as View, so callers can rely on no method beyond what View offers, such as click
   * listeners and visibility.
   */
  @NonNull
  public final View declareClick;

  @NonNull
  public final ImageView emputTitleImg;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final RadioButton titleRb1;

  @NonNull
  public final RadioButton titleRb2;

  @NonNull
  public final RadioButton titleRb3;

  /**
   * The group holding titleRb1 to titleRb3; as a RadioGroup it allows at most one of them to be
   * checked at a time.
   */
  @NonNull
  public final RadioGroup titleRg;

  /**
   * Set only through setVm; null until then.
   */
  @Bindable
  protected BondFrimViewModel mVm;

  /**
   * Kept apart from mVm and set only through setVm1; null until then.
   */
  @Bindable
  protected BondFragmentViewModel mVm1;

  /**
   * The nine view parameters are in alphabetical order by field name, and each is assigned to the
   * field of the same name.
   */
  protected TitleNewBondBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl,
      TextView declare,
      View declareClick,
      ImageView emputTitleImg,
      TextView titleLeft,
      RadioButton titleRb1,
      RadioButton titleRb2,
      RadioButton titleRb3,
      RadioGroup titleRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.declare = declare;
    this.declareClick = declareClick;
    this.emputTitleImg = emputTitleImg;
    this.titleLeft = titleLeft;
    this.titleRb1 = titleRb1;
    this.titleRb2 = titleRb2;
    this.titleRb3 = titleRb3;
    this.titleRg = titleRg;
  }

  public abstract void setVm(@Nullable BondFrimViewModel vm);

  @Nullable
  public BondFrimViewModel getVm() {
    return mVm;
  }

  /**
   * Stores the second variable; its value is independent of the one set with setVm.
   */
  public abstract void setVm1(@Nullable BondFragmentViewModel vm1);

  @Nullable
  public BondFragmentViewModel getVm1() {
    return mVm1;
  }

  @NonNull
  public static TitleNewBondBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleNewBondBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view.
    return ViewDataBinding.<TitleNewBondBusinessBinding>inflateInternal(inflater, R.layout.title_new_bond_business, root, attachToRoot, component);
  }

  @NonNull
  public static TitleNewBondBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleNewBondBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleNewBondBusinessBinding>inflateInternal(inflater, R.layout.title_new_bond_business, null, false, component);
  }

  public static TitleNewBondBusinessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from title_new_bond_business instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleNewBondBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleNewBondBusinessBinding)bind(component, view, R.layout.title_new_bond_business);
  }
}
