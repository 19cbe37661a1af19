/*
 * Declares typed, final handles to five views of the fragment_guandian_daka_layout layout: three
 * TextViews, a RecyclerView and a SwipeRefreshLayout. It also provides static factories that
 * inflate the layout or attach a binding to an existing tree. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, each given
 * R.layout.fragment_guandian_daka_layout. A concrete subclass fills the fields through the
 * protected constructor. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentGuandianDakaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView guandianDayTv;

  @NonNull
  public final android.widget.TextView guandianMonthTv;

  @NonNull
  public final android.widget.TextView guandianWeekTv;

  /**
   * The list and its refresh container are exposed only as views, so any adapter and refresh
   * listener must be set by the code that owns the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  /**
   * The views are received in alphabetical field order, and the subclass must cast its slots to
   * match; _localFieldCount is the number of observable fields that the parent tracks.
   */
  protected FragmentGuandianDakaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView guandianDayTv, android.widget.TextView guandianMonthTv, android.widget.TextView guandianWeekTv, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guandianDayTv = guandianDayTv;
    this.guandianMonthTv = guandianMonthTv;
    this.guandianWeekTv = guandianWeekTv;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentGuandianDakaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when non-null, supplies layout parameters; the new tree is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_guandian_daka_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGuandianDakaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps the resulting tree in a binding of this layout's type.
    return ViewDataBinding.<FragmentGuandianDakaLayoutBinding>inflateInternal(inflater, R.layout.fragment_guandian_daka_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuandianDakaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a ViewGroup itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_guandian_daka_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGuandianDakaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout attributes yield no layout parameters at inflation
    // time.
    return ViewDataBinding.<FragmentGuandianDakaLayoutBinding>inflateInternal(inflater, R.layout.fragment_guandian_daka_layout, null, false, component);
  }

  public static FragmentGuandianDakaLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_guandian_daka_layout for the
    // result to be of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGuandianDakaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view was built for this layout.
    return (FragmentGuandianDakaLayoutBinding)bind(component, view, R.layout.fragment_guandian_daka_layout);
  }
}
