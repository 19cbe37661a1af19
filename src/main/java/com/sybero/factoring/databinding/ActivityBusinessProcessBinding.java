/*
 * Abstract data binding for the activity_business_process layout. It exposes the included title
 * binding, a LinearLayout, two RecyclerViews, a SwipeRefreshLayout and two TextViews, and holds a
 * BusinessProcessViewModel in mVm. The static inflate and bind overloads funnel into
 * ViewDataBinding's inflateInternal or bind using this layout's resource id. The concrete subclass
 * supplies setVm and the rebind logic.
 */
package com.sybero.factoring.databinding;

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

import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.BusinessProcessViewModel;

public abstract class ActivityBusinessProcessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFactoringBusinessTitleBinding includeTitle;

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

  @Bindable
  protected BusinessProcessViewModel mVm;

  protected ActivityBusinessProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFactoringBusinessTitleBinding includeTitle,
      LinearLayout llPushContent, RecyclerView rvPush, RecyclerView rvRival,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvPushDesc, TextView tvRivalDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Makes the title a child binding, so its pending updates and the lifecycle owner follow this
    // binding.
    setContainedBinding(this.includeTitle);
    this.llPushContent = llPushContent;
    this.rvPush = rvPush;
    this.rvRival = rvRival;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPushDesc = tvPushDesc;
    this.tvRivalDesc = tvRivalDesc;
  }

  /**
   * The concrete class stores the view model and schedules a rebind. Null is allowed and clears
   * the reference.
   */
  public abstract void setVm(@Nullable BusinessProcessViewModel vm);

  @Nullable
  public BusinessProcessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBusinessProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityBusinessProcessBinding>inflateInternal(inflater, R.layout.activity_business_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root
    // view.
    return ViewDataBinding.<ActivityBusinessProcessBinding>inflateInternal(inflater, R.layout.activity_business_process, null, false, component);
  }

  public static ActivityBusinessProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_business_process. bind checks the view's layout
    // tag against this layout's id.
    return (ActivityBusinessProcessBinding)bind(component, view, R.layout.activity_business_process);
  }
}
