/*
 * Gives typed access to the bottom bar and its two buttons, and the factory methods that create
 * it. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and call the deprecated overloads, which pass layout_form_submit to the
 * ViewDataBinding helpers. The result is cast to this type, and its subclass sets the three final
 * fields through the protected constructor.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.R;

/**
 * Holds the reset and submit buttons of the bottom bar that the form screens include.
 */
public abstract class LayoutFormSubmitBinding extends ViewDataBinding {
  /**
   * This is the layout's own root view, public here, so callers can show or hide the whole bar.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubmit;

  protected LayoutFormSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView tvReset, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static LayoutFormSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that is built, so it must stay layout_form_submit.
    return ViewDataBinding.<LayoutFormSubmitBinding>inflateInternal(inflater, R.layout.layout_form_submit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the bar detached and without parent layout parameters.
    return ViewDataBinding.<LayoutFormSubmitBinding>inflateInternal(inflater, R.layout.layout_form_submit, null, false, component);
  }

  public static LayoutFormSubmitBinding bind(@NonNull View view) {
    // The default component is used, as in the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_form_submit layout.
    return (LayoutFormSubmitBinding)bind(component, view, R.layout.layout_form_submit);
  }
}
