/*
 * Declares the typed view holder for the activity_factoring_push layout: an included business
 * title, a push list and the refresh container around it. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, and the concrete subclass supplies the views through the
 * protected constructor. The included title is registered as a contained binding, which ties it to
 * this parent binding. The view model is kept in mVm, and the subclass decides what its setVm does
 * with it.
 */
package com.sybero.factoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.FactoringPushViewModel;

public abstract class ActivityFactoringPushBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a plain view; reach its views through
   * that binding's fields.
   */
  @NonNull
  public final LayoutFactoringBusinessTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvPush;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Exposed as the vm variable; it stays null until the subclass's setVm stores it.
   */
  @Bindable
  protected FactoringPushViewModel mVm;

  protected ActivityFactoringPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFactoringBusinessTitleBinding includeTitle, RecyclerView rvPush,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registered right after assignment, so the base class treats the title as a child binding of
    // this one.
    setContainedBinding(this.includeTitle);
    this.rvPush = rvPush;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable FactoringPushViewModel vm);

  @Nullable
  public FactoringPushViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFactoringPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoringPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityFactoringPushBinding>inflateInternal(inflater, R.layout.activity_factoring_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoringPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoringPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root, for example through setContentView
    // with binding.getRoot().
    return ViewDataBinding.<ActivityFactoringPushBinding>inflateInternal(inflater, R.layout.activity_factoring_push, null, false, component);
  }

  /**
   * Use this on a view already inflated from activity_factoring_push.
   */
  public static ActivityFactoringPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoringPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactoringPushBinding)bind(component, view, R.layout.activity_factoring_push);
  }
}
