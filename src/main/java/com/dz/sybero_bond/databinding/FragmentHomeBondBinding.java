/*
 * Abstract data-binding class for the fragment_home_bond layout, holding one field per view that
 * has an id, plus a HomeBondViewModel variable whose setter the generated subclass supplies. The
 * fields include the rate and selection lists, a swipe-to-refresh container inside a nested scroll
 * view, a news marquee, several StyleTextView entries and the containers around them. An included
 * layout is held as its own binding object, and a view stub is held through a proxy that creates
 * its views only when inflated. As in the other generated classes, every inflate and bind overload
 * ends in ViewDataBinding with this layout id and, unless a component is given, the default
 * component.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.MarqueeView;
import com.dz.base.view.StyleTextView;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.HomeBondViewModel;

public abstract class FragmentHomeBondBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; its views are reached through this object rather than as
   * fields of this class.
   */
  @NonNull
  public final LayoutBondHomeSyberoSelectionBinding bondInclude;

  @NonNull
  public final MarqueeView bondNews;

  @NonNull
  public final TextView ivBondDeclare;

  @NonNull
  public final StyleTextView llBondClassroom;

  @NonNull
  public final LinearLayout llBondStrategies;

  @NonNull
  public final LinearLayout llInvestmentPlace;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout newsRel;

  @NonNull
  public final RecyclerView rvBondRate;

  @NonNull
  public final RecyclerView rvBondSelection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StyleTextView tvBondCalculator;

  @NonNull
  public final StyleTextView tvBondCalendar;

  @NonNull
  public final StyleTextView tvBondRatingQuery;

  @NonNull
  public final StyleTextView tvBondTypeCredit;

  @NonNull
  public final StyleTextView tvBondTypeRate;

  /**
   * Proxy for a ViewStub; the stub's views, and any binding for them, exist only after the stub
   * has been inflated.
   */
  @NonNull
  public final ViewStubProxy vsSyberoSelection;

  /**
   * View model set through setVm; stays null until the subclass receives one.
   */
  @Bindable
  protected HomeBondViewModel mVm;

  protected FragmentHomeBondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBondHomeSyberoSelectionBinding bondInclude, MarqueeView bondNews,
      TextView ivBondDeclare, StyleTextView llBondClassroom, LinearLayout llBondStrategies,
      LinearLayout llInvestmentPlace, NestedScrollView nestedScrollView, RelativeLayout newsRel,
      RecyclerView rvBondRate, RecyclerView rvBondSelection, SwipeRefreshLayout swipeRefreshLayout,
      StyleTextView tvBondCalculator, StyleTextView tvBondCalendar, StyleTextView tvBondRatingQuery,
      StyleTextView tvBondTypeCredit, StyleTextView tvBondTypeRate, ViewStubProxy vsSyberoSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bondInclude = bondInclude;
    // Registers the included binding as contained in this one, so the data-binding library rebinds
    // it together with this binding.
    setContainedBinding(this.bondInclude);
    this.bondNews = bondNews;
    this.ivBondDeclare = ivBondDeclare;
    this.llBondClassroom = llBondClassroom;
    this.llBondStrategies = llBondStrategies;
    this.llInvestmentPlace = llInvestmentPlace;
    this.nestedScrollView = nestedScrollView;
    this.newsRel = newsRel;
    this.rvBondRate = rvBondRate;
    this.rvBondSelection = rvBondSelection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBondCalculator = tvBondCalculator;
    this.tvBondCalendar = tvBondCalendar;
    this.tvBondRatingQuery = tvBondRatingQuery;
    this.tvBondTypeCredit = tvBondTypeCredit;
    this.tvBondTypeRate = tvBondTypeRate;
    // Every view is assigned before the constructor ends, so all the non-null fields are set as
    // soon as the binding exists.
    this.vsSyberoSelection = vsSyberoSelection;
  }

  /**
   * Implemented by the generated subclass, which stores the value in mVm.
   */
  public abstract void setVm(@Nullable HomeBondViewModel vm);

  @Nullable
  public HomeBondViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBondBinding>inflateInternal(inflater, R.layout.fragment_home_bond, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentHomeBondBinding>inflateInternal(inflater, R.layout.fragment_home_bond, null, false, component);
  }

  public static FragmentHomeBondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBondBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from fragment_bill_mian_viewpager's sibling layout
    // fragment_home_bond; the result is cast to this type.
    return (FragmentHomeBondBinding)bind(component, view, R.layout.fragment_home_bond);
  }
}
