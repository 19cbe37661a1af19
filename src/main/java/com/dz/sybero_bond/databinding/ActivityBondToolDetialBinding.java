/*
 * Exposes the views of R.layout.activity_bond_tool_detial that carry ids, plus the vm variable, as
 * fields of one binding object. It also offers static factories that inflate that layout or wrap a
 * view already inflated from it. A subclass fills every field through the protected constructor
 * and supplies setVm. Each factory passes the same layout id to the ViewDataBinding helpers. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.dz.sybero_bond.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondToolDetialInfoViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_bond_tool_detial and the variable vm.
 */
public abstract class ActivityBondToolDetialBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final LinearLayout headerText;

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
   * Written only by a subclass's setVm; getVm returns it, and it stays null until a view model is
   * assigned.
   */
  @Bindable
  protected BondToolDetialInfoViewModel mVm;

  /**
   * Stores views that the subclass has already pulled from the inflated tree, so argument order
   * must match the subclass's casts or views land in the wrong fields; _localFieldCount tells the
   * base class how many observable slots the subclass tracks.
   */
  protected ActivityBondToolDetialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      LinearLayout headerBar,
      LinearLayout headerText,
      TextView tabBondInformation,
      TextView tabDetail,
      TextView tabPrice,
      TextView title,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.headerBar = headerBar;
    this.headerText = headerText;
    this.tabBondInformation = tabBondInformation;
    this.tabDetail = tabDetail;
    this.tabPrice = tabPrice;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable BondToolDetialInfoViewModel vm);

  @Nullable
  public BondToolDetialInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBondToolDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater.inflate, root supplies layout params and, when attachToRoot is true,
    // receives the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondToolDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds its binding with the given component,
    // which may be null.
    return ViewDataBinding.<ActivityBondToolDetialBinding>inflateInternal(inflater, R.layout.activity_bond_tool_detial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondToolDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondToolDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBondToolDetialBinding>inflateInternal(inflater, R.layout.activity_bond_tool_detial, null, false, component);
  }

  public static ActivityBondToolDetialBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBondToolDetialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBondToolDetialBinding)bind(component, view, R.layout.activity_bond_tool_detial);
  }
}
