/*
 * Abstract data binding for the activity_business_confirm layout. It exposes the included title
 * binding and seven TextViews as final fields, and holds a BusinessConfirmViewModel in mVm. Every
 * static inflate and bind overload ends up in ViewDataBinding's inflateInternal or bind with this
 * layout's resource id, which returns the concrete subclass. The subclass implements setVm and
 * decides when the view model reaches the views.
 */
package com.sybero.factoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.BusinessConfirmViewModel;

public abstract class ActivityBusinessConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFactoringBusinessTitleBinding includeTitle;

  @NonNull
  public final TextView tvAbandon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTradeDay;

  @Bindable
  protected BusinessConfirmViewModel mVm;

  protected ActivityBusinessConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFactoringBusinessTitleBinding includeTitle, TextView tvAbandon, TextView tvAmount,
      TextView tvConfirm, TextView tvDeadline, TextView tvDesc, TextView tvRate,
      TextView tvTradeDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the included title binding as a child, so its pending changes are run together
    // with this binding's and it receives the same lifecycle owner.
    setContainedBinding(this.includeTitle);
    this.tvAbandon = tvAbandon;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvDeadline = tvDeadline;
    this.tvDesc = tvDesc;
    this.tvRate = tvRate;
    this.tvTradeDay = tvTradeDay;
  }

  /**
   * Implemented by the concrete class, which stores the view model, marks it dirty and requests a
   * rebind. Null is accepted and is passed on to the title.
   */
  public abstract void setVm(@Nullable BusinessConfirmViewModel vm);

  @Nullable
  public BusinessConfirmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBusinessConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. The four-argument overload it delegates
    // to is deprecated only for direct calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityBusinessConfirmBinding>inflateInternal(inflater, R.layout.activity_business_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityBusinessConfirmBinding>inflateInternal(inflater, R.layout.activity_business_confirm, null, false, component);
  }

  public static ActivityBusinessConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_business_confirm; the
    // underlying bind checks that the view's layout tag matches this layout.
    return (ActivityBusinessConfirmBinding)bind(component, view, R.layout.activity_business_confirm);
  }
}
