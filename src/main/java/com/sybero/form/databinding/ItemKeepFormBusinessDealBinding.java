/*
 * Exposes the views of the item_keep_form_business_deal row, a divider, the root container and
 * four text views, with the static factories for inflating or binding that layout. The protected
 * constructor just stores the views a subclass finds. All the factories go to ViewDataBinding with
 * that one layout id, so they differ only in parent, attachment and component.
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
 * Holds the views of one counterparty deal row.
 */
public abstract class ItemKeepFormBusinessDealBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A field of this class set from slot 0, the layout's top view. It is unrelated to the root
   * parameter of the inflate methods.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPurchaseDenomination;

  @NonNull
  public final TextView tvRate;

  /**
   * Parameters follow field name order, not slot order. The subclass maps the slots.
   */
  protected ItemKeepFormBusinessDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout root, TextView tvDeadline, TextView tvOrgName,
      TextView tvPurchaseDenomination, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.root = root;
    this.tvDeadline = tvDeadline;
    this.tvOrgName = tvOrgName;
    this.tvPurchaseDenomination = tvPurchaseDenomination;
    this.tvRate = tvRate;
  }

  @NonNull
  public static ItemKeepFormBusinessDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeepFormBusinessDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemKeepFormBusinessDealBinding>inflateInternal(inflater, R.layout.item_keep_form_business_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeepFormBusinessDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as below but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeepFormBusinessDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemKeepFormBusinessDealBinding>inflateInternal(inflater, R.layout.item_keep_form_business_deal, null, false, component);
  }

  public static ItemKeepFormBusinessDealBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeepFormBusinessDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_keep_form_business_deal layout.
    return (ItemKeepFormBusinessDealBinding)bind(component, view, R.layout.item_keep_form_business_deal);
  }
}
