/*
 * Declares the typed view holder for the fragment_factoring_user_main layout: sixteen views held
 * in public final fields, plus the FactoringUserMainViewModel in mVm. Each static inflate and bind
 * factory resolves to ViewDataBinding.inflateInternal or the base bind with that one layout id and
 * casts the result to this type. The concrete subclass finds the views and passes them into the
 * constructor, and callers then reach the views directly through the fields.
 */
package com.sybero.factoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.FactoringUserMainViewModel;

public abstract class FragmentFactoringUserMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeclare;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final RadioButton rbDynamic;

  @NonNull
  public final RadioButton rbStatistics;

  @NonNull
  public final RadioGroup rgPageType;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final SwipeRefreshLayout srlDynamic;

  @NonNull
  public final SwipeRefreshLayout srlStatistics;

  @NonNull
  public final TextView tvDirectionDynamic;

  @NonNull
  public final TextView tvDirectionStatistics;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvType;

  /**
   * Written only by the subclass's setVm and returned unchanged by getVm, null included.
   */
  @Bindable
  protected FactoringUserMainViewModel mVm;

  /**
   * Views arrive by position, and several neighbouring parameters share a type: two LinearLayouts,
   * two RadioButtons, two RecyclerViews, two SwipeRefreshLayouts and six TextViews. Swapping two
   * of them still compiles but wires a field to the wrong view.
   */
  protected FragmentFactoringUserMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeclare, LinearLayout llDynamic, LinearLayout llStatistics,
      RadioButton rbDynamic, RadioButton rbStatistics, RadioGroup rgPageType,
      RecyclerView rvDynamic, RecyclerView rvStatistics, SwipeRefreshLayout srlDynamic,
      SwipeRefreshLayout srlStatistics, TextView tvDirectionDynamic,
      TextView tvDirectionStatistics, TextView tvOrderState, TextView tvReason,
      TextView tvTimeType, TextView tvType) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeclare = ivDeclare;
    this.llDynamic = llDynamic;
    this.llStatistics = llStatistics;
    this.rbDynamic = rbDynamic;
    this.rbStatistics = rbStatistics;
    this.rgPageType = rgPageType;
    this.rvDynamic = rvDynamic;
    this.rvStatistics = rvStatistics;
    this.srlDynamic = srlDynamic;
    this.srlStatistics = srlStatistics;
    this.tvDirectionDynamic = tvDirectionDynamic;
    this.tvDirectionStatistics = tvDirectionStatistics;
    this.tvOrderState = tvOrderState;
    this.tvReason = tvReason;
    this.tvTimeType = tvTimeType;
    this.tvType = tvType;
  }

  /**
   * Abstract so the subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable FactoringUserMainViewModel vm);

  @Nullable
  public FactoringUserMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFactoringUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload; the parent and attach
    // flag behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoringUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's id, which is what makes the cast to this type hold.
    return ViewDataBinding.<FragmentFactoringUserMainBinding>inflateInternal(inflater, R.layout.fragment_factoring_user_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactoringUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Also uses the default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoringUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentFactoringUserMainBinding>inflateInternal(inflater, R.layout.fragment_factoring_user_main, null, false, component);
  }

  public static FragmentFactoringUserMainBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated root of this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactoringUserMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id, so the view must be the root of that
    // layout.
    return (FragmentFactoringUserMainBinding)bind(component, view, R.layout.fragment_factoring_user_main);
  }
}
