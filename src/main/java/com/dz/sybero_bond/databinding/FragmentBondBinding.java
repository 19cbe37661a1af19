/*
 * Holds typed references to every id-bearing view of the fragment_bond layout, the binding of an
 * included title layout, and one bindable BondFragmentViewModel slot. The constructor receives
 * views that the concrete subclass has already found and stores them. It also registers the
 * included binding as contained, so that binding's rebind requests pass through this one. Callers
 * create instances with the static inflate and bind helpers and then assign the view model with
 * setVm, whose effect the subclass defines.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.BillSelectButton;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondFragmentViewModel;

public abstract class FragmentBondBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backTv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout headerRate;

  /**
   * This field is the binding object of the included title layout, not a plain view. The subclass
   * feeds its variables from this binding's view model.
   */
  @NonNull
  public final TitleNewBondBusinessBinding includeTitle;

  /**
   * The six lilvzhaiLine fields are typed as plain View, so only generic View operations are
   * available on them.
   */
  @NonNull
  public final View lilvzhaiLine1;

  @NonNull
  public final View lilvzhaiLine2;

  @NonNull
  public final View lilvzhaiLine3;

  @NonNull
  public final View lilvzhaiLine4;

  @NonNull
  public final View lilvzhaiLine5;

  @NonNull
  public final View lilvzhaiLine6;

  @NonNull
  public final LinearLayout lilvzhaiLl;

  /**
   * BillSelectButton comes from a shared base module; this field and select1 to select6 are held
   * with that type.
   */
  @NonNull
  public final BillSelectButton lilvzhaiMaimaiSelect;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView search;

  @NonNull
  public final BillSelectButton select1;

  @NonNull
  public final BillSelectButton select2;

  @NonNull
  public final BillSelectButton select3;

  @NonNull
  public final BillSelectButton select4;

  @NonNull
  public final BillSelectButton select5;

  @NonNull
  public final BillSelectButton select6;

  @NonNull
  public final TextView shenbaoClick;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RadioGroup tabTitleRg;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RadioButton titleLeftRb;

  @NonNull
  public final RadioButton titleRightRb;

  @NonNull
  public final LinearLayout titleTab1;

  @NonNull
  public final LinearLayout titleTab2;

  @NonNull
  public final LinearLayout titleTab3;

  @NonNull
  public final LinearLayout titleTab4;

  @NonNull
  public final LinearLayout titleTab5;

  @NonNull
  public final LinearLayout titleTab6;

  @NonNull
  public final RadioButton titleTongyecundanRb;

  @NonNull
  public final TextView toolTv;

  @NonNull
  public final LinearLayout tvBid;

  @NonNull
  public final TextView tvBidText;

  @NonNull
  public final LinearLayout tvMoney;

  @NonNull
  public final LinearLayout tvOfr;

  @NonNull
  public final TextView tvOfrText;

  @NonNull
  public final LinearLayout tvOpp;

  /**
   * The single bindable variable. getVm returns the last value passed to setVm, or null before the
   * first call.
   */
  @Bindable
  protected BondFragmentViewModel mVm;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout. A subclass
   * must pass each view in exactly this order, because swapping two views of the same type would
   * still compile but bind the wrong view.
   */
  protected FragmentBondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backTv, RelativeLayout container, LinearLayout headerRate,
      TitleNewBondBusinessBinding includeTitle, View lilvzhaiLine1, View lilvzhaiLine2,
      View lilvzhaiLine3, View lilvzhaiLine4, View lilvzhaiLine5, View lilvzhaiLine6,
      LinearLayout lilvzhaiLl, BillSelectButton lilvzhaiMaimaiSelect, RecyclerView recyleView,
      TextView search, BillSelectButton select1, BillSelectButton select2,
      BillSelectButton select3, BillSelectButton select4, BillSelectButton select5,
      BillSelectButton select6, TextView shenbaoClick, SwipeRefreshLayout swipeContainer,
      RadioGroup tabTitleRg, TextView tips, RadioButton titleLeftRb, RadioButton titleRightRb,
      LinearLayout titleTab1, LinearLayout titleTab2, LinearLayout titleTab3,
      LinearLayout titleTab4, LinearLayout titleTab5, LinearLayout titleTab6,
      RadioButton titleTongyecundanRb, TextView toolTv, LinearLayout tvBid, TextView tvBidText,
      LinearLayout tvMoney, LinearLayout tvOfr, TextView tvOfrText, LinearLayout tvOpp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.container = container;
    this.headerRate = headerRate;
    this.includeTitle = includeTitle;
    // Makes this binding the container of includeTitle, so a rebind that the included binding
    // requests is routed through this binding's pass.
    setContainedBinding(this.includeTitle);
    this.lilvzhaiLine1 = lilvzhaiLine1;
    this.lilvzhaiLine2 = lilvzhaiLine2;
    this.lilvzhaiLine3 = lilvzhaiLine3;
    this.lilvzhaiLine4 = lilvzhaiLine4;
    this.lilvzhaiLine5 = lilvzhaiLine5;
    this.lilvzhaiLine6 = lilvzhaiLine6;
    this.lilvzhaiLl = lilvzhaiLl;
    this.lilvzhaiMaimaiSelect = lilvzhaiMaimaiSelect;
    this.recyleView = recyleView;
    this.search = search;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.select6 = select6;
    this.shenbaoClick = shenbaoClick;
    this.swipeContainer = swipeContainer;
    this.tabTitleRg = tabTitleRg;
    this.tips = tips;
    this.titleLeftRb = titleLeftRb;
    this.titleRightRb = titleRightRb;
    this.titleTab1 = titleTab1;
    this.titleTab2 = titleTab2;
    this.titleTab3 = titleTab3;
    this.titleTab4 = titleTab4;
    this.titleTab5 = titleTab5;
    this.titleTab6 = titleTab6;
    this.titleTongyecundanRb = titleTongyecundanRb;
    this.toolTv = toolTv;
    this.tvBid = tvBid;
    this.tvBidText = tvBidText;
    this.tvMoney = tvMoney;
    this.tvOfr = tvOfr;
    this.tvOfrText = tvOfrText;
    this.tvOpp = tvOpp;
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a rebind.
   */
  public abstract void setVm(@Nullable BondFragmentViewModel vm);

  public BondFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and it receives the inflated
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bond by resource id and returns the binding the runtime
    // maps to that layout.
    return ViewDataBinding.<FragmentBondBinding>inflateInternal(inflater, R.layout.fragment_bond, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent-supplied layout
    // parameters.
    return ViewDataBinding.<FragmentBondBinding>inflateInternal(inflater, R.layout.fragment_bond, null, false, component);
  }

  public static FragmentBondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_bond; a view of another layout yields a
    // different binding type.
    return (FragmentBondBinding)bind(component, view, R.layout.fragment_bond);
  }
}
