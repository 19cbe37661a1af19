/*
 * Base data binding for activity_keep_form_detail, holding only the back image ivBack and the
 * RecyclerView recyleView. It has no includes and no variables. Instances come from the static
 * inflate and bind methods. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which inflate or bind R.layout.activity_keep_form_detail.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.form.R;

/**
 * Holds the back button and the list of activity_keep_form_detail.
 */
public abstract class ActivityKeepFormDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyleView;

  /**
   * The concrete binding passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ActivityKeepFormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyleView = recyleView;
  }

  @NonNull
  public static ActivityKeepFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeepFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, so root must be non-null in that case.
    return ViewDataBinding.<ActivityKeepFormDetailBinding>inflateInternal(inflater, R.layout.activity_keep_form_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeepFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeepFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ActivityKeepFormDetailBinding>inflateInternal(inflater, R.layout.activity_keep_form_detail, null, false, component);
  }

  public static ActivityKeepFormDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeepFormDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_keep_form_detail layout.
    return (ActivityKeepFormDetailBinding)bind(component, view, R.layout.activity_keep_form_detail);
  }
}
