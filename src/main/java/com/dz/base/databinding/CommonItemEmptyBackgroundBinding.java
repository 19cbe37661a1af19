/*
 * Declares the data-binding holder for the common empty-background item. It exposes the
 * LinearLayout root as container and a tips text view. Every inflate and bind overload leads into
 * ViewDataBinding with this layout's resource id and a binding component. When no component is
 * given, DataBindingUtil's default component is used. A concrete subclass fills the fields through
 * the protected constructor.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.R;

public abstract class CommonItemEmptyBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tips;

  protected CommonItemEmptyBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tips = tips;
  }

  @NonNull
  public static CommonItemEmptyBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one. The component-taking
    // overload stays the only path to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemEmptyBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemEmptyBackgroundBinding>inflateInternal(inflater, R.layout.common_item_empty_background, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemEmptyBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemEmptyBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemEmptyBackgroundBinding>inflateInternal(inflater, R.layout.common_item_empty_background, null, false, component);
  }

  public static CommonItemEmptyBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemEmptyBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_item_empty_background, whose layout id
    // ViewDataBinding.bind is given here.
    return (CommonItemEmptyBackgroundBinding)bind(component, view, R.layout.common_item_empty_background);
  }
}
