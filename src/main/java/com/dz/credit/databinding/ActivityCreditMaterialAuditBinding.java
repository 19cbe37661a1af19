/*
 * Abstract binding for the activity_credit_material_audit layout. It holds final references to the
 * included title binding, five text views and a picture pager, plus a bindable view model field
 * that subclasses fill through setVm. Each static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and the forms without a component
 * argument pass the default DataBindingComponent.
 */
package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dz.credit.R;
import com.dz.credit.viewmodel.CreditMaterialAuditViewModel;

public abstract class ActivityCreditMaterialAuditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCreditBusinessTitleBinding includeTitle;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMissing;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView vEmpty;

  @NonNull
  public final ViewPager vpPictures;

  /**
   * Protected so the concrete subclass can write it in setVm; getVm reads it and returns null
   * until it is set.
   */
  @Bindable
  protected CreditMaterialAuditViewModel mVm;

  protected ActivityCreditMaterialAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCreditBusinessTitleBinding includeTitle, TextView tvAccess,
      TextView tvCancel, TextView tvMissing, TextView tvPageIndex, TextView vEmpty,
      ViewPager vpPictures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the included title binding as a child, so rebinds of this binding carry into it.
    setContainedBinding(this.includeTitle);
    this.tvAccess = tvAccess;
    this.tvCancel = tvCancel;
    this.tvMissing = tvMissing;
    this.tvPageIndex = tvPageIndex;
    this.vEmpty = vEmpty;
    this.vpPictures = vpPictures;
  }

  public abstract void setVm(@Nullable CreditMaterialAuditViewModel vm);

  @Nullable
  public CreditMaterialAuditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreditMaterialAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, the parent that the inflated
    // views join.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component object; the non-deprecated three-argument form calls it
   * with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCreditMaterialAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditMaterialAuditBinding>inflateInternal(inflater, R.layout.activity_credit_material_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditMaterialAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditMaterialAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views come back unattached and the caller must add
    // the root to a hierarchy.
    return ViewDataBinding.<ActivityCreditMaterialAuditBinding>inflateInternal(inflater, R.layout.activity_credit_material_audit, null, false, component);
  }

  public static ActivityCreditMaterialAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditMaterialAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using this layout id, so view is expected to be an inflated
    // root of that layout.
    return (ActivityCreditMaterialAuditBinding)bind(component, view, R.layout.activity_credit_material_audit);
  }
}
