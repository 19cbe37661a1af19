/*
 * Holds typed references to the views of the credit search result layout and to its included title
 * binding, plus the bindable view model. The static inflate and bind factories hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. That subclass fills these fields through
 * the protected constructor and decides how setVm pushes the model into the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.credit.R;
import com.dz.credit.viewmodel.CreditSearchResultViewModel;

public abstract class ActivityCreditSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityFncQueryResult;

  @NonNull
  public final LayoutCreditBusinessTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final TextView tvHeader4;

  /**
   * Read by getVm and written by the subclass's setVm; the Bindable mark lets property-change
   * notifications target it.
   */
  @Bindable
  protected CreditSearchResultViewModel mVm;

  protected ActivityCreditSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityFncQueryResult,
      LayoutCreditBusinessTitleBinding includeTitle, RecyclerView rvResults,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvHeader1, TextView tvHeader2,
      TextView tvHeader3, TextView tvHeader4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFncQueryResult = activityFncQueryResult;
    this.includeTitle = includeTitle;
    // Registers the title binding as contained by this one, so that changes in it come back to
    // this binding as a field change.
    setContainedBinding(this.includeTitle);
    this.rvResults = rvResults;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeader3 = tvHeader3;
    this.tvHeader4 = tvHeader4;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable CreditSearchResultViewModel vm);

  @Nullable
  public CreditSearchResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreditSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent was set as default through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to activity_credit_search_result; the other root-attaching
    // overload delegates here.
    return ViewDataBinding.<ActivityCreditSearchResultBinding>inflateInternal(inflater, R.layout.activity_credit_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityCreditSearchResultBinding>inflateInternal(inflater, R.layout.activity_credit_search_result, null, false, component);
  }

  public static ActivityCreditSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds because the layout id selects this
    // binding class.
    return (ActivityCreditSearchResultBinding)bind(component, view, R.layout.activity_credit_search_result);
  }
}
