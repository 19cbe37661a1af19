/*
 * Holds three views of a title layout, back, ivDeclare and tvTitle, plus eight independent
 * bindable view model slots. Each slot has a distinct credit view model type, an abstract setter
 * and a plain getter. Static factories inflate or bind R.layout.layout_credit_business_title
 * through ViewDataBinding, and the concrete subclass supplies the views through the protected
 * constructor. Setting one slot leaves the other seven untouched, and any slot never set reads as
 * null.
 */
package com.dz.credit.databinding;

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

import com.dz.credit.R;
import com.dz.credit.viewmodel.CreditConfirmViewModel;
import com.dz.credit.viewmodel.CreditMaterialAuditViewModel;
import com.dz.credit.viewmodel.CreditMaterialUploadViewModel;
import com.dz.credit.viewmodel.CreditProcessViewModel;
import com.dz.credit.viewmodel.CreditPushViewModel;
import com.dz.credit.viewmodel.CreditSearchResultViewModel;
import com.dz.credit.viewmodel.CreditSearchViewModel;
import com.dz.credit.viewmodel.CreditToolsViewModel;

public abstract class LayoutCreditBusinessTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivDeclare;

  @NonNull
  public final TextView tvTitle;

  /**
   * mVm through mVm7 are separate fields, and the suffix only tells them apart. Each is assigned
   * by its matching setter in the subclass.
   */
  @Bindable
  protected CreditToolsViewModel mVm;

  @Bindable
  protected CreditSearchViewModel mVm1;

  @Bindable
  protected CreditSearchResultViewModel mVm2;

  @Bindable
  protected CreditConfirmViewModel mVm3;

  @Bindable
  protected CreditMaterialAuditViewModel mVm4;

  @Bindable
  protected CreditMaterialUploadViewModel mVm5;

  @Bindable
  protected CreditProcessViewModel mVm6;

  @Bindable
  protected CreditPushViewModel mVm7;

  /**
   * Only the three views are taken here; all eight view model slots start null and are filled
   * later by the setters.
   */
  protected LayoutCreditBusinessTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView ivDeclare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivDeclare = ivDeclare;
    this.tvTitle = tvTitle;
  }

  /**
   * Each setter accepts null, which empties that slot.
   */
  public abstract void setVm(@Nullable CreditToolsViewModel vm);

  public abstract void setVm1(@Nullable CreditSearchViewModel vm1);

  public abstract void setVm2(@Nullable CreditSearchResultViewModel vm2);

  public abstract void setVm3(@Nullable CreditConfirmViewModel vm3);

  public abstract void setVm4(@Nullable CreditMaterialAuditViewModel vm4);

  public abstract void setVm5(@Nullable CreditMaterialUploadViewModel vm5);

  public abstract void setVm6(@Nullable CreditProcessViewModel vm6);

  public abstract void setVm7(@Nullable CreditPushViewModel vm7);

  @Nullable
  public CreditToolsViewModel getVm() {
    return mVm;
  }

  @Nullable
  public CreditSearchViewModel getVm1() {
    return mVm1;
  }

  @Nullable
  public CreditSearchResultViewModel getVm2() {
    return mVm2;
  }

  @Nullable
  public CreditConfirmViewModel getVm3() {
    return mVm3;
  }

  @Nullable
  public CreditMaterialAuditViewModel getVm4() {
    return mVm4;
  }

  @Nullable
  public CreditMaterialUploadViewModel getVm5() {
    return mVm5;
  }

  @Nullable
  public CreditProcessViewModel getVm6() {
    return mVm6;
  }

  @Nullable
  public CreditPushViewModel getVm7() {
    return mVm7;
  }

  @NonNull
  public static LayoutCreditBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot directs, and the type
    // parameter casts the returned binding.
    return ViewDataBinding.<LayoutCreditBusinessTitleBinding>inflateInternal(inflater, R.layout.layout_credit_business_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreditBusinessTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditBusinessTitleBinding>inflateInternal(inflater, R.layout.layout_credit_business_title, null, false, component);
  }

  @NonNull
  public static LayoutCreditBusinessTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditBusinessTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding is built, which is what makes the cast hold.
    return (LayoutCreditBusinessTitleBinding)bind(component, view, R.layout.layout_credit_business_title);
  }
}
