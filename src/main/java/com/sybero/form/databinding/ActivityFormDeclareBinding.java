/*
 * Base data binding for activity_form_declare. It holds the images ivBack and ivMyBusiness, the
 * text views tvTitle, tvDeclare and tvPurchase, the plain View indicators indicatorDeclare and
 * indicatorIssue, and the FrameLayout flFragment. There are no includes and no variables, so the
 * class holds views plus the static inflate and bind entry points. The overloads of these without
 * a component forward DataBindingUtil's default component to the deprecated ones.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.R;

/**
 * Holds the title bar, the two tab labels with their indicators and the fragment container of
 * activity_form_declare.
 */
public abstract class ActivityFormDeclareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  /**
   * indicatorDeclare and indicatorIssue are typed as plain View, so no widget-specific methods are
   * available on them.
   */
  @NonNull
  public final View indicatorDeclare;

  @NonNull
  public final View indicatorIssue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyBusiness;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, not layout order; the concrete binding passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ActivityFormDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, View indicatorDeclare, View indicatorIssue, ImageView ivBack,
      ImageView ivMyBusiness, TextView tvDeclare, TextView tvPurchase, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.indicatorDeclare = indicatorDeclare;
    this.indicatorIssue = indicatorIssue;
    this.ivBack = ivBack;
    this.ivMyBusiness = ivMyBusiness;
    this.tvDeclare = tvDeclare;
    this.tvPurchase = tvPurchase;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFormDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_form_declare; with attachToRoot true the result is added to root,
    // which must then be non-null.
    return ViewDataBinding.<ActivityFormDeclareBinding>inflateInternal(inflater, R.layout.activity_form_declare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityFormDeclareBinding>inflateInternal(inflater, R.layout.activity_form_declare, null, false, component);
  }

  public static ActivityFormDeclareBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormDeclareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_form_declare layout.
    return (ActivityFormDeclareBinding)bind(component, view, R.layout.activity_form_declare);
  }
}
