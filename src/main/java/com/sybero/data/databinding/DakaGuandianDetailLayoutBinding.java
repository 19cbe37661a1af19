/*
 * Gives typed access to the views of daka_guandian_detail_layout: each public final field holds
 * one view, assigned once in the constructor from the array DakaGuandianDetailLayoutBindingImpl
 * builds. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the same layout id. The overloads without a component argument only fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so the layout id
 * appears in just those three places and must change in all of them together.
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

public abstract class DakaGuandianDetailLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it points at the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final com.sybero.pbd_common.weight.actionBar.GeneralActionBar actionBar;

  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.widget.TextView ideaTv;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.view.View statusbar;

  @NonNull
  public final android.widget.TextView unitTv;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and the Impl passes 0;
   * the views are stored exactly as passed, so their order must match the casts in
   * DakaGuandianDetailLayoutBindingImpl.
   */
  protected DakaGuandianDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybero.pbd_common.weight.actionBar.GeneralActionBar actionBar, android.widget.TextView contentTv, android.widget.TextView ideaTv, android.widget.TextView nameTv, android.view.View statusbar, android.widget.TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.contentTv = contentTv;
    this.ideaTv = ideaTv;
    this.nameTv = nameTv;
    this.statusbar = statusbar;
    this.unitTv = unitTv;
  }

  @NonNull
  public static DakaGuandianDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.daka_guandian_detail_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DakaGuandianDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates daka_guandian_detail_layout and returns the binding created for it, cast to this
    // abstract type.
    return ViewDataBinding.<DakaGuandianDetailLayoutBinding>inflateInternal(inflater, R.layout.daka_guandian_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DakaGuandianDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.daka_guandian_detail_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DakaGuandianDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DakaGuandianDetailLayoutBinding>inflateInternal(inflater, R.layout.daka_guandian_detail_layout, null, false, component);
  }

  public static DakaGuandianDetailLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DakaGuandianDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of daka_guandian_detail_layout.
    return (DakaGuandianDetailLayoutBinding)bind(component, view, R.layout.daka_guandian_detail_layout);
  }
}
