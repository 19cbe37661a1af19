/*
 * Gives typed access to the content, idea and name text views of the guandian_yuce_item_layout
 * layout, and builds an instance by inflating that layout or by attaching to a view already
 * inflated from it. Overloads without a component argument fetch the default binding component and
 * delegate to the ones that take it, which pass the layout id to the data binding library. The
 * library creates the concrete subclass, which finds the three views in the inflated tree and
 * passes them to the constructor. The public final fields are assigned once there and stay fixed
 * for the life of the binding.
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

public abstract class GuandianYuceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.widget.TextView ideaTv;

  @NonNull
  public final android.widget.TextView nameTv;

  /**
   * Parameters arrive in field-name order (content, idea, name), which is not the order the views
   * appear in the layout; the subclass picks the matching slots.
   */
  protected GuandianYuceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentTv, android.widget.TextView ideaTv, android.widget.TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.ideaTv = ideaTv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static GuandianYuceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.guandian_yuce_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GuandianYuceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding created for the new tree.
    return ViewDataBinding.<GuandianYuceItemLayoutBinding>inflateInternal(inflater, R.layout.guandian_yuce_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuandianYuceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.guandian_yuce_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GuandianYuceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GuandianYuceItemLayoutBinding>inflateInternal(inflater, R.layout.guandian_yuce_item_layout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the result is cast to this
   * type.
   */
  public static GuandianYuceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GuandianYuceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuandianYuceItemLayoutBinding)bind(component, view, R.layout.guandian_yuce_item_layout);
  }
}
