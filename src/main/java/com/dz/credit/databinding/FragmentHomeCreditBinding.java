package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.StyleTextView;
import com.dz.credit.R;
import com.dz.credit.viewmodel.HomeCreditViewModel;

public abstract class FragmentHomeCreditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCreditSyberoSelectionBinding include;

  @NonNull
  public final TextView ivCreditDeclare;

  @NonNull
  public final LinearLayout llCreditClassroom;

  @NonNull
  public final LinearLayout llCreditStrategies;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCreditSelection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StyleTextView tvCreditType1;

  @NonNull
  public final StyleTextView tvCreditType2;

  @NonNull
  public final ViewStubProxy vsSyberoSelection;

  @Bindable
  protected HomeCreditViewModel mVm;

  protected FragmentHomeCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCreditSyberoSelectionBinding include, TextView ivCreditDeclare,
      LinearLayout llCreditClassroom, LinearLayout llCreditStrategies,
      NestedScrollView nestedScrollView, RecyclerView rvCreditSelection,
      SwipeRefreshLayout swipeRefreshLayout, StyleTextView tvCreditType1,
      StyleTextView tvCreditType2, ViewStubProxy vsSyberoSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.ivCreditDeclare = ivCreditDeclare;
    this.llCreditClassroom = llCreditClassroom;
    this.llCreditStrategies = llCreditStrategies;
    this.nestedScrollView = nestedScrollView;
    this.rvCreditSelection = rvCreditSelection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCreditType1 = tvCreditType1;
    this.tvCreditType2 = tvCreditType2;
    this.vsSyberoSelection = vsSyberoSelection;
  }

  public abstract void setVm(@Nullable HomeCreditViewModel vm);

  @Nullable
  public HomeCreditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHomeCreditBinding>inflateInternal(inflater, R.layout.fragment_home_credit, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHomeCreditBinding>inflateInternal(inflater, R.layout.fragment_home_credit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  public static FragmentHomeCreditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentHomeCreditBinding)bind(bindingComponent, view, R.layout.fragment_home_credit);
  }
}
