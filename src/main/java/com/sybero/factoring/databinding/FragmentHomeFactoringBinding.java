/*
 * Declares the typed view holder for the fragment_home_factoring layout: eleven views, one
 * ViewStubProxy and the HomeFactoringViewModel in mVm. Each static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or the base bind with that layout id and casts the result to
 * this type. The concrete subclass finds the views, wraps the stub and passes everything in
 * through the constructor; callers then use the fields directly.
 */
package com.sybero.factoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import com.dz.base.view.StyleTextView;
import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.HomeFactoringViewModel;

public abstract class FragmentHomeFactoringBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, and the subclass casts the view in its slot to that type.
   */
  @NonNull
  public final TextView ivDeclare;

  @NonNull
  public final LinearLayout llFactoringClassroom;

  @NonNull
  public final LinearLayout llSyberoSelection;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvFactoringRate;

  @NonNull
  public final RecyclerView rvFactoringSelection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBuy;

  /**
   * These two fields use the StyleTextView type, so the layout must declare that same class at
   * their ids or the subclass's cast fails.
   */
  @NonNull
  public final StyleTextView tvFactoring;

  @NonNull
  public final StyleTextView tvFactoringAgain;

  @NonNull
  public final TextView tvSale;

  /**
   * Holds a proxy, not a view. Until the stub is inflated, only getViewStub gives anything; after
   * inflation, getRoot and getBinding return the inflated content.
   */
  @NonNull
  public final ViewStubProxy vsSyberoSelection;

  /**
   * Written only by the subclass's setVm and returned unchanged by getVm, null included.
   */
  @Bindable
  protected HomeFactoringViewModel mVm;

  /**
   * Views arrive by position, and neighbouring parameters share types (two LinearLayouts, two
   * RecyclerViews, two StyleTextViews), so swapping a pair still compiles but wires the wrong
   * view.
   */
  protected FragmentHomeFactoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivDeclare, LinearLayout llFactoringClassroom,
      LinearLayout llSyberoSelection, NestedScrollView nestedScrollView,
      RecyclerView rvFactoringRate, RecyclerView rvFactoringSelection,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvBuy, StyleTextView tvFactoring,
      StyleTextView tvFactoringAgain, TextView tvSale, ViewStubProxy vsSyberoSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeclare = ivDeclare;
    this.llFactoringClassroom = llFactoringClassroom;
    this.llSyberoSelection = llSyberoSelection;
    this.nestedScrollView = nestedScrollView;
    this.rvFactoringRate = rvFactoringRate;
    this.rvFactoringSelection = rvFactoringSelection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBuy = tvBuy;
    this.tvFactoring = tvFactoring;
    this.tvFactoringAgain = tvFactoringAgain;
    this.tvSale = tvSale;
    this.vsSyberoSelection = vsSyberoSelection;
  }

  /**
   * Abstract so the subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable HomeFactoringViewModel vm);

  @Nullable
  public HomeFactoringViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeFactoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and attach flag behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeFactoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's id, which is what makes the cast to this type hold.
    return ViewDataBinding.<FragmentHomeFactoringBinding>inflateInternal(inflater, R.layout.fragment_home_factoring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFactoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeFactoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentHomeFactoringBinding>inflateInternal(inflater, R.layout.fragment_home_factoring, null, false, component);
  }

  public static FragmentHomeFactoringBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated root of this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFactoringBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id, so the view must be the root of that
    // layout.
    return (FragmentHomeFactoringBinding)bind(component, view, R.layout.fragment_home_factoring);
  }
}
