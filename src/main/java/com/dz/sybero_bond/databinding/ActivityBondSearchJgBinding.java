/*
 * Gives typed access to the institution search screen's back button, its search text field with a
 * cancel icon, and the result list, plus the vm variable. The inflate overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which call
 * inflateInternal with R.layout.activity_bond_search_jg. bind wraps a view that is already
 * inflated. The subclass finds the four views and implements setVm.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondSearchJGViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_bond_search_jg and the variable vm.
 */
public abstract class ActivityBondSearchJgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView discountRec;

  /**
   * discountSearch is the only editable view; the other fields are images and a list.
   */
  @NonNull
  public final EditText discountSearch;

  @Bindable
  protected BondSearchJGViewModel mVm;

  /**
   * The four views arrive already found; back and cancel are both ImageViews, so swapping them in
   * this order would not cause a type error.
   */
  protected ActivityBondSearchJgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ImageView cancel,
      RecyclerView discountRec,
      EditText discountSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.discountRec = discountRec;
    this.discountSearch = discountSearch;
  }

  /**
   * Implemented by the subclass; getVm only returns what that implementation stored, or null
   * before any set.
   */
  public abstract void setVm(@Nullable BondSearchJGViewModel vm);

  @Nullable
  public BondSearchJGViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBondSearchJgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondSearchJgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBondSearchJgBinding>inflateInternal(inflater, R.layout.activity_bond_search_jg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondSearchJgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondSearchJgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is left detached without parent
    // layout params.
    return ViewDataBinding.<ActivityBondSearchJgBinding>inflateInternal(inflater, R.layout.activity_bond_search_jg, null, false, component);
  }

  public static ActivityBondSearchJgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBondSearchJgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts the lookup to activity_bond_search_jg before the result is cast to
    // this type.
    return (ActivityBondSearchJgBinding)bind(component, view, R.layout.activity_bond_search_jg);
  }
}
