/*
 * Base data binding for activity_keep_form_my_business. It holds two BillSelectButton views, issue
 * and state, the images ivBack and ivDeclare, the included swipe-refresh list binding, and one
 * bindable variable of type KeepFormMyBusinessActivity.Presenter. Instances come from the static
 * inflate and bind methods. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones. The concrete subclass supplies the views through the protected
 * constructor and implements setPresenter, while getPresenter reads back mPresenter.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.BillSelectButton;
import com.sybero.form.R;
import com.sybero.form.ui.activity.KeepFormMyBusinessActivity;

/**
 * Holds the views of activity_keep_form_my_business, the included list binding, and one Presenter
 * variable.
 */
public abstract class ActivityKeepFormMyBusinessBinding extends ViewDataBinding {
  @NonNull
  public final BillSelectButton issue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeclare;

  @NonNull
  public final RecyclerviewWithSwiperefreshDatabindingBinding rootRecycleView;

  @NonNull
  public final BillSelectButton state;

  @Bindable
  protected KeepFormMyBusinessActivity.Presenter mPresenter;

  protected ActivityKeepFormMyBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BillSelectButton issue, ImageView ivBack, ImageView ivDeclare,
      RecyclerviewWithSwiperefreshDatabindingBinding rootRecycleView, BillSelectButton state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issue = issue;
    this.ivBack = ivBack;
    this.ivDeclare = ivDeclare;
    this.rootRecycleView = rootRecycleView;
    // Links the list include to this binding, so the concrete binding can drive its invalidation
    // and execution.
    setContainedBinding(this.rootRecycleView);
    this.state = state;
  }

  /**
   * Implemented by the concrete binding; the annotation allows passing null.
   */
  public abstract void setPresenter(@Nullable KeepFormMyBusinessActivity.Presenter presenter);

  @Nullable
  public KeepFormMyBusinessActivity.Presenter getPresenter() {
    // Returns whatever presenter was last stored, or null if none has been.
    return mPresenter;
  }

  @NonNull
  public static ActivityKeepFormMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeepFormMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<ActivityKeepFormMyBusinessBinding>inflateInternal(inflater, R.layout.activity_keep_form_my_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeepFormMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeepFormMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller adds getRoot() to a view tree.
    return ViewDataBinding.<ActivityKeepFormMyBusinessBinding>inflateInternal(inflater, R.layout.activity_keep_form_my_business, null, false, component);
  }

  public static ActivityKeepFormMyBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeepFormMyBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_keep_form_my_business layout.
    return (ActivityKeepFormMyBusinessBinding)bind(component, view, R.layout.activity_keep_form_my_business);
  }
}
