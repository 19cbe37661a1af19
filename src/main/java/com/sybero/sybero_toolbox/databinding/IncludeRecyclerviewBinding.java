/*
 * Gives typed access to a layout made of one RecyclerView, which other layouts include; the
 * fragment binding reaches its list through this class. The static inflate and bind factories all
 * resolve to the library's inflateInternal or bind with R.layout.include_recyclerview. The layout
 * declares no bindable variables.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.R;

public abstract class IncludeRecyclerviewBinding extends ViewDataBinding {
  /**
   * The layout's only view, also its root. Owners of this binding set its adapter and layout
   * manager through this field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Receives the RecyclerView already resolved by the subclass.
   */
  protected IncludeRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which is null when the application has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_recyclerview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRecyclerviewBinding>inflateInternal(inflater, R.layout.include_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_recyclerview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeRecyclerviewBinding>inflateInternal(inflater, R.layout.include_recyclerview, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.include_recyclerview.
   */
  public static IncludeRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRecyclerviewBinding)bind(component, view, R.layout.include_recyclerview);
  }
}
