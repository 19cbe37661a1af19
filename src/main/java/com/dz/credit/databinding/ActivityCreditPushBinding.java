/*
 * Declares the binding for the credit push screen. It has public handles to the title include, a
 * SwipeRefreshLayout, a content LinearLayout, a RecyclerView and three header TextViews, plus a
 * bindable view model. Construction is left to a subclass, and callers get one through the inflate
 * and bind factories for activity_credit_push.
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
import com.dz.credit.viewmodel.CreditPushViewModel;

public abstract class ActivityCreditPushBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCreditBusinessTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvPush;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHeaderArea;

  @NonNull
  public final TextView tvHeaderGrade;

  @NonNull
  public final TextView tvHeaderLimit;

  /**
   * Set by the subclass's setVm and returned unchanged by getVm.
   */
  @Bindable
  protected CreditPushViewModel mVm;

  /**
   * Parameters are alphabetical by field name; the subclass maps its slot array to them by
   * position.
   */
  protected ActivityCreditPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCreditBusinessTitleBinding includeTitle, LinearLayout llContent, RecyclerView rvPush,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvHeaderArea, TextView tvHeaderGrade,
      TextView tvHeaderLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Marks the include as contained in this binding, so the subclass rebinds it from its own
    // pass.
    setContainedBinding(this.includeTitle);
    this.llContent = llContent;
    this.rvPush = rvPush;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHeaderArea = tvHeaderArea;
    this.tvHeaderGrade = tvHeaderGrade;
    this.tvHeaderLimit = tvHeaderLimit;
  }

  public abstract void setVm(@Nullable CreditPushViewModel vm);

  @Nullable
  public CreditPushViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreditPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_credit_push; with attachToRoot true, the tree is also added to root.
    return ViewDataBinding.<ActivityCreditPushBinding>inflateInternal(inflater, R.layout.activity_credit_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditPushBinding>inflateInternal(inflater, R.layout.activity_credit_push, null, false, component);
  }

  public static ActivityCreditPushBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_credit_push view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind takes the layout id, and its result is cast to this type.
    return (ActivityCreditPushBinding)bind(component, view, R.layout.activity_credit_push);
  }
}
