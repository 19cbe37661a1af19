/*
 * Exposes the fragment_capital_user_main_table layout as typed view fields: four BillSelectButton
 * selectors, three line views, two title text views, two LinearLayout rows, a SwipeRefreshLayout
 * and a RecyclerView. It also holds a slot for a CapitalUserMianTableViewModel. Inflation and
 * binding both pass through ViewDataBinding and produce a concrete subclass, which fills the final
 * fields through the protected constructor. The view model is stored by the subclass's setVm and
 * read through getVm.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.sybero.capital.viewmodel.CapitalUserMianTableViewModel;

public abstract class FragmentCapitalUserMainTableBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final BillSelectButton selectFour;

  @NonNull
  public final BillSelectButton selectOne;

  @NonNull
  public final BillSelectButton selectThree;

  @NonNull
  public final BillSelectButton selectTwo;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final LinearLayout userCountLine;

  @NonNull
  public final LinearLayout userMoneyLine;

  @Bindable
  protected CapitalUserMianTableViewModel mVm;

  protected FragmentCapitalUserMainTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, View line3, RecyclerView recyleView,
      BillSelectButton selectFour, BillSelectButton selectOne, BillSelectButton selectThree,
      BillSelectButton selectTwo, SwipeRefreshLayout swipeContainer, TextView titleOne,
      TextView titleTwo, LinearLayout userCountLine, LinearLayout userMoneyLine) {
    // Parameters follow the alphabetical order of the field names, not the slot numbers. For
    // example, selectFour comes before selectOne, so the subclass must reorder its bindings array
    // slots to match.
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.recyleView = recyleView;
    this.selectFour = selectFour;
    this.selectOne = selectOne;
    this.selectThree = selectThree;
    this.selectTwo = selectTwo;
    this.swipeContainer = swipeContainer;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.userCountLine = userCountLine;
    this.userMoneyLine = userMoneyLine;
  }

  /**
   * The subclass implements this by storing the value only.
   */
  public abstract void setVm(@Nullable CapitalUserMianTableViewModel vm);

  @Nullable
  public CapitalUserMianTableViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCapitalUserMainTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapitalUserMainTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal together with this layout's id.
    return ViewDataBinding.<FragmentCapitalUserMainTableBinding>inflateInternal(inflater, R.layout.fragment_capital_user_main_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCapitalUserMainTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapitalUserMainTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<FragmentCapitalUserMainTableBinding>inflateInternal(inflater, R.layout.fragment_capital_user_main_table, null, false, component);
  }

  public static FragmentCapitalUserMainTableBinding bind(@NonNull View view) {
    // The view must come from fragment_capital_user_main_table, because bind looks it up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalUserMainTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCapitalUserMainTableBinding)bind(component, view, R.layout.fragment_capital_user_main_table);
  }
}
