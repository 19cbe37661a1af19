/*
 * Base data binding for activity_declare_business_deal_detail. It holds a back image, the text
 * views tvOrgName, tvRate, tvPurchaseDenomination and tvState, and the bindings of the included
 * quote-detail and submit layouts. Callers get an instance through the static inflate or bind
 * methods. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind R.layout.activity_declare_business_deal_detail. The
 * concrete subclass supplies every view through the protected constructor.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.R;

/**
 * Holds the views of activity_declare_business_deal_detail and the bindings of its included quote
 * detail and submit bar.
 */
public abstract class ActivityDeclareBusinessDealDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutFormQuoteDetailBinding rootQuote;

  @NonNull
  public final LayoutFormSubmitBinding rootSubmit;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPurchaseDenomination;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvState;

  /**
   * The views arrive in field-name order, not layout order, so the subclass must pass each slot
   * into the matching parameter.
   */
  protected ActivityDeclareBusinessDealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LayoutFormQuoteDetailBinding rootQuote, LayoutFormSubmitBinding rootSubmit,
      TextView tvOrgName, TextView tvPurchaseDenomination, TextView tvRate, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootQuote = rootQuote;
    // Both includes are linked as contained bindings, which lets the concrete binding drive their
    // invalidation and execution from its own.
    setContainedBinding(this.rootQuote);
    this.rootSubmit = rootSubmit;
    setContainedBinding(this.rootSubmit);
    this.tvOrgName = tvOrgName;
    this.tvPurchaseDenomination = tvPurchaseDenomination;
    this.tvRate = tvRate;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityDeclareBusinessDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclareBusinessDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root, if given, is
    // used only for layout parameters.
    return ViewDataBinding.<ActivityDeclareBusinessDealDetailBinding>inflateInternal(inflater, R.layout.activity_declare_business_deal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeclareBusinessDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclareBusinessDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach getRoot() to a view tree.
    return ViewDataBinding.<ActivityDeclareBusinessDealDetailBinding>inflateInternal(inflater, R.layout.activity_declare_business_deal_detail, null, false, component);
  }

  public static ActivityDeclareBusinessDealDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeclareBusinessDealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_declare_business_deal_detail layout.
    return (ActivityDeclareBusinessDealDetailBinding)bind(component, view, R.layout.activity_declare_business_deal_detail);
  }
}
