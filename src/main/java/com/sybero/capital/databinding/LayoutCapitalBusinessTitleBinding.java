/*
 * Binds the layout_capital_business_title layout, which has two image views and a title text view.
 * It also holds four independent view model slots of different types, each with its own abstract
 * setter and a getter. Any subset of the four may be set, and the getter of an unset slot returns
 * null. Inflation and binding go through ViewDataBinding and return a concrete subclass that
 * supplies the three views through the protected constructor.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalDeclareViewModel;
import com.sybero.capital.viewmodel.CapitalHistorySearchViewModel;
import com.sybero.capital.viewmodel.CapitalProcessViewModel;
import com.sybero.capital.viewmodel.CapitalTodayOrderViewModel;

public abstract class LayoutCapitalBusinessTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeclare;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CapitalDeclareViewModel mVm;

  @Bindable
  protected CapitalHistorySearchViewModel mVm1;

  @Bindable
  protected CapitalProcessViewModel mVm2;

  @Bindable
  protected CapitalTodayOrderViewModel mVm3;

  protected LayoutCapitalBusinessTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivDeclare, TextView tvTitle) {
    // Views are kept in parameter order (ivBack, ivDeclare, tvTitle), which the subclass must
    // match when it casts its slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDeclare = ivDeclare;
    this.tvTitle = tvTitle;
  }

  /**
   * Each of the four abstract setters is implemented in the subclass by storing its value only.
   */
  public abstract void setVm(@Nullable CapitalDeclareViewModel vm);

  @Nullable
  public CapitalDeclareViewModel getVm() {
    return mVm;
  }

  public abstract void setVm1(@Nullable CapitalHistorySearchViewModel vm1);

  @Nullable
  public CapitalHistorySearchViewModel getVm1() {
    return mVm1;
  }

  public abstract void setVm2(@Nullable CapitalProcessViewModel vm2);

  @Nullable
  public CapitalProcessViewModel getVm2() {
    return mVm2;
  }

  public abstract void setVm3(@Nullable CapitalTodayOrderViewModel vm3);

  @Nullable
  public CapitalTodayOrderViewModel getVm3() {
    return mVm3;
  }

  @NonNull
  public static LayoutCapitalBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCapitalBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCapitalBusinessTitleBinding>inflateInternal(inflater, R.layout.layout_capital_business_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCapitalBusinessTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCapitalBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCapitalBusinessTitleBinding>inflateInternal(inflater, R.layout.layout_capital_business_title, null, false, component);
  }

  public static LayoutCapitalBusinessTitleBinding bind(@NonNull View view) {
    // The view must come from layout_capital_business_title, because bind looks it up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCapitalBusinessTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCapitalBusinessTitleBinding)bind(component, view, R.layout.layout_capital_business_title);
  }
}
