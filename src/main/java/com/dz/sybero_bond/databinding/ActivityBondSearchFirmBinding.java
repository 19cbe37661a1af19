/*
 * Gives typed access to the views of the firm search screen: the back button, two titles,
 * declareClick, the chooseLl row with select1 to select4, tab1 to tab4, and the swipe container
 * around the list, plus the vm variable. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which calls inflateInternal with
 * R.layout.activity_bond_search_firm. bind wraps a view that is already inflated. The subclass
 * finds all fifteen views and implements setVm, so this class only stores views and returns mVm.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondSearchFirmViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_bond_search_firm and the variable vm.
 */
public abstract class ActivityBondSearchFirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * chooseLl holds the select1 to select4 views as its children; they are exposed separately so
   * each can be reached without searching the row.
   */
  @NonNull
  public final LinearLayout chooseLl;

  @NonNull
  public final TextView declareClick;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView select1;

  @NonNull
  public final TextView select2;

  @NonNull
  public final TextView select3;

  @NonNull
  public final TextView select4;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @Bindable
  protected BondSearchFirmViewModel mVm;

  /**
   * All fifteen views arrive already found and in this parameter order; the subclass must pass
   * them in the same order, because two views of one type, such as tab1 and tab2, would otherwise
   * be swapped without a type error.
   */
  protected ActivityBondSearchFirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      LinearLayout chooseLl,
      TextView declareClick,
      RecyclerView recyleView,
      TextView select1,
      TextView select2,
      TextView select3,
      TextView select4,
      SwipeRefreshLayout swipeContainer,
      TextView tab1,
      TextView tab2,
      TextView tab3,
      TextView tab4,
      TextView title,
      TextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chooseLl = chooseLl;
    this.declareClick = declareClick;
    this.recyleView = recyleView;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.swipeContainer = swipeContainer;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.title = title;
    this.title1 = title1;
  }

  /**
   * Implemented by the subclass; getVm only returns what that implementation stored, or null
   * before any set.
   */
  public abstract void setVm(@Nullable BondSearchFirmViewModel vm);

  @Nullable
  public BondSearchFirmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBondSearchFirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondSearchFirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBondSearchFirmBinding>inflateInternal(inflater, R.layout.activity_bond_search_firm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondSearchFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondSearchFirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is left detached without parent
    // layout params.
    return ViewDataBinding.<ActivityBondSearchFirmBinding>inflateInternal(inflater, R.layout.activity_bond_search_firm, null, false, component);
  }

  public static ActivityBondSearchFirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBondSearchFirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts the lookup to activity_bond_search_firm before the result is cast to
    // this type.
    return (ActivityBondSearchFirmBinding)bind(component, view, R.layout.activity_bond_search_firm);
  }
}
