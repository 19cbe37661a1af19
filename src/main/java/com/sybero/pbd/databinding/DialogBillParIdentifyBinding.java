/*
 * Declares the binding type for the bill identify dialog layout: the dialog container, its image,
 * the cancel and confirm text views, and a bindable BillParBean whose values the layout shows.
 * Callers set the bean through the abstract setParBean, which DialogBillParIdentifyBindingImpl
 * implements by storing it in mParBean and scheduling a rebind. getParBean returns that stored
 * reference. All the static factories lead to ViewDataBinding with
 * R.layout.dialog_bill_par_identify.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the views of dialog_bill_par_identify: the recognised bill photo, its fields bound to the par bean and the two buttons.
 */
public abstract class DialogBillParIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ImageView dialogImg;

  /**
   * Only the subclass setter writes this field. Null is allowed, and on the next rebind it makes
   * null strings go to the five bound text views.
   */
  @Bindable
  protected BillParBean mParBean;

  protected DialogBillParIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, LinearLayout dialog, ImageView dialogImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialog = dialog;
    this.dialogImg = dialogImg;
  }

  /**
   * The subclass stores the bean, sets dirty bit 0x1, notifies property id 10 and requests a
   * rebind.
   */
  public abstract void setParBean(@Nullable BillParBean parBean);

  @Nullable
  public BillParBean getParBean() {
    return mParBean;
  }

  @NonNull
  public static DialogBillParIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillParIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBillParIdentifyBinding>inflateInternal(inflater, R.layout.dialog_bill_par_identify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBillParIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillParIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBillParIdentifyBinding>inflateInternal(inflater, R.layout.dialog_bill_par_identify, null, false, component);
  }

  public static DialogBillParIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBillParIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for this layout id is of this type.
    return (DialogBillParIdentifyBinding)bind(component, view, R.layout.dialog_bill_par_identify);
  }
}
