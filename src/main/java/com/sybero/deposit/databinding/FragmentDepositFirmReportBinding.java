/*
 * Declares the typed view holder for the fragment_deposit_firm_report layout. Callers get an
 * instance through the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding. The concrete subclass, FragmentDepositFirmReportBindingImpl, supplies every
 * view reference through the protected constructor. Each view field is final and non-null once
 * built, so callers can use the fields directly after inflate or bind returns. The view model is
 * stored in mVm; setVm is abstract so the subclass decides what setting it does, and getVm only
 * reads the stored reference.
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
import com.sybero.deposit.viewmodel.DepositFirmReportViewModel;

/**
 * Binding for fragment_deposit_firm_report: two filter buttons, the amount unit and the
 * refreshable report table.
 */
public abstract class FragmentDepositFirmReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView libtext;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView selectOne;

  @NonNull
  public final TextView selectTwo;

  @NonNull
  public final LinearLayout selectZeroLl;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @Bindable
  protected DepositFirmReportViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate; the view
   * arguments arrive already resolved from the layout's id-to-slot table.
   */
  protected FragmentDepositFirmReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView libtext,
      RecyclerView recyleView,
      TextView selectOne,
      TextView selectTwo,
      LinearLayout selectZeroLl,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libtext = libtext;
    this.recyleView = recyleView;
    this.selectOne = selectOne;
    this.selectTwo = selectTwo;
    this.selectZeroLl = selectZeroLl;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setVm(@Nullable DepositFirmReportViewModel vm);

  @Nullable
  public DepositFirmReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDepositFirmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any binding adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositFirmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<FragmentDepositFirmReportBinding>inflateInternal(inflater, R.layout.fragment_deposit_firm_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositFirmReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositFirmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no container layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentDepositFirmReportBinding>inflateInternal(inflater, R.layout.fragment_deposit_firm_report, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of a fragment_deposit_firm_report inflation.
   */
  public static FragmentDepositFirmReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositFirmReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepositFirmReportBinding)bind(component, view, R.layout.fragment_deposit_firm_report);
  }
}
