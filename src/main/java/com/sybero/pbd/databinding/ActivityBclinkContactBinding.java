/*
 * Typed binding for the bclink contact screen. It holds the confirm button, the two contact
 * inputs, the discounter text and row, and the tips area. A BillParBean set through setParBean
 * supplies the values shown: the subclass writes the bean's discounter name and contact fields
 * into the views, and writes edits of the two inputs back into the bean. Inflate and bind
 * overloads create or wrap activity_bclink_contact with the default or a given component.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.bclink.BillParBean;

/**
 * Holds the views of activity_bclink_contact: the discounter row and the contact fields bound to the par bean.
 */
public abstract class ActivityBclinkContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText contactName;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final TextView discounter;

  @NonNull
  public final LinearLayout discounterRow;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView tipsDetail;

  @Bindable
  protected BillParBean mParBean;

  protected ActivityBclinkContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, EditText contactName, EditText contactPhone, TextView discounter, LinearLayout discounterRow, LinearLayout layoutTips, TextView tipsDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.discounter = discounter;
    this.discounterRow = discounterRow;
    this.layoutTips = layoutTips;
    this.tipsDetail = tipsDetail;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted and binds null text
   * into the three bean-backed views.
   */
  public abstract void setParBean(@Nullable BillParBean parBean);

  @Nullable
  public BillParBean getParBean() {
    // Returns null until a bean is set.
    return mParBean;
  }

  @NonNull
  public static ActivityBclinkContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBclinkContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as it is inflated.
    return ViewDataBinding.<ActivityBclinkContactBinding>inflateInternal(inflater, R.layout.activity_bclink_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBclinkContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBclinkContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBclinkContactBinding>inflateInternal(inflater, R.layout.activity_bclink_contact, null, false, component);
  }

  public static ActivityBclinkContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBclinkContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_bclink_contact.
    return (ActivityBclinkContactBinding)bind(component, view, R.layout.activity_bclink_contact);
  }
}
