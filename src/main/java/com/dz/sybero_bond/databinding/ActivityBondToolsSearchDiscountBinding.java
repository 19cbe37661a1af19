/*
 * Exposes the id-carrying views of R.layout.activity_bond_tools_search_discount, among them an
 * EditText, a RecyclerView and a LineBreakLayout, as public final fields. It also keeps the vm
 * variable and offers static factories for the layout. A subclass fills the fields through the
 * protected constructor and supplies setVm. Each inflate and bind overload ends in a
 * ViewDataBinding helper called with this layout id. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dz.base.view.LineBreakLayout;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondToolsSearchViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_bond_tools_search_discount and the variable vm.
 */
public abstract class ActivityBondToolsSearchDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final ImageView cleanSearchInfo;

  @NonNull
  public final RecyclerView discountRec;

  @NonNull
  public final EditText discountSearch;

  @NonNull
  public final LinearLayout searchHistoryInfoLl;

  @NonNull
  public final LineBreakLayout searchHistoryList;

  /**
   * Holds whatever the subclass's setVm last stored; it is null before any assignment, and getVm
   * hands it out unchanged.
   */
  @Bindable
  protected BondToolsSearchViewModel mVm;

  /**
   * The subclass passes views already cast from its slot array; swapping two parameters of the
   * same type, such as the four ImageViews, would compile but bind the wrong views to the fields.
   */
  protected ActivityBondToolsSearchDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      ImageView backIcon,
      ImageView cancle,
      ImageView cleanSearchInfo,
      RecyclerView discountRec,
      EditText discountSearch,
      LinearLayout searchHistoryInfoLl,
      LineBreakLayout searchHistoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backIcon = backIcon;
    this.cancle = cancle;
    this.cleanSearchInfo = cleanSearchInfo;
    this.discountRec = discountRec;
    this.discountSearch = discountSearch;
    this.searchHistoryInfoLl = searchHistoryInfoLl;
    this.searchHistoryList = searchHistoryList;
  }

  public abstract void setVm(@Nullable BondToolsSearchViewModel vm);

  @Nullable
  public BondToolsSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBondToolsSearchDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, which
    // DataBindingUtil returns and which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondToolsSearchDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityBondToolsSearchDiscountBinding>inflateInternal(inflater, R.layout.activity_bond_tools_search_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondToolsSearchDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits callers that set the result as a screen's content
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondToolsSearchDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, the same as the three-argument form called with those values.
    return ViewDataBinding.<ActivityBondToolsSearchDiscountBinding>inflateInternal(inflater, R.layout.activity_bond_tools_search_discount, null, false, component);
  }

  public static ActivityBondToolsSearchDiscountBinding bind(@NonNull View view) {
    // For a view whose tree was inflated from this layout; the binding is built over the existing
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBondToolsSearchDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building a binding for this layout id.
    return (ActivityBondToolsSearchDiscountBinding)bind(component, view, R.layout.activity_bond_tools_search_discount);
  }
}
