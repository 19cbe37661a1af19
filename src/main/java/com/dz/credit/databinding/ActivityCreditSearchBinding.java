/*
 * Declares the binding for the credit search screen: the title include, six LinearLayouts, eleven
 * TextViews and a bindable view model, all exposed as public fields. A subclass passes every view
 * into the constructor and implements setVm. The static inflate and bind methods create or wrap
 * the activity_credit_search layout and return the subclass typed as this class.
 */
package com.dz.credit.databinding;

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

import com.dz.credit.R;
import com.dz.credit.viewmodel.CreditSearchViewModel;

public abstract class ActivityCreditSearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCreditBusinessTitleBinding includeTitle;

  /**
   * Five of the six LinearLayouts share a suffix with a TextView below (company property, credit
   * demand, give limit, grade, grade remand); llOrgAssets has no TextView of the same name.
   */
  @NonNull
  public final LinearLayout llCompanyProperty;

  @NonNull
  public final LinearLayout llCreditDemand;

  @NonNull
  public final LinearLayout llGiveLimit;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llGradeRemand;

  @NonNull
  public final LinearLayout llOrgAssets;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompanyProperty;

  @NonNull
  public final TextView tvCreditDemand;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvGiveLimit;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeRemand;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotalAssets;

  @NonNull
  public final TextView tvType;

  /**
   * Written by setVm in a subclass and returned as is by getVm.
   */
  @Bindable
  protected CreditSearchViewModel mVm;

  protected ActivityCreditSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCreditBusinessTitleBinding includeTitle, LinearLayout llCompanyProperty,
      LinearLayout llCreditDemand, LinearLayout llGiveLimit, LinearLayout llGrade,
      LinearLayout llGradeRemand, LinearLayout llOrgAssets, TextView tvArea,
      TextView tvCompanyProperty, TextView tvCreditDemand, TextView tvDirection,
      TextView tvGiveLimit, TextView tvGrade, TextView tvGradeRemand, TextView tvReset,
      TextView tvSearch, TextView tvTotalAssets, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Makes the include contained in this binding, so it is rebound along with it.
    setContainedBinding(this.includeTitle);
    this.llCompanyProperty = llCompanyProperty;
    this.llCreditDemand = llCreditDemand;
    this.llGiveLimit = llGiveLimit;
    this.llGrade = llGrade;
    this.llGradeRemand = llGradeRemand;
    this.llOrgAssets = llOrgAssets;
    this.tvArea = tvArea;
    this.tvCompanyProperty = tvCompanyProperty;
    this.tvCreditDemand = tvCreditDemand;
    this.tvDirection = tvDirection;
    this.tvGiveLimit = tvGiveLimit;
    this.tvGrade = tvGrade;
    this.tvGradeRemand = tvGradeRemand;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvTotalAssets = tvTotalAssets;
    this.tvType = tvType;
  }

  public abstract void setVm(@Nullable CreditSearchViewModel vm);

  @Nullable
  public CreditSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params.
    return ViewDataBinding.<ActivityCreditSearchBinding>inflateInternal(inflater, R.layout.activity_credit_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditSearchBinding>inflateInternal(inflater, R.layout.activity_credit_search, null, false, component);
  }

  public static ActivityCreditSearchBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_credit_search view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the actual object is a subclass.
    return (ActivityCreditSearchBinding)bind(component, view, R.layout.activity_credit_search);
  }
}
