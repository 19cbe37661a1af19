/*
 * Exposes the views of the listitem_enterprise_query_top100 layout as typed fields and holds the
 * EnterpriseQueryInfo item that the row shows. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this one layout id, so the data binding runtime
 * returns the concrete subclass registered for the layout. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate. Row code hands the item over through the
 * abstract setInfo and reads it back with getInfo.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.R;

/**
 * There are twenty view fields: two ConstraintLayouts and eighteen TextViews. All are final and
 * set once in the constructor, so they keep pointing at the views of the one inflated row for the
 * life of this object.
 */
public abstract class ListitemEnterpriseQueryTop100Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView21;

  @NonNull
  public final android.widget.TextView textView22;

  @NonNull
  public final android.widget.TextView textView23;

  @NonNull
  public final android.widget.TextView textView24;

  @NonNull
  public final android.widget.TextView textView25;

  @NonNull
  public final android.widget.TextView textView26;

  @NonNull
  public final android.widget.TextView textView27;

  @NonNull
  public final android.widget.TextView textView28;

  @NonNull
  public final android.widget.TextView textView29;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textView8;

  @NonNull
  public final android.widget.TextView textView9;

  @Bindable
  protected com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo mInfo;

  /**
   * Each view argument is stored as given. _localFieldCount tells the base class how many
   * observable fields it has to track for this layout.
   */
  protected ListitemEnterpriseQueryTop100Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, android.widget.TextView textView1, android.widget.TextView textView2, android.widget.TextView textView21, android.widget.TextView textView22, android.widget.TextView textView23, android.widget.TextView textView24, android.widget.TextView textView25, android.widget.TextView textView26, android.widget.TextView textView27, android.widget.TextView textView28, android.widget.TextView textView29, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.TextView textView8, android.widget.TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  public abstract void setInfo(@Nullable com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo info);

  @Nullable
  public com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo getInfo() {
    // Returns whatever mInfo currently holds, which is null when no item has been stored.
    return mInfo;
  }

  @NonNull
  public static ListitemEnterpriseQueryTop100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so the layout
    // id and parent handling stay the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_enterprise_query_top100, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListitemEnterpriseQueryTop100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates listitem_enterprise_query_top100 and adds it to root only when
    // attachToRoot is true. It then casts the resulting binding to this type.
    return ViewDataBinding.<ListitemEnterpriseQueryTop100Binding>inflateInternal(inflater, R.layout.listitem_enterprise_query_top100, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEnterpriseQueryTop100Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_enterprise_query_top100, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListitemEnterpriseQueryTop100Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root is returned detached, and no container layout params
    // are applied to it.
    return ViewDataBinding.<ListitemEnterpriseQueryTop100Binding>inflateInternal(inflater, R.layout.listitem_enterprise_query_top100, null, false, component);
  }

  public static ListitemEnterpriseQueryTop100Binding bind(@NonNull View view) {
    // Uses the default component to map an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListitemEnterpriseQueryTop100Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast relies on the view having been inflated
    // from listitem_enterprise_query_top100.
    return (ListitemEnterpriseQueryTop100Binding)bind(component, view, R.layout.listitem_enterprise_query_top100);
  }
}
