/*
 * Declares a data-binding class for a tab strip of four TextViews and four tab LinearLayouts, plus
 * a bindable RiskManagerViewModel variable. The concrete binding logic is left to a subclass that
 * implements setVm. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component. They then delegate to the deprecated overloads that take one, which call
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.dz.base.databinding;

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

import com.dz.base.R;
import com.dz.base.ui.fragment.RiskManagerViewModel;

public abstract class TitleTabNew07BusinessNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView select1;

  @NonNull
  public final TextView select2;

  @NonNull
  public final TextView select3;

  @NonNull
  public final TextView select4;

  @NonNull
  public final LinearLayout titleTab1;

  @NonNull
  public final LinearLayout titleTab2;

  @NonNull
  public final LinearLayout titleTab3;

  @NonNull
  public final LinearLayout titleTab4;

  /**
   * Written only through setVm, which subclasses implement; getVm returns the last stored value,
   * or null before any is set.
   */
  @Bindable
  protected RiskManagerViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local fields the
   * subclass tracks.
   */
  protected TitleTabNew07BusinessNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView select1, TextView select2, TextView select3, TextView select4,
      LinearLayout titleTab1, LinearLayout titleTab2, LinearLayout titleTab3,
      LinearLayout titleTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.titleTab1 = titleTab1;
    this.titleTab2 = titleTab2;
    this.titleTab3 = titleTab3;
    this.titleTab4 = titleTab4;
  }

  public abstract void setVm(@Nullable RiskManagerViewModel vm);

  @Nullable
  public RiskManagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TitleTabNew07BusinessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTabNew07BusinessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to root follows attachToRoot; with a null root it must be
    // false.
    return ViewDataBinding.<TitleTabNew07BusinessNewBinding>inflateInternal(inflater, R.layout.title_tab_new_07_business_new, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTabNew07BusinessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTabNew07BusinessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleTabNew07BusinessNewBinding>inflateInternal(inflater, R.layout.title_tab_new_07_business_new, null, false, component);
  }

  public static TitleTabNew07BusinessNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTabNew07BusinessNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a base-typed binding, which is cast here, so a binding of
    // another class for this view throws ClassCastException.
    return (TitleTabNew07BusinessNewBinding)bind(component, view, R.layout.title_tab_new_07_business_new);
  }
}
