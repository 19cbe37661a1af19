/*
 * Declares the view handles and the info variable for the inter-bank list-item layout, along with
 * static factories that either inflate listitem_organization_query_inter_bank or attach to a view
 * already inflated from it. setInfo is abstract, so a subclass decides how the record reaches the
 * views; this base only stores the handles and exposes the current record. Each factory overload
 * without a component argument forwards with DataBindingUtil.getDefaultComponent().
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
import com.sybero.sybero_toolbox.bean.InterBankNoInfo;

public abstract class ListitemOrganizationQueryInterBankBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected InterBankNoInfo mInfo;

  // views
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
  public final android.widget.TextView textView4;
  @NonNull
  public final android.widget.TextView textView6;
  @NonNull
  public final android.widget.TextView textView7;
  @NonNull
  public final android.widget.TextView textView8;

  /**
   * Only stores the views that the subclass resolved. localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected ListitemOrganizationQueryInterBankBinding(Object _bindingComponent, View _root,
      int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
      android.widget.TextView textView1, android.widget.TextView textView2,
      android.widget.TextView textView21, android.widget.TextView textView24,
      android.widget.TextView textView25, android.widget.TextView textView26,
      android.widget.TextView textView27, android.widget.TextView textView28,
      android.widget.TextView textView4, android.widget.TextView textView6,
      android.widget.TextView textView7, android.widget.TextView textView8) {
    super(_bindingComponent, _root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Implementations are expected to accept null; this base places no rule on when the views
   * update.
   */
  public abstract void setInfo(@Nullable InterBankNoInfo info);

  @Nullable
  public InterBankNoInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ListitemOrganizationQueryInterBankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemOrganizationQueryInterBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemOrganizationQueryInterBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemOrganizationQueryInterBankBinding>inflateInternal(inflater, R.layout.listitem_organization_query_inter_bank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListitemOrganizationQueryInterBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemOrganizationQueryInterBankBinding>inflateInternal(inflater, R.layout.listitem_organization_query_inter_bank, null, false, component);
  }

  /**
   * The view must come from listitem_organization_query_inter_bank, since the result of the
   * library bind call is cast to this type.
   */
  public static ListitemOrganizationQueryInterBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemOrganizationQueryInterBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemOrganizationQueryInterBankBinding)bind(component, view, R.layout.listitem_organization_query_inter_bank);
  }
}
