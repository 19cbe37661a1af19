/*
 * Declares the typed view fields and the vm slot of the credit hall main layout, plus the static
 * ways to obtain a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_credit_hall_main, and each bind overload ends in the base bind with that same
 * id. The constructor only copies the views it is given; a subclass finds them and passes them in
 * a fixed order. getVm reads mVm, which is written only by a subclass's setVm.
 */
package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.BillSelectButton;
import com.dz.credit.R;
import com.dz.credit.viewmodel.CreditHallMainViewModel;

public abstract class FragmentCreditHallMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView ivDeclare;

  @NonNull
  public final TextView listTitle1;

  @NonNull
  public final TextView listTitle2;

  @NonNull
  public final TextView listTitle3;

  @NonNull
  public final TextView listTitle4;

  @NonNull
  public final RadioButton rbGive;

  @NonNull
  public final RadioButton rbUse;

  @NonNull
  public final RadioGroup rgDirection;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView shenbaoClick;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RadioButton titleLeftRb;

  @NonNull
  public final RadioButton titleRightRb;

  @NonNull
  public final TextView toolTv;

  @NonNull
  public final BillSelectButton tvChooseType1;

  @NonNull
  public final BillSelectButton tvChooseType2;

  @NonNull
  public final BillSelectButton tvChooseType3;

  @NonNull
  public final BillSelectButton tvType;

  @NonNull
  public final BillSelectButton yongxinSelect;

  @Bindable
  protected CreditHallMainViewModel mVm;

  /**
   * The parameters are positional and must match the argument order in the subclass constructor.
   * Swapping two views of the same type, such as two TextViews, would still compile but bind the
   * wrong widget.
   */
  protected FragmentCreditHallMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backTv, ImageView ivDeclare, TextView listTitle1,
      TextView listTitle2, TextView listTitle3, TextView listTitle4, RadioButton rbGive,
      RadioButton rbUse, RadioGroup rgDirection, RecyclerView rvInfo, TextView shenbaoClick,
      SwipeRefreshLayout swipeRefreshLayout, RadioButton titleLeftRb, RadioButton titleRightRb,
      TextView toolTv, BillSelectButton tvChooseType1, BillSelectButton tvChooseType2,
      BillSelectButton tvChooseType3, BillSelectButton tvType, BillSelectButton yongxinSelect) {
    // _localFieldCount sizes the base class's table of watched observables; this layout's subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.ivDeclare = ivDeclare;
    this.listTitle1 = listTitle1;
    this.listTitle2 = listTitle2;
    this.listTitle3 = listTitle3;
    this.listTitle4 = listTitle4;
    this.rbGive = rbGive;
    this.rbUse = rbUse;
    this.rgDirection = rgDirection;
    this.rvInfo = rvInfo;
    this.shenbaoClick = shenbaoClick;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLeftRb = titleLeftRb;
    this.titleRightRb = titleRightRb;
    this.toolTv = toolTv;
    this.tvChooseType1 = tvChooseType1;
    this.tvChooseType2 = tvChooseType2;
    this.tvChooseType3 = tvChooseType3;
    this.tvType = tvType;
    this.yongxinSelect = yongxinSelect;
  }

  /**
   * Abstract, so the subclass decides what setting a vm triggers.
   */
  public abstract void setVm(@Nullable CreditHallMainViewModel vm);

  @Nullable
  public CreditHallMainViewModel getVm() {
    // Null until a model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentCreditHallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditHallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated root even when attachToRoot is false, as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentCreditHallMainBinding>inflateInternal(inflater, R.layout.fragment_credit_hall_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditHallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditHallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentCreditHallMainBinding>inflateInternal(inflater, R.layout.fragment_credit_hall_main, null, false, component);
  }

  public static FragmentCreditHallMainBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditHallMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_credit_hall_main, because the base bind picks
    // the binding by that layout id.
    return (FragmentCreditHallMainBinding)bind(component, view, R.layout.fragment_credit_hall_main);
  }
}
