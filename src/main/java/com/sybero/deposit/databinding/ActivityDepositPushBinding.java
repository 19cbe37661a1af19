/*
 * Declares the binding for R.layout.activity_deposit_push: a back image, a title, three column
 * titles, a RecyclerView and a SwipeRefreshLayout. The layout's root LinearLayout is also exposed,
 * as activityFncCalculator. Instances come from inflate, which inflates the layout, or bind, which
 * wraps an existing view from it, through ViewDataBinding with the default component unless one is
 * given. A subclass supplies the views and implements setVm, and getVm returns the stored
 * DepositPushViewModel.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositPushViewModel;

public abstract class ActivityDepositPushBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view, which the subclass takes from slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout activityFncCalculator;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final TextView rateTitle;

  /**
   * Named after the layout id recyle_view, so the field and the id must change together.
   */
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView title;

  /**
   * Null until setVm stores a view model.
   */
  @Bindable
  protected DepositPushViewModel mVm;

  /**
   * Parameter order matters: the subclass passes slots 0, 1, 4, 3, 5, 7, 6 and 2, in that order,
   * to match these parameters.
   */
  protected ActivityDepositPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityFncCalculator, ImageView back, TextView dateTitle, TextView moneyTitle,
      TextView rateTitle, RecyclerView recyleView, SwipeRefreshLayout swipeContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFncCalculator = activityFncCalculator;
    this.back = back;
    this.dateTitle = dateTitle;
    this.moneyTitle = moneyTitle;
    this.rateTitle = rateTitle;
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
    this.title = title;
  }

  public abstract void setVm(@Nullable DepositPushViewModel vm);

  @Nullable
  public DepositPushViewModel getVm() {
    return mVm;
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDepositPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositPushBinding>inflateInternal(inflater, R.layout.activity_deposit_push, root, attachToRoot, component);
  }

  /**
   * Uses no parent and never attaches, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityDepositPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositPushBinding>inflateInternal(inflater, R.layout.activity_deposit_push, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_deposit_push, or the binding cast in the overload
   * below fails.
   */
  public static ActivityDepositPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepositPushBinding)bind(component, view, R.layout.activity_deposit_push);
  }
}
