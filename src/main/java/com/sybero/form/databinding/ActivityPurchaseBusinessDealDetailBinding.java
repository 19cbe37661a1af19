/*
 * Declares typed references to the views of the purchase deal-detail screen: six text views, a
 * back image and the binding of an included quote layout. It also holds the static factories that
 * inflate or bind that layout. A subclass supplies the views through the protected constructor.
 * The factories route to ViewDataBinding, to inflateInternal for a new view tree or to bind for an
 * existing one.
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
 * Holds the views of activity_purchase_business_deal_detail and the binding of its included quote
 * detail.
 */
public abstract class ActivityPurchaseBusinessDealDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * This is the binding of the included layout_form_quote_detail, not a plain view, so its views
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutFormQuoteDetailBinding rootQuote;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTab4;

  /**
   * _localFieldCount is how many fields the subclass observes. rootQuote arrives already created.
   */
  protected ActivityPurchaseBusinessDealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LayoutFormQuoteDetailBinding rootQuote, TextView tvDeadline,
      TextView tvIssueDate, TextView tvOrgName, TextView tvRate, TextView tvState, TextView tvTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootQuote = rootQuote;
    // Registering the included binding as contained sends its rebind requests through this
    // binding, so both refresh in one pass.
    setContainedBinding(this.rootQuote);
    this.tvDeadline = tvDeadline;
    this.tvIssueDate = tvIssueDate;
    this.tvOrgName = tvOrgName;
    this.tvRate = tvRate;
    this.tvState = tvState;
    this.tvTab4 = tvTab4;
  }

  @NonNull
  public static ActivityPurchaseBusinessDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBusinessDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when it is true, the new tree is added to root.
    return ViewDataBinding.<ActivityPurchaseBusinessDealDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_business_deal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBusinessDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBusinessDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's top element are not applied at inflation.
    return ViewDataBinding.<ActivityPurchaseBusinessDealDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_business_deal_detail, null, false, component);
  }

  public static ActivityPurchaseBusinessDealDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBusinessDealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_purchase_business_deal_detail layout.
    return (ActivityPurchaseBusinessDealDetailBinding)bind(component, view, R.layout.activity_purchase_business_deal_detail);
  }
}
