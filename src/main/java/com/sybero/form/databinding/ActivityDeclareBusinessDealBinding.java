/*
 * Base data binding for the activity_declare_business_deal layout. It holds the back image, the
 * reminder text and the bindings of two included layouts, a business-deal header and a
 * swipe-refresh list. Callers get an instance only through the static inflate and bind methods.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind R.layout.activity_declare_business_deal through
 * ViewDataBinding. A concrete subclass hands every view to the protected constructor.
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
 * Holds the views of activity_declare_business_deal and the bindings of its two included layouts.
 */
public abstract class ActivityDeclareBusinessDealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutFormBusinessDealTopBinding rootDeal;

  @NonNull
  public final RecyclerviewWithSwiperefreshDatabindingBinding rootRecycleView;

  @NonNull
  public final TextView tvRemind;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the concrete
   * binding passes 2, one for each included layout.
   */
  protected ActivityDeclareBusinessDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LayoutFormBusinessDealTopBinding rootDeal,
      RecyclerviewWithSwiperefreshDatabindingBinding rootRecycleView, TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootDeal = rootDeal;
    // Links the header binding to this one, so the concrete binding can invalidate and execute it
    // together with the screen.
    setContainedBinding(this.rootDeal);
    this.rootRecycleView = rootRecycleView;
    setContainedBinding(this.rootRecycleView);
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static ActivityDeclareBusinessDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclareBusinessDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<ActivityDeclareBusinessDealBinding>inflateInternal(inflater, R.layout.activity_declare_business_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeclareBusinessDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclareBusinessDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must place getRoot() into a view
    // tree itself.
    return ViewDataBinding.<ActivityDeclareBusinessDealBinding>inflateInternal(inflater, R.layout.activity_declare_business_deal, null, false, component);
  }

  public static ActivityDeclareBusinessDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeclareBusinessDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_declare_business_deal layout.
    return (ActivityDeclareBusinessDealBinding)bind(component, view, R.layout.activity_declare_business_deal);
  }
}
