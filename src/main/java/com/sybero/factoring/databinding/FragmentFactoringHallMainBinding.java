/*
 * Declares typed references to the views of the factoring hall screen and a bindable view model,
 * plus static factories that inflate fragment_factoring_hall_main or attach to an existing view. A
 * subclass finds each view in the inflated tree and passes it to the protected constructor, which
 * only stores it; no included layout is linked. Callers create or bind an instance and then supply
 * the view model through the abstract setVm. getVm returns whatever was stored last, and returns
 * null before any assignment.
 */
package com.sybero.factoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.sybero.factoring.viewmodel.HomeFactoringViewModel;

public abstract class FragmentFactoringHallMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeclare;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final RadioGroup rgDirection;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected HomeFactoringViewModel mVm;

  protected FragmentFactoringHallMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeclare, RadioButton rbBuy, RadioButton rbSale,
      RadioGroup rgDirection, RecyclerView rvInfo, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvGrade, TextView tvProfession, TextView tvProperty, TextView tvType) {
    // _localFieldCount is the number of observed objects; the hall implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeclare = ivDeclare;
    this.rbBuy = rbBuy;
    this.rbSale = rbSale;
    this.rgDirection = rgDirection;
    this.rvInfo = rvInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvGrade = tvGrade;
    this.tvProfession = tvProfession;
    this.tvProperty = tvProperty;
    this.tvType = tvType;
  }

  public abstract void setVm(@Nullable HomeFactoringViewModel vm);

  @Nullable
  public HomeFactoringViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFactoringHallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload that takes a component, using the default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoringHallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the views are added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentFactoringHallMainBinding>inflateInternal(inflater, R.layout.fragment_factoring_hall_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactoringHallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the views get no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoringHallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates into no parent and never attaches.
    return ViewDataBinding.<FragmentFactoringHallMainBinding>inflateInternal(inflater, R.layout.fragment_factoring_hall_main, null, false, component);
  }

  public static FragmentFactoringHallMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactoringHallMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_factoring_hall_main.
    return (FragmentFactoringHallMainBinding)bind(component, view, R.layout.fragment_factoring_hall_main);
  }
}
