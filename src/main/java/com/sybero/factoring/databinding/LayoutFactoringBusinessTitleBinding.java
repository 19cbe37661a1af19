/*
 * Declares the typed view holder for the layout_factoring_business_title layout: three views plus
 * six independent view model slots of different types, mVm through mVm5. Each slot has a getter
 * and an abstract setter, and a host layout sets the slot it declares; for example, the tools
 * binding passes its FactoringToolsViewModel through setVm. The static factories resolve to
 * ViewDataBinding.inflateInternal or the base bind with this layout id, and the result is cast to
 * this type.
 */
package com.sybero.factoring.databinding;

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

import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.BusinessConfirmViewModel;
import com.sybero.factoring.viewmodel.BusinessProcessViewModel;
import com.sybero.factoring.viewmodel.FactoringCalculatorViewModel;
import com.sybero.factoring.viewmodel.FactoringPushViewModel;
import com.sybero.factoring.viewmodel.FactoringSearchViewModel;
import com.sybero.factoring.viewmodel.FactoringToolsViewModel;

public abstract class LayoutFactoringBusinessTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeclare;

  @NonNull
  public final TextView tvTitle;

  /**
   * The slots are separate fields, so setting one leaves the other five as they were, null until
   * they are set.
   */
  @Bindable
  protected FactoringToolsViewModel mVm;

  /**
   * Each numbered slot is keyed by its own variable id (vm1 to vm5) in the subclass's setVariable.
   */
  @Bindable
  protected BusinessProcessViewModel mVm1;

  @Bindable
  protected BusinessConfirmViewModel mVm2;

  @Bindable
  protected FactoringPushViewModel mVm3;

  @Bindable
  protected FactoringCalculatorViewModel mVm4;

  @Bindable
  protected FactoringSearchViewModel mVm5;

  /**
   * The views arrive by position, and ivBack and ivDeclare are both ImageViews, so swapping them
   * still compiles but exchanges the two fields.
   */
  protected LayoutFactoringBusinessTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivDeclare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDeclare = ivDeclare;
    this.tvTitle = tvTitle;
  }

  /**
   * This is the setter the tools binding calls during its binding pass whenever its vm or
   * invalidate bits are set.
   */
  public abstract void setVm(@Nullable FactoringToolsViewModel vm);

  @Nullable
  public FactoringToolsViewModel getVm() {
    return mVm;
  }

  /**
   * Like every setter here, this one is abstract, so the subclass decides whether storing the
   * value triggers a rebind.
   */
  public abstract void setVm1(@Nullable BusinessProcessViewModel vm1);

  @Nullable
  public BusinessProcessViewModel getVm1() {
    return mVm1;
  }

  public abstract void setVm2(@Nullable BusinessConfirmViewModel vm2);

  @Nullable
  public BusinessConfirmViewModel getVm2() {
    return mVm2;
  }

  public abstract void setVm3(@Nullable FactoringPushViewModel vm3);

  @Nullable
  public FactoringPushViewModel getVm3() {
    return mVm3;
  }

  public abstract void setVm4(@Nullable FactoringCalculatorViewModel vm4);

  @Nullable
  public FactoringCalculatorViewModel getVm4() {
    return mVm4;
  }

  public abstract void setVm5(@Nullable FactoringSearchViewModel vm5);

  @Nullable
  public FactoringSearchViewModel getVm5() {
    return mVm5;
  }

  @NonNull
  public static LayoutFactoringBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and attach flag behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFactoringBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's id, which is what makes the cast to this type hold.
    return ViewDataBinding.<LayoutFactoringBusinessTitleBinding>inflateInternal(inflater, R.layout.layout_factoring_business_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFactoringBusinessTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFactoringBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<LayoutFactoringBusinessTitleBinding>inflateInternal(inflater, R.layout.layout_factoring_business_title, null, false, component);
  }

  public static LayoutFactoringBusinessTitleBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated root of this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFactoringBusinessTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id, so the view must be the root of that
    // layout.
    return (LayoutFactoringBusinessTitleBinding)bind(component, view, R.layout.layout_factoring_business_title);
  }
}
