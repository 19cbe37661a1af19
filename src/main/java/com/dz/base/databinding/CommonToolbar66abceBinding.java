/*
 * Declares the data-binding holder for the common toolbar layout, with a back image and two text
 * views, title and titleRg. All inflate and bind overloads resolve to ViewDataBinding calls with
 * the common_toolbar_66abce layout id. They use DataBindingUtil's default component unless one is
 * passed.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.R;

public abstract class CommonToolbar66abceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRg;

  /**
   * _localFieldCount is handed to the superclass as the number of observable fields this binding
   * may listen to.
   */
  protected CommonToolbar66abceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title, TextView titleRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.titleRg = titleRg;
  }

  @NonNull
  public static CommonToolbar66abceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root; with false, the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbar66abceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbar66abceBinding>inflateInternal(inflater, R.layout.common_toolbar_66abce, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbar66abceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbar66abceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<CommonToolbar66abceBinding>inflateInternal(inflater, R.layout.common_toolbar_66abce, null, false, component);
  }

  public static CommonToolbar66abceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbar66abceBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonToolbar66abceBinding)bind(component, view, R.layout.common_toolbar_66abce);
  }
}
