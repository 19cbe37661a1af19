/*
 * Gives typed access to the three text views of the guandian_daka_item_layout layout, and builds
 * an instance either by inflating that layout or by attaching to a view already inflated from it.
 * The inflate and bind overloads without a component argument fetch the default binding component
 * and pass it to the overloads that take one. Those overloads hand the layout id to the data
 * binding library, which creates the concrete subclass. That subclass locates the views in the
 * inflated tree and passes them up to the constructor, so each public field is set once and is
 * never null afterwards.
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

public abstract class GuandianDakaItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.TextView unitTv;

  @NonNull
  public final android.widget.TextView zhuguandianTv;

  /**
   * Reached only through the concrete subclass, which supplies views it has already found in the
   * tree; _localFieldCount is the number of observable fields the subclass watches, zero for this
   * layout.
   */
  protected GuandianDakaItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameTv, android.widget.TextView unitTv, android.widget.TextView zhuguandianTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.unitTv = unitTv;
    this.zhuguandianTv = zhuguandianTv;
  }

  @NonNull
  public static GuandianDakaItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.guandian_daka_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GuandianDakaItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library created for the new tree.
    return ViewDataBinding.<GuandianDakaItemLayoutBinding>inflateInternal(inflater, R.layout.guandian_daka_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuandianDakaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.guandian_daka_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GuandianDakaItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GuandianDakaItemLayoutBinding>inflateInternal(inflater, R.layout.guandian_daka_item_layout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the result is cast to this
   * type.
   */
  public static GuandianDakaItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GuandianDakaItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuandianDakaItemLayoutBinding)bind(component, view, R.layout.guandian_daka_item_layout);
  }
}
