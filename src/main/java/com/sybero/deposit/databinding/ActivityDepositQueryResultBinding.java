/*
 * Declares a typed, final reference to each view of the activity_deposit_query_result layout, a
 * bindable DepositQueryResultViewModel slot, and static factories that inflate or bind that
 * layout. Each factory without a component parameter takes DataBindingUtil's default component and
 * defers to its deprecated overload. That overload passes the layout id to
 * ViewDataBinding.inflateInternal or bind. A concrete subclass supplies setVm and hands the mapped
 * views to the protected constructor.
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
import com.sybero.deposit.viewmodel.DepositQueryResultViewModel;

public abstract class ActivityDepositQueryResultBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the layout; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout activityFncQueryResult;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView declare;

  @NonNull
  public final View declareClick;

  /**
   * Each numbered tab has a text view. Tabs 1 and 3 to 6 also have a LinearLayout wrapper, and
   * tabs 2, 3 and 7 have a unit text view.
   */
  @NonNull
  public final TextView listTab1;

  @NonNull
  public final LinearLayout listTab1Ll;

  @NonNull
  public final TextView listTab2;

  @NonNull
  public final TextView listTab2Unit;

  @NonNull
  public final TextView listTab3;

  @NonNull
  public final LinearLayout listTab3Ll;

  @NonNull
  public final TextView listTab3Unit;

  @NonNull
  public final TextView listTab4;

  @NonNull
  public final LinearLayout listTab4Ll;

  @NonNull
  public final TextView listTab5;

  @NonNull
  public final LinearLayout listTab5Ll;

  @NonNull
  public final TextView listTab6;

  @NonNull
  public final LinearLayout listTab6Ll;

  @NonNull
  public final TextView listTab7;

  @NonNull
  public final TextView listTab7Unit;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView title;

  /**
   * Read through getVm and written by the subclass's setVm; null until a model is stored.
   */
  @Bindable
  protected DepositQueryResultViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the query result
   * subclass passes 0. Each view argument is stored once in its final field and stays fixed for
   * the life of the binding.
   */
  protected ActivityDepositQueryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityFncQueryResult, ImageView back, ImageView declare, View declareClick,
      TextView listTab1, LinearLayout listTab1Ll, TextView listTab2, TextView listTab2Unit,
      TextView listTab3, LinearLayout listTab3Ll, TextView listTab3Unit, TextView listTab4,
      LinearLayout listTab4Ll, TextView listTab5, LinearLayout listTab5Ll, TextView listTab6,
      LinearLayout listTab6Ll, TextView listTab7, TextView listTab7Unit, RecyclerView recyleView,
      SwipeRefreshLayout swipeContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFncQueryResult = activityFncQueryResult;
    this.back = back;
    this.declare = declare;
    this.declareClick = declareClick;
    this.listTab1 = listTab1;
    this.listTab1Ll = listTab1Ll;
    this.listTab2 = listTab2;
    this.listTab2Unit = listTab2Unit;
    this.listTab3 = listTab3;
    this.listTab3Ll = listTab3Ll;
    this.listTab3Unit = listTab3Unit;
    this.listTab4 = listTab4;
    this.listTab4Ll = listTab4Ll;
    this.listTab5 = listTab5;
    this.listTab5Ll = listTab5Ll;
    this.listTab6 = listTab6;
    this.listTab6Ll = listTab6Ll;
    this.listTab7 = listTab7;
    this.listTab7Unit = listTab7Unit;
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
    this.title = title;
  }

  /**
   * The subclass in this package only assigns mVm here, so setting a model updates no view.
   */
  public abstract void setVm(@Nullable DepositQueryResultViewModel vm);

  @Nullable
  public DepositQueryResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDepositQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed, and
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. With attachToRoot false, a non-null root
    // only supplies layout params, and the returned binding's root view is not added to it.
    return ViewDataBinding.<ActivityDepositQueryResultBinding>inflateInternal(inflater, R.layout.activity_deposit_query_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and forwards the default component to the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated root gets no layout params until a caller
    // adds it to a parent.
    return ViewDataBinding.<ActivityDepositQueryResultBinding>inflateInternal(inflater, R.layout.activity_deposit_query_result, null, false, component);
  }

  public static ActivityDepositQueryResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositQueryResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view and layout id; the cast assumes the
    // view's root belongs to activity_deposit_query_result.
    return (ActivityDepositQueryResultBinding)bind(component, view, R.layout.activity_deposit_query_result);
  }
}
