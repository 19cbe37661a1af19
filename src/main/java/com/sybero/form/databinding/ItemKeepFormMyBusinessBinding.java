/*
 * Exposes the views of one entry in the my-business list. These are an included item_home_form
 * binding, four RelativeLayouts, four LinearLayouts and nine text views, plus the inflate and bind
 * factories for item_keep_form_my_business. The protected constructor stores all eighteen views
 * handed in by a subclass and registers the included binding as contained, so that binding's
 * rebind requests go through this one. Showing, hiding or filling these views is left to the code
 * that holds the binding.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.R;

/**
 * Holds the views of one of my NCD orders: the collapsed row (an included item_home_form), the
 * expanded details and the action bar.
 */
public abstract class ItemKeepFormMyBusinessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPurchaseOrg;

  @NonNull
  public final RelativeLayout rlBusinessDeal;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  /**
   * A field of this class, separate from rootBusiness and rootExpand and unrelated to the root
   * parameter of inflate.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootBusiness;

  @NonNull
  public final LinearLayout rootExpand;

  /**
   * The only member that is itself a binding. Its views are reached through its own fields, and
   * this class neither tags nor clears them.
   */
  @NonNull
  public final ItemHomeFormBinding rootNoExpand;

  @NonNull
  public final TextView tvAnnouncementDate;

  @NonNull
  public final TextView tvApplyAmount;

  @NonNull
  public final TextView tvApplyAmountPrefix;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPurchaseOrgName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Eighteen views in field-name order, with rootNoExpand as the ninth argument. A subclass must
   * match this order exactly.
   */
  protected ItemKeepFormMyBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPurchaseOrg, RelativeLayout rlBusinessDeal, RelativeLayout rlCancel,
      RelativeLayout rlChange, RelativeLayout rlPlaceholder, LinearLayout root,
      LinearLayout rootBusiness, LinearLayout rootExpand, ItemHomeFormBinding rootNoExpand,
      TextView tvAnnouncementDate, TextView tvApplyAmount, TextView tvApplyAmountPrefix,
      TextView tvIssueDate, TextView tvOrderNo, TextView tvOrderTime, TextView tvPaymentDate,
      TextView tvPurchaseOrgName, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPurchaseOrg = llPurchaseOrg;
    this.rlBusinessDeal = rlBusinessDeal;
    this.rlCancel = rlCancel;
    this.rlChange = rlChange;
    this.rlPlaceholder = rlPlaceholder;
    this.root = root;
    this.rootBusiness = rootBusiness;
    this.rootExpand = rootExpand;
    this.rootNoExpand = rootNoExpand;
    // Follows the assignment because it registers the stored field. It makes the included
    // binding's requestRebind go to this binding, so both refresh in one pass.
    setContainedBinding(this.rootNoExpand);
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvApplyAmount = tvApplyAmount;
    this.tvApplyAmountPrefix = tvApplyAmountPrefix;
    this.tvIssueDate = tvIssueDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPurchaseOrgName = tvPurchaseOrgName;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ItemKeepFormMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeepFormMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemKeepFormMyBusinessBinding>inflateInternal(inflater, R.layout.item_keep_form_my_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeepFormMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as below but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeepFormMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemKeepFormMyBusinessBinding>inflateInternal(inflater, R.layout.item_keep_form_my_business, null, false, component);
  }

  public static ItemKeepFormMyBusinessBinding bind(@NonNull View view) {
    // Binds an existing entry view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeepFormMyBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_keep_form_my_business layout.
    return (ItemKeepFormMyBusinessBinding)bind(component, view, R.layout.item_keep_form_my_business);
  }
}
