/*
 * Gives typed, non-null access to the views of the data_fragment_index layout, so callers need no
 * view lookups by id. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which creates the concrete binding and hands the found views to the protected constructor. That
 * constructor stores each view and registers the two included-layout bindings as children of this
 * one. The fields are final, so a binding always refers to the same view instances.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.R;

public abstract class DataFragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View guide;

  @NonNull
  public final android.widget.ImageView imageShow;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout layoutData1;

  @NonNull
  public final android.widget.LinearLayout layoutExpand;

  /**
   * Not a plain view but the binding of the included login-remind layout; that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final com.dz.base.databinding.LayoutLoginRemindBinding layoutNoData;

  /**
   * Also a child binding, for the included quote index item layout that sits inside layoutData1.
   */
  @NonNull
  public final com.sybero.data.databinding.DataAdapterQuoteIndexItemBinding layoutTitle;

  @NonNull
  public final android.widget.LinearLayout layoutTop;

  @NonNull
  public final android.widget.LinearLayout layoutUp;

  /**
   * Custom line view from the app's widget package; this class only holds the reference.
   */
  @NonNull
  public final com.sybero.data.widget.view.DataLineViewForDealIndex line;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyleView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final android.widget.LinearLayout titleChooseLl;

  @NonNull
  public final android.widget.TextView titleShow;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tvTitle1;

  @NonNull
  public final android.widget.TextView tvTitle2;

  @NonNull
  public final android.widget.TextView tvTitle3;

  @NonNull
  public final android.widget.TextView tvTitle4;

  @NonNull
  public final android.widget.TextView tvTitle5;

  @NonNull
  public final android.widget.TextView tvTitle6;

  @NonNull
  public final android.widget.TextView tvTitle7;

  @NonNull
  public final android.widget.TextView tvTitle8;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for change
   * listeners; the concrete subclass passes 2, one for each included binding.
   */
  protected DataFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View guide, android.widget.ImageView imageShow, android.widget.ImageView ivClose, android.widget.LinearLayout layoutData1, android.widget.LinearLayout layoutExpand, com.dz.base.databinding.LayoutLoginRemindBinding layoutNoData, com.sybero.data.databinding.DataAdapterQuoteIndexItemBinding layoutTitle, android.widget.LinearLayout layoutTop, android.widget.LinearLayout layoutUp, com.sybero.data.widget.view.DataLineViewForDealIndex line, android.view.View line2, androidx.recyclerview.widget.RecyclerView recyleView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, android.widget.LinearLayout titleChooseLl, android.widget.TextView titleShow, android.widget.TextView tv1, android.widget.TextView tvTitle1, android.widget.TextView tvTitle2, android.widget.TextView tvTitle3, android.widget.TextView tvTitle4, android.widget.TextView tvTitle5, android.widget.TextView tvTitle6, android.widget.TextView tvTitle7, android.widget.TextView tvTitle8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.imageShow = imageShow;
    this.ivClose = ivClose;
    this.layoutData1 = layoutData1;
    this.layoutExpand = layoutExpand;
    this.layoutNoData = layoutNoData;
    // Makes this binding the container of the included one, so rebind requests from layoutNoData
    // are routed through this binding instead of running on their own.
    setContainedBinding(this.layoutNoData);
    this.layoutTitle = layoutTitle;
    // Same registration for layoutTitle; the field is assigned on the line before because the call
    // reads it.
    setContainedBinding(this.layoutTitle);
    this.layoutTop = layoutTop;
    this.layoutUp = layoutUp;
    this.line = line;
    this.line2 = line2;
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
    this.titleChooseLl = titleChooseLl;
    this.titleShow = titleShow;
    this.tv1 = tv1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
  }

  @NonNull
  public static DataFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_fragment_index, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DataFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.data_fragment_index, attaches it to root only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<DataFragmentIndexBinding>inflateInternal(inflater, R.layout.data_fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static DataFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root view stays detached and its XML layout params are not applied
    // until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_fragment_index, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DataFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataFragmentIndexBinding>inflateInternal(inflater, R.layout.data_fragment_index, null, false, component);
  }

  /**
   * Wraps a view already inflated from data_fragment_index, such as one returned by a fragment's
   * onCreateView; the cast in the overload below depends on the view being that layout's root.
   */
  public static DataFragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DataFragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataFragmentIndexBinding)bind(component, view, R.layout.data_fragment_index);
  }
}
