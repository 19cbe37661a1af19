/*
 * Typed holder for the views of the activity_broker_apply_for layout, with each view exposed as a
 * final public field. Callers obtain an instance through the static inflate or bind methods. These
 * methods route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and a concrete subclass passes the located views into the protected constructor. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(), and those that
 * take one explicitly are marked deprecated.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

public abstract class ActivityBrokerApplyForBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout ivBg;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final ConstraintLayout layoutApplyForFailed;

  @NonNull
  public final LinearLayout layoutApplyForSuccess;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvApplyForImmediately;

  @NonNull
  public final TextView tvApplyForWaiting;

  @NonNull
  public final TextView tvIntoWorkSpace;

  @NonNull
  public final TextView tvResubmit;

  /**
   * The base constructor records the component, root view and count of observed local fields
   * first; each view argument is then stored in the field of the same name, so argument order must
   * match the parameter list exactly.
   */
  protected ActivityBrokerApplyForBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout ivBg, ImageView ivFailed, ConstraintLayout layoutApplyForFailed,
      LinearLayout layoutApplyForSuccess, TextView tv1, TextView tv2, TextView tvApplyForImmediately,
      TextView tvApplyForWaiting, TextView tvIntoWorkSpace, TextView tvResubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivBg = ivBg;
    this.ivFailed = ivFailed;
    this.layoutApplyForFailed = layoutApplyForFailed;
    this.layoutApplyForSuccess = layoutApplyForSuccess;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvApplyForImmediately = tvApplyForImmediately;
    this.tvApplyForWaiting = tvApplyForWaiting;
    this.tvIntoWorkSpace = tvIntoWorkSpace;
    this.tvResubmit = tvResubmit;
  }

  /**
   * Convenience form that fills in the default binding component and defers to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityBrokerApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding lookup both key on R.layout.activity_broker_apply_for, so the returned
    // object is typed as this class only because that layout maps to it.
    return ViewDataBinding.<ActivityBrokerApplyForBinding>inflateInternal(inflater, R.layout.activity_broker_apply_for, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the overload below decides the attach behaviour.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false leaves the inflated tree detached; the caller must add
    // getRoot() to a parent, typically via setContentView.
    return ViewDataBinding.<ActivityBrokerApplyForBinding>inflateInternal(inflater, R.layout.activity_broker_apply_for, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, again using the
   * default component.
   */
  public static ActivityBrokerApplyForBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerApplyForBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_broker_apply_for; the layout id is
    // passed so the base class can pick the matching binding.
    return (ActivityBrokerApplyForBinding)bind(component, view, R.layout.activity_broker_apply_for);
  }
}
