/*
 * Declares the binding for the credit process screen. It holds the included title binding, a
 * SwipeRefreshLayout, and two parallel sections, push and rival. Each section has a description
 * TextView, three header TextViews (area, grade, limit) and a RecyclerView, plus a LinearLayout
 * for the push content. Subclasses pass every view into the constructor and implement setVm, and
 * the static inflate and bind methods all resolve to the activity_credit_process layout.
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
import com.dz.credit.viewmodel.CreditProcessViewModel;

public abstract class ActivityCreditProcessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCreditBusinessTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llPushContent;

  @NonNull
  public final RecyclerView rvPush;

  @NonNull
  public final RecyclerView rvRival;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvPushDesc;

  @NonNull
  public final TextView tvPushHeaderArea;

  @NonNull
  public final TextView tvPushHeaderGrade;

  @NonNull
  public final TextView tvPushHeaderLimit;

  @NonNull
  public final TextView tvRivalDesc;

  @NonNull
  public final TextView tvRivalHeaderArea;

  @NonNull
  public final TextView tvRivalHeaderGrade;

  @NonNull
  public final TextView tvRivalHeaderLimit;

  /**
   * Written by the subclass's setVm; getVm returns it as is.
   */
  @Bindable
  protected CreditProcessViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so a subclass
   * must match each view to its parameter by position.
   */
  protected ActivityCreditProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCreditBusinessTitleBinding includeTitle,
      LinearLayout llPushContent, RecyclerView rvPush, RecyclerView rvRival,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvPushDesc, TextView tvPushHeaderArea,
      TextView tvPushHeaderGrade, TextView tvPushHeaderLimit, TextView tvRivalDesc,
      TextView tvRivalHeaderArea, TextView tvRivalHeaderGrade, TextView tvRivalHeaderLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Makes the include part of this binding, so the subclass can rebind it together with its own
    // views.
    setContainedBinding(this.includeTitle);
    this.llPushContent = llPushContent;
    this.rvPush = rvPush;
    this.rvRival = rvRival;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPushDesc = tvPushDesc;
    this.tvPushHeaderArea = tvPushHeaderArea;
    this.tvPushHeaderGrade = tvPushHeaderGrade;
    this.tvPushHeaderLimit = tvPushHeaderLimit;
    this.tvRivalDesc = tvRivalDesc;
    this.tvRivalHeaderArea = tvRivalHeaderArea;
    this.tvRivalHeaderGrade = tvRivalHeaderGrade;
    this.tvRivalHeaderLimit = tvRivalHeaderLimit;
  }

  public abstract void setVm(@Nullable CreditProcessViewModel vm);

  @Nullable
  public CreditProcessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreditProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload with the default component; attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The result is typed as this abstract class,
    // though the object created is a subclass.
    return ViewDataBinding.<ActivityCreditProcessBinding>inflateInternal(inflater, R.layout.activity_credit_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditProcessBinding>inflateInternal(inflater, R.layout.activity_credit_process, null, false, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one.
   */
  public static ActivityCreditProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Explicit-component form; the other bind delegates here with the default component.
    return (ActivityCreditProcessBinding)bind(component, view, R.layout.activity_credit_process);
  }
}
