/*
 * Declares the abstract binding for the zhai_quan_calender_layout layout and exposes its single
 * FrameLayout container as a public field. Each inflate overload without a component passes
 * DataBindingUtil's default component to the matching deprecated overload, which calls
 * inflateInternal with this layout's ID. bind does the same for a view that is already inflated.
 * Instances come from a concrete subclass, which supplies the FrameLayout to the protected
 * constructor.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;

public abstract class ZhaiQuanCalenderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFr;

  protected ZhaiQuanCalenderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFr = containerFr;
  }

  @NonNull
  public static ZhaiQuanCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps the overload below as the one path from here into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZhaiQuanCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZhaiQuanCalenderLayoutBinding>inflateInternal(inflater, R.layout.zhai_quan_calender_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ZhaiQuanCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZhaiQuanCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is not attached anywhere; the caller
    // adds getRoot() to a parent itself.
    return ViewDataBinding.<ZhaiQuanCalenderLayoutBinding>inflateInternal(inflater, R.layout.zhai_quan_calender_layout, null, false, component);
  }

  public static ZhaiQuanCalenderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZhaiQuanCalenderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the binding lookup which binding class to build for the given view; the
    // result is cast to this type.
    return (ZhaiQuanCalenderLayoutBinding)bind(component, view, R.layout.zhai_quan_calender_layout);
  }
}
