/*
 * Declares the typed handles for the home keep-form screen: plain views, two BillSelectButton
 * views, a RadioGroup, an included swipe-refresh list binding, and a bindable presenter. Static
 * inflate and bind factories create the binding for R.layout.fragment_home_keep_form, and the
 * constructor fills the final view fields once. The presenter is held in mPresenter, read back by
 * getPresenter, and written through setPresenter, whose body is left to the concrete subclass.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.BillSelectButton;
import com.sybero.form.R;
import com.sybero.form.ui.fragment.HomeKeepFormFragment;

public abstract class FragmentHomeKeepFormBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backTv;

  @NonNull
  public final BillSelectButton deadLine;

  @NonNull
  public final ImageView ivDeadline;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final BillSelectButton level;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llDeadline;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final RecyclerviewWithSwiperefreshDatabindingBinding rootRecycleView;

  @NonNull
  public final TextView shenbaoClick;

  @NonNull
  public final RadioGroup tabTitleRg;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeKeepFormFragment.Presenter mPresenter;

  protected FragmentHomeKeepFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backTv, BillSelectButton deadLine, ImageView ivDeadline, ImageView ivRate,
      BillSelectButton level, View line2, LinearLayout llDeadline, LinearLayout llRate,
      RecyclerviewWithSwiperefreshDatabindingBinding rootRecycleView, TextView shenbaoClick,
      RadioGroup tabTitleRg, TextView tvDeclare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.deadLine = deadLine;
    this.ivDeadline = ivDeadline;
    this.ivRate = ivRate;
    this.level = level;
    this.line2 = line2;
    this.llDeadline = llDeadline;
    this.llRate = llRate;
    this.rootRecycleView = rootRecycleView;
    // The included list binding is linked as a child, so its rebinds are routed through this
    // binding.
    setContainedBinding(this.rootRecycleView);
    this.shenbaoClick = shenbaoClick;
    this.tabTitleRg = tabTitleRg;
    this.tvDeclare = tvDeclare;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new presenter is stored and rebound. A null
   * argument is permitted by the annotation.
   */
  public abstract void setPresenter(@Nullable HomeKeepFormFragment.Presenter rp);

  @Nullable
  public HomeKeepFormFragment.Presenter getPresenter() {
    // Returns null when no presenter has been set.
    return mPresenter;
  }

  @NonNull
  public static FragmentHomeKeepFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so inflation uses whatever DataBindingUtil has set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeKeepFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_keep_form under root, attaching the view only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentHomeKeepFormBinding>inflateInternal(inflater, R.layout.fragment_home_keep_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeKeepFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeKeepFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<FragmentHomeKeepFormBinding>inflateInternal(inflater, R.layout.fragment_home_keep_form, null, false, component);
  }

  public static FragmentHomeKeepFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeKeepFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_home_keep_form for the cast to hold.
    return (FragmentHomeKeepFormBinding)bind(component, view, R.layout.fragment_home_keep_form);
  }
}
