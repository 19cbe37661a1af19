/*
 * Abstract binding for fragment_capital_new_hall_main. It holds final references to the layout's
 * 23 id'd views, which include radio groups and radio buttons, BillSelectButton selectors, sort
 * icons, and a swipe-refresh container with a RecyclerView. It also holds a bindable
 * CapitalHallMainNewViewModel. Callers read the view fields directly. The subclass resolves the
 * views and supplies setVm, while the static inflate and bind overloads route through
 * DataBindingUtil's default component to the R.layout.fragment_capital_new_hall_main resource.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalHallMainNewViewModel;

public abstract class FragmentCapitalNewHallMainBinding extends ViewDataBinding {
  /**
   * Declared as a RelativeLayout, so the view with id back_tv must be one, or the subclass's cast
   * fails when the binding is built.
   */
  @NonNull
  public final RelativeLayout backTv;

  @NonNull
  public final ImageView ivAmountSort;

  @NonNull
  public final ImageView ivDeadlineSort;

  @NonNull
  public final ImageView ivDeclare;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * further cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llDeadline;

  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbOut;

  @NonNull
  public final RadioGroup rgDirection;

  /**
   * Four fields use BillSelectButton from com.dz.base.view: this one, tvChooseAmount,
   * tvChooseDeadline and tvType. Their layout views must be of that class for the casts to hold.
   */
  @NonNull
  public final BillSelectButton rongruSelect;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * Typed TextView even though callers may use it only as a click target; any TextView API is
   * available on it.
   */
  @NonNull
  public final TextView shenbaoClick;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RadioGroup tabTitleRg;

  @NonNull
  public final RadioButton titleLeftRb;

  @NonNull
  public final RadioButton titleMiddleRb;

  @NonNull
  public final RadioButton titleRightRb;

  @NonNull
  public final TextView toolTv;

  @NonNull
  public final BillSelectButton tvChooseAmount;

  @NonNull
  public final BillSelectButton tvChooseDeadline;

  @NonNull
  public final BillSelectButton tvType;

  @Bindable
  protected CapitalHallMainNewViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the field names, from backTv to tvType. Any
   * subclass must pass views in exactly this order, because adjacent parameters of the same type
   * (for example rbIn and rbOut) would silently swap if misordered.
   */
  protected FragmentCapitalNewHallMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backTv, ImageView ivAmountSort, ImageView ivDeadlineSort,
      ImageView ivDeclare, View line1, View line2, LinearLayout llAmount, LinearLayout llDeadline,
      RadioButton rbIn, RadioButton rbOut, RadioGroup rgDirection,
      BillSelectButton rongruSelect, RecyclerView rvInfo, TextView shenbaoClick,
      SwipeRefreshLayout swipeRefreshLayout, RadioGroup tabTitleRg, RadioButton titleLeftRb,
      RadioButton titleMiddleRb, RadioButton titleRightRb, TextView toolTv,
      BillSelectButton tvChooseAmount, BillSelectButton tvChooseDeadline, BillSelectButton tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.ivAmountSort = ivAmountSort;
    this.ivDeadlineSort = ivDeadlineSort;
    this.ivDeclare = ivDeclare;
    this.line1 = line1;
    this.line2 = line2;
    this.llAmount = llAmount;
    this.llDeadline = llDeadline;
    this.rbIn = rbIn;
    this.rbOut = rbOut;
    this.rgDirection = rgDirection;
    this.rongruSelect = rongruSelect;
    this.rvInfo = rvInfo;
    this.shenbaoClick = shenbaoClick;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabTitleRg = tabTitleRg;
    this.titleLeftRb = titleLeftRb;
    this.titleMiddleRb = titleMiddleRb;
    this.titleRightRb = titleRightRb;
    this.toolTv = toolTv;
    this.tvChooseAmount = tvChooseAmount;
    this.tvChooseDeadline = tvChooseDeadline;
    this.tvType = tvType;
  }

  /**
   * Implemented by the subclass; callers may also reach it through setVariable with BR.vm.
   */
  public abstract void setVm(@Nullable CapitalHallMainNewViewModel vm);

  @Nullable
  public CapitalHallMainNewViewModel getVm() {
    return mVm;
  }

  public static FragmentCapitalNewHallMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalNewHallMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the hall layout and returns its binding; attachToRoot decides
    // whether it is added to root.
    return ViewDataBinding.<FragmentCapitalNewHallMainBinding>inflateInternal(inflater, R.layout.fragment_capital_new_hall_main, root, attachToRoot, component);
  }

  public static FragmentCapitalNewHallMainBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalNewHallMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<FragmentCapitalNewHallMainBinding>inflateInternal(inflater, R.layout.fragment_capital_new_hall_main, null, false, component);
  }

  public static FragmentCapitalNewHallMainBinding bind(View view) {
    // Wraps an already inflated hall view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalNewHallMainBinding bind(View view, Object component) {
    // The layout id tells the mapper which binding class to build; the result is cast to this
    // abstract type.
    return (FragmentCapitalNewHallMainBinding)bind(component, view, R.layout.fragment_capital_new_hall_main);
  }
}
