/*
 * Gives typed access to the quote detail views and the factory methods that create them. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * call the deprecated overloads, which pass layout_form_quote_detail to the ViewDataBinding
 * helpers. The result is cast to this type; its subclass sets the six final fields once, through
 * the protected constructor.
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
 * Holds the apply-amount row and the remark block (rating, update time, remark) of a quote.
 */
public abstract class LayoutFormQuoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApplyAmount;

  @NonNull
  public final LinearLayout rootRemark;

  @NonNull
  public final TextView tvApplyAmount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUpdateTime;

  protected LayoutFormQuoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApplyAmount, LinearLayout rootRemark, TextView tvApplyAmount, TextView tvLevel,
      TextView tvRemark, TextView tvUpdateTime) {
    // The subclass passes views in parameter order, not slot order, so a reordered parameter list
    // would silently swap two views of the same type.
    super(_bindingComponent, _root, _localFieldCount);
    this.llApplyAmount = llApplyAmount;
    this.rootRemark = rootRemark;
    this.tvApplyAmount = tvApplyAmount;
    this.tvLevel = tvLevel;
    this.tvRemark = tvRemark;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static LayoutFormQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the helper creates, so it must stay
    // layout_form_quote_detail.
    return ViewDataBinding.<LayoutFormQuoteDetailBinding>inflateInternal(inflater, R.layout.layout_form_quote_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<LayoutFormQuoteDetailBinding>inflateInternal(inflater, R.layout.layout_form_quote_detail, null, false, component);
  }

  public static LayoutFormQuoteDetailBinding bind(@NonNull View view) {
    // The default component is used, as in the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormQuoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_form_quote_detail layout.
    return (LayoutFormQuoteDetailBinding)bind(component, view, R.layout.layout_form_quote_detail);
  }
}
