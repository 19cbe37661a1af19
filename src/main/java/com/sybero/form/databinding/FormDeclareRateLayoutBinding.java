/*
 * Gives typed access to the five InputEdittext rate fields of form_declare_rate_layout and offers
 * the usual inflate and bind factories for that layout. The protected constructor stores the views
 * a concrete subclass hands in. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * the layout id, so the binding returned is the one that the layout id resolves to.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.sybero.form.R;

/**
 * Holds the five rate inputs (1M, 3M, 6M, 9M, 1Y) of the declare form.
 */
public abstract class FormDeclareRateLayoutBinding extends ViewDataBinding {
  /**
   * The fields are in name order, not in the 1M, 3M, 6M, 9M, 1Y order of the terms, and the
   * constructor takes them the same way.
   */
  @NonNull
  public final InputEdittext etRate1M;

  @NonNull
  public final InputEdittext etRate1Y;

  @NonNull
  public final InputEdittext etRate3M;

  @NonNull
  public final InputEdittext etRate6M;

  @NonNull
  public final InputEdittext etRate9M;

  /**
   * Parameter order matches the field order, so a subclass must pass 1Y second, before 3M.
   */
  protected FormDeclareRateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputEdittext etRate1M, InputEdittext etRate1Y, InputEdittext etRate3M, InputEdittext etRate6M,
      InputEdittext etRate9M) {
    // The views are stored as given, and nothing here observes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRate1M = etRate1M;
    this.etRate1Y = etRate1Y;
    this.etRate3M = etRate3M;
    this.etRate6M = etRate6M;
    this.etRate9M = etRate9M;
  }

  @NonNull
  public static FormDeclareRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDeclareRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<FormDeclareRateLayoutBinding>inflateInternal(inflater, R.layout.form_declare_rate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FormDeclareRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDeclareRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is attached nowhere and its top layout params are
    // not applied.
    return ViewDataBinding.<FormDeclareRateLayoutBinding>inflateInternal(inflater, R.layout.form_declare_rate_layout, null, false, component);
  }

  public static FormDeclareRateLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormDeclareRateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_declare_rate_layout layout.
    return (FormDeclareRateLayoutBinding)bind(component, view, R.layout.form_declare_rate_layout);
  }
}
