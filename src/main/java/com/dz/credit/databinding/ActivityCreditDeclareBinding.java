/*
 * Declares the typed binding for the activity_credit_declare layout: public final references to a
 * fragment container, a back icon, two radio buttons in a direction group, a toolbar and three
 * text views, plus a bindable view-model slot set through the abstract setVm. It has no included
 * layout, so the constructor only assigns views. The static inflate and bind overloads pass
 * R.layout.activity_credit_declare to the data binding library, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.R;
import com.dz.credit.viewmodel.CreditDeclareViewModel;

public abstract class ActivityCreditDeclareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbGive;

  @NonNull
  public final RadioButton rbUse;

  @NonNull
  public final RadioGroup rgDirection;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * getVm returns this field as it stands, so it reads null until a subclass assigns it.
   */
  @Bindable
  protected CreditDeclareViewModel mVm;

  protected ActivityCreditDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, ImageView ivBack, RadioButton rbGive, RadioButton rbUse,
      RadioGroup rgDirection, RelativeLayout topToolbar, TextView tvReset, TextView tvSubmit,
      TextView tvTitle) {
    // _localFieldCount comes from the subclass and tells ViewDataBinding how many local fields
    // this binding observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.ivBack = ivBack;
    this.rbGive = rbGive;
    this.rbUse = rbUse;
    this.rgDirection = rgDirection;
    this.topToolbar = topToolbar;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable CreditDeclareViewModel vm);

  @Nullable
  public CreditDeclareViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root, which may be null, and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCreditDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditDeclareBinding>inflateInternal(inflater, R.layout.activity_credit_declare, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the overload it calls passes a null parent and false.
   */
  @NonNull
  public static ActivityCreditDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditDeclareBinding>inflateInternal(inflater, R.layout.activity_credit_declare, null, false, component);
  }

  public static ActivityCreditDeclareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library returns for this layout id to this type.
   */
  @Deprecated
  public static ActivityCreditDeclareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreditDeclareBinding)bind(component, view, R.layout.activity_credit_declare);
  }
}
