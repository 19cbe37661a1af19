/*
 * Declares the abstract binding for the enterprise-query list item: public final handles to two
 * ConstraintLayouts and sixteen TextViews, the EnterpriseQueryInfo record it displays, and static
 * factories that inflate listitem_organization_query_org or bind a view already inflated from it.
 * Unlike the license item it has no textView2 or textView25 field. A subclass must provide
 * setInfo, and getInfo simply returns mInfo.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.R;
import com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo;

public abstract class ListitemOrganizationQueryOrgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected EnterpriseQueryInfo mInfo;

  /**
   * Copies each argument into the same-named field; the TextView parameters share one type, so
   * swapped arguments compile yet bind the wrong views.
   */
  protected ListitemOrganizationQueryOrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, TextView textView1, TextView textView10,
      TextView textView11, TextView textView21, TextView textView24, TextView textView26,
      TextView textView27, TextView textView28, TextView textView29, TextView textView30,
      TextView textView31, TextView textView4, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Implementations store the record and schedule the item's text to be rebound.
   */
  public abstract void setInfo(@Nullable EnterpriseQueryInfo info);

  /**
   * Returns null until a record has been set.
   */
  @Nullable
  public EnterpriseQueryInfo getInfo() {
    return mInfo;
  }

  /**
   * Inflates with the default component; with attachToRoot true the item is added to root at once.
   */
  @NonNull
  public static ListitemOrganizationQueryOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the no-parent variant, both calling inflateInternal
   * with listitem_organization_query_org.
   */
  @NonNull
  @Deprecated
  public static ListitemOrganizationQueryOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemOrganizationQueryOrgBinding>inflateInternal(inflater, R.layout.listitem_organization_query_org, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemOrganizationQueryOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached, so parent-dependent layout parameters are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static ListitemOrganizationQueryOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemOrganizationQueryOrgBinding>inflateInternal(inflater, R.layout.listitem_organization_query_org, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_organization_query_org, using the default
   * component.
   */
  public static ListitemOrganizationQueryOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id producing a binding of this type.
   */
  @Deprecated
  public static ListitemOrganizationQueryOrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemOrganizationQueryOrgBinding)bind(component, view, R.layout.listitem_organization_query_org);
  }
}
