/*
 * Holds typed references to the views of the fragment_capital_rate layout and a slot for a
 * CapitalRateViewModel. It also supplies the static factories that create or attach a binding for
 * that layout. Every inflate and bind path ends in ViewDataBinding with the same layout id, and
 * the library picks the concrete subclass that fills the fields.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalRateViewModel;

public abstract class FragmentCapitalRateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backTv;

  @NonNull
  public final TextView declare;

  @NonNull
  public final View declareClick;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final TextView tabCheck;

  @NonNull
  public final TextView tabComments;

  @NonNull
  public final TextView tabNews;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass's setVm writes this field, and getVm returns it unchanged, so it stays null
   * until a view model is supplied.
   */
  @Bindable
  protected CapitalRateViewModel mVm;

  /**
   * Views arrive already found in the inflated tree, in parameter-list order. _localFieldCount
   * tells the superclass how many observed local fields it must track.
   */
  protected FragmentCapitalRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backTv, TextView declare, View declareClick, LinearLayout headerBar,
      TextView tabCheck, TextView tabComments, TextView tabNews, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.declare = declare;
    this.declareClick = declareClick;
    this.headerBar = headerBar;
    this.tabCheck = tabCheck;
    this.tabComments = tabComments;
    this.tabNews = tabNews;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable CapitalRateViewModel vm);

  @Nullable
  public CapitalRateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCapitalRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component registered through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapitalRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters for the layout's root view.
    return ViewDataBinding.<FragmentCapitalRateBinding>inflateInternal(inflater, R.layout.fragment_capital_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCapitalRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapitalRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and is not attached anywhere by this
    // call.
    return ViewDataBinding.<FragmentCapitalRateBinding>inflateInternal(inflater, R.layout.fragment_capital_rate, null, false, component);
  }

  public static FragmentCapitalRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_capital_rate tree, and the
    // library's result is cast to this type.
    return (FragmentCapitalRateBinding)bind(component, view, R.layout.fragment_capital_rate);
  }
}
