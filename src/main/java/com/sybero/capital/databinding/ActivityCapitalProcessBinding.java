/*
 * Describes the process screen's view binding. It holds the included title binding, two lists with
 * their description texts, a container for the push section, the pull-to-refresh wrapper and the
 * bindable view model. The static factories inflate activity_capital_process, or wrap an existing
 * view, through the data-binding library. The concrete subclass fills every final field through
 * the protected constructor and implements setVm.
 */
package com.sybero.capital.databinding;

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

import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalProcessViewModel;

public abstract class ActivityCapitalProcessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCapitalBusinessTitleBinding includeTitle;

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
  public final TextView tvRivalDesc;

  /**
   * Written only by the subclass's setVm and read by getVm; null until a model is supplied.
   */
  @Bindable
  protected CapitalProcessViewModel mVm;

  protected ActivityCapitalProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCapitalBusinessTitleBinding includeTitle,
      LinearLayout llPushContent, RecyclerView rvPush, RecyclerView rvRival,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvPushDesc, TextView tvRivalDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Makes this binding the parent of the title include so the include's changes are flushed from
    // here; it reads the field, so it must follow the assignment.
    setContainedBinding(this.includeTitle);
    this.llPushContent = llPushContent;
    this.rvPush = rvPush;
    this.rvRival = rvRival;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPushDesc = tvPushDesc;
    this.tvRivalDesc = tvRivalDesc;
  }

  /**
   * Implementations record the model, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setVm(@Nullable CapitalProcessViewModel vm);

  @Nullable
  public CapitalProcessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCapitalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the returned view is
    // left detached.
    return ViewDataBinding.<ActivityCapitalProcessBinding>inflateInternal(inflater, R.layout.activity_capital_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCapitalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityCapitalProcessBinding>inflateInternal(inflater, R.layout.activity_capital_process, null, false, component);
  }

  @NonNull
  public static ActivityCapitalProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; the cast relies on the library returning this binding
    // type for it.
    return (ActivityCapitalProcessBinding)bind(component, view, R.layout.activity_capital_process);
  }
}
