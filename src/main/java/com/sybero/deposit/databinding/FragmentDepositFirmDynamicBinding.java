/*
 * Declares the dynamic records fragment binding. It holds text views for the tab and header cells,
 * a LinearLayout, a SwipeRefreshLayout, a RecyclerView, a nested binding for the included tab
 * title, and one view model field. The constructor stores each view as passed and registers the
 * nested binding as contained right after assigning it. The static inflate and bind overloads
 * without a component fetch the default one and delegate to those that take it. Those pass
 * R.layout.fragment_deposit_firm_dynamic to ViewDataBinding and cast the result.
 */
package com.sybero.deposit.databinding;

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

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositFirmDynamicViewModel;

/**
 * Binding for fragment_deposit_firm_dynamic: the filter tabs, the declare and back controls, the
 * list header and the refreshable record list.
 */
public abstract class FragmentDepositFirmDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  /**
   * A binding object rather than a view. The subclass hands it this binding's model through its
   * setVm1 setter.
   */
  @NonNull
  public final TitleDepositTabNew07BusinessBinding includeTitle;

  @NonNull
  public final LinearLayout lastMenu;

  @NonNull
  public final TextView listHead1;

  @NonNull
  public final TextView listHead2;

  @NonNull
  public final TextView listHead3;

  @NonNull
  public final TextView listHead3Unit;

  @NonNull
  public final TextView listTab4;

  @NonNull
  public final TextView listTab5;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView shenbaoClick;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @Bindable
  protected DepositFirmDynamicViewModel mVm;

  /**
   * The thirteen views come in name order, not layout order, so a subclass must reorder the slots
   * it found to match.
   */
  protected FragmentDepositFirmDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTv,
      TitleDepositTabNew07BusinessBinding includeTitle,
      LinearLayout lastMenu,
      TextView listHead1,
      TextView listHead2,
      TextView listHead3,
      TextView listHead3Unit,
      TextView listTab4,
      TextView listTab5,
      TextView moneyUnit,
      RecyclerView recyleView,
      TextView shenbaoClick,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.includeTitle = includeTitle;
    // Needs the field assigned just above. It links the included title to this binding, so the
    // title's rebind requests go through this one.
    setContainedBinding(this.includeTitle);
    this.lastMenu = lastMenu;
    this.listHead1 = listHead1;
    this.listHead2 = listHead2;
    this.listHead3 = listHead3;
    this.listHead3Unit = listHead3Unit;
    this.listTab4 = listTab4;
    this.listTab5 = listTab5;
    this.moneyUnit = moneyUnit;
    this.recyleView = recyleView;
    this.shenbaoClick = shenbaoClick;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Abstract, so the subclass decides how a new model is passed to the included title.
   */
  public abstract void setVm(@Nullable DepositFirmDynamicViewModel vm);

  @Nullable
  public DepositFirmDynamicViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. When attachToRoot is true the views are added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDepositFirmDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding inflates the layout and returns the binding mapped to it, and the call casts
   * that result to this class.
   */
  @NonNull
  @Deprecated
  public static FragmentDepositFirmDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositFirmDynamicBinding>inflateInternal(inflater, R.layout.fragment_deposit_firm_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static FragmentDepositFirmDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentDepositFirmDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositFirmDynamicBinding>inflateInternal(inflater, R.layout.fragment_deposit_firm_dynamic, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout, using the default component.
   */
  public static FragmentDepositFirmDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id and casts the result.
   */
  @Deprecated
  public static FragmentDepositFirmDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepositFirmDynamicBinding)bind(component, view, R.layout.fragment_deposit_firm_dynamic);
  }
}
