/*
 * Declares the data-binding type for the toolbar layout: it holds the Toolbar and offers static
 * factories that inflate or bind R.layout.toolbar_actionbar through ViewDataBinding. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. The concrete instance comes from ViewDataBinding's lookup for that layout, not from a
 * constructor here.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.R;

public abstract class ToolbarActionbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the toolbar
   * implementation passes 0.
   */
  protected ToolbarActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflateInternal, so attaching happens during inflation
    // rather than by a separate addView call.
    return ViewDataBinding.<ToolbarActionbarBinding>inflateInternal(inflater, R.layout.toolbar_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarActionbarBinding>inflateInternal(inflater, R.layout.toolbar_actionbar, null, false, component);
  }

  @NonNull
  public static ToolbarActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind looks up the binding registered for this layout id, and
    // the result is cast to this type.
    return (ToolbarActionbarBinding)bind(component, view, R.layout.toolbar_actionbar);
  }
}
