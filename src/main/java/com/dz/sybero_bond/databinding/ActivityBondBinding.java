/*
 * Data binding base for the activity_bond layout. It holds the layout's seven views as final
 * fields and offers static inflate and bind factories that go through ViewDataBinding. The
 * factories without a component argument fill in DataBindingUtil's default component, and the
 * concrete subclass supplies the view references to the constructor.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dz.sybero_bond.R;

public abstract class ActivityBondBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final TextView tabBondInformation;

  @NonNull
  public final TextView tabDetail;

  @NonNull
  public final TextView tabPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed to ViewDataBinding for observed local fields. The views are stored
   * once and never reassigned.
   */
  protected ActivityBondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, LinearLayout headerBar, TextView tabBondInformation, TextView tabDetail,
      TextView tabPrice, TextView title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.headerBar = headerBar;
    this.tabBondInformation = tabBondInformation;
    this.tabDetail = tabDetail;
    this.tabPrice = tabPrice;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bond and returns the binding created for it, cast
    // by the type argument.
    return ViewDataBinding.<ActivityBondBinding>inflateInternal(inflater, R.layout.activity_bond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityBondBinding>inflateInternal(inflater, R.layout.activity_bond, null, false, component);
  }

  public static ActivityBondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBondBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one. The cast
    // assumes the view came from activity_bond.
    return (ActivityBondBinding)bind(component, view, R.layout.activity_bond);
  }
}
