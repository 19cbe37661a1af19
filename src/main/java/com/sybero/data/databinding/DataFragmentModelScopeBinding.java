/*
 * Holds the three views of data_fragment_model_scope that this binding exposes: a
 * DataLineViewForScope, the LinearLayout rootLine and the TextView tvType. The static inflate and
 * bind methods below have ViewDataBinding create the concrete binding. They differ only in whether
 * a parent and a DataBindingComponent are given, and the default component is used when none is.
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

public abstract class DataFragmentModelScopeBinding extends ViewDataBinding {
  @NonNull
  public final com.sybero.data.widget.view.DataLineViewForScope lineView;

  @NonNull
  public final android.widget.LinearLayout rootLine;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Stores each view once; the subclass passes 0 for _localFieldCount because nothing observable
   * is tracked.
   */
  protected DataFragmentModelScopeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybero.data.widget.view.DataLineViewForScope lineView, android.widget.LinearLayout rootLine, android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.rootLine = rootLine;
    this.tvType = tvType;
  }

  @NonNull
  public static DataFragmentModelScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_fragment_model_scope, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DataFragmentModelScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root still supplies layout params for the
    // inflated view without the view being added to it.
    return ViewDataBinding.<DataFragmentModelScopeBinding>inflateInternal(inflater, R.layout.data_fragment_model_scope, root, attachToRoot, component);
  }

  @NonNull
  public static DataFragmentModelScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_fragment_model_scope, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DataFragmentModelScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout params.
    return ViewDataBinding.<DataFragmentModelScopeBinding>inflateInternal(inflater, R.layout.data_fragment_model_scope, null, false, component);
  }

  /**
   * Wraps a view already inflated from data_fragment_model_scope; the cast below expects the
   * binding the library creates for that layout.
   */
  public static DataFragmentModelScopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DataFragmentModelScopeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataFragmentModelScopeBinding)bind(component, view, R.layout.data_fragment_model_scope);
  }
}
