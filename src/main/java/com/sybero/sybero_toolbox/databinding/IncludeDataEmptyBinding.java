/*
 * Gives typed access to the empty-state layout and holds the info object that sets its picture and
 * message. The static inflate and bind factories all resolve to the library's inflateInternal or
 * bind with R.layout.include_data_empty. The concrete subclass stores the info and applies it when
 * bindings run.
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

public abstract class IncludeDataEmptyBinding extends ViewDataBinding {
  /**
   * Source of the empty-state image and text. It is null until setInfo is called.
   */
  @Bindable
  protected com.sybero.sybero_toolbox.adapter.EmptyUIInfo mInfo;

  /**
   * Takes no view arguments, because this layout exposes no views by id.
   */
  protected IncludeDataEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind.
   */
  public abstract void setInfo(@Nullable com.sybero.sybero_toolbox.adapter.EmptyUIInfo info);

  @Nullable
  public com.sybero.sybero_toolbox.adapter.EmptyUIInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static IncludeDataEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which is null when the application has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_data_empty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeDataEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDataEmptyBinding>inflateInternal(inflater, R.layout.include_data_empty, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_data_empty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeDataEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeDataEmptyBinding>inflateInternal(inflater, R.layout.include_data_empty, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.include_data_empty.
   */
  public static IncludeDataEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeDataEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeDataEmptyBinding)bind(component, view, R.layout.include_data_empty);
  }
}
