/*
 * Gives typed handles to the thirteen id-carrying views of R.layout.fragment_bond_firm_report and
 * holds the bindable BondFirmReportViewModel slot. The views are four select TextViews, four rab
 * TextViews, three tab TextViews, a SwipeRefreshLayout and a RecyclerView. Every inflate and bind
 * overload reaches ViewDataBinding for this layout, defaulting the component when none is given.
 * The subclass fills the fields from its slot array and implements setVm, and getVm reads the
 * shared mVm.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondFirmReportViewModel;

/**
 * Holds the id-carrying views of R.layout.fragment_bond_firm_report and the variable vm.
 */
public abstract class FragmentBondFirmReportBinding extends ViewDataBinding {
  /**
   * The fields are declared in name order. Their slots in the subclass run select 1 to 4, rab 1 to
   * 4, tab 2 to 4, the swipe container, then the recycler.
   */
  @NonNull
  public final TextView rab1;

  @NonNull
  public final TextView rab2;

  @NonNull
  public final TextView rab3;

  @NonNull
  public final TextView rab4;

  /**
   * The field takes its name from the layout id recyle_view, so renaming that id renames this
   * field for every caller.
   */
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

  /**
   * Typed as SwipeRefreshLayout, so the layout element with this id must be that class or the
   * constructor's cast fails.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The slot map holds only tab_2, tab_3 and tab_4, so there is no tab1 field.
   */
  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  /**
   * Written only by the subclass's setVm, so getVm returns null until a view model is set.
   */
  @Bindable
  protected BondFirmReportViewModel mVm;

  /**
   * Thirteen views arrive in name order. The subclass maps each one from its slot index before
   * this constructor stores them.
   */
  protected FragmentBondFirmReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rab1,
      TextView rab2,
      TextView rab3,
      TextView rab4,
      RecyclerView recyleView,
      TextView select1,
      TextView select2,
      TextView select3,
      TextView select4,
      SwipeRefreshLayout swipeContainer,
      TextView tab2,
      TextView tab3,
      TextView tab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rab1 = rab1;
    this.rab2 = rab2;
    this.rab3 = rab3;
    this.rab4 = rab4;
    this.recyleView = recyleView;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.swipeContainer = swipeContainer;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
  }

  public abstract void setVm(@Nullable BondFirmReportViewModel vm);

  @Nullable
  public BondFirmReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBondFirmReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, giving the same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondFirmReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call. root and attachToRoot behave as they do for
    // LayoutInflater.
    return ViewDataBinding.<FragmentBondFirmReportBinding>inflateInternal(inflater, R.layout.fragment_bond_firm_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondFirmReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondFirmReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view is left for the caller to
    // place.
    return ViewDataBinding.<FragmentBondFirmReportBinding>inflateInternal(inflater, R.layout.fragment_bond_firm_report, null, false, component);
  }

  public static FragmentBondFirmReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBondFirmReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The layout id decides the binding
    // class behind the cast.
    return (FragmentBondFirmReportBinding)bind(component, view, R.layout.fragment_bond_firm_report);
  }
}
