/*
 * Holds typed references to the views of the factoring-declaration screen and a bindable
 * FactoringDeclareViewModel. Static factories either inflate R.layout.activity_factoring_declare
 * or bind a view that already exists. Unlike the calculator binding, it registers no contained
 * binding, and every field is a plain view. Subclasses implement setVm and the binding pass; this
 * class only stores what its constructor receives.
 */
package com.sybero.factoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.FactoringDeclareViewModel;

public abstract class ActivityFactoringDeclareBinding extends ViewDataBinding {
  @NonNull
  public final InputEdittext edtAmount;

  @NonNull
  public final NoEmojiEditText edtApplyDuty;

  @NonNull
  public final NoEmojiEditText edtApplyName;

  /**
   * A plain EditText, unlike the name and duty fields, which use NoEmojiEditText.
   */
  @NonNull
  public final EditText edtApplyPhone;

  @NonNull
  public final InputEdittext edtDeadline;

  @NonNull
  public final InputEdittext edtRate;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivApplyCompanySelector;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayerSelector;

  @NonNull
  public final LinearLayout llInputHeader;

  @NonNull
  public final LinearLayout llPayerName;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbFactoring;

  @NonNull
  public final RadioButton rbFactoringAgain;

  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final RadioGroup rgFactoringType;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvArea;

  /**
   * Typed NoEmojiEditText, so this field accepts input even though it sits among the TextView
   * fields.
   */
  @NonNull
  public final NoEmojiEditText tvCompanyName;

  @NonNull
  public final TextView tvDeadlineUnit;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPayerCondition;

  @NonNull
  public final NoEmojiEditText tvPayerName;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopHundred;

  @NonNull
  public final TextView tvTradeDay;

  @Bindable
  protected FactoringDeclareViewModel mVm;

  /**
   * Takes the 31 views in the same alphabetical order as the fields; callers must pass them in
   * exactly this order, since several neighbours share a type and a swap would not fail a cast.
   */
  protected ActivityFactoringDeclareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputEdittext edtAmount, NoEmojiEditText edtApplyDuty,
      NoEmojiEditText edtApplyName, EditText edtApplyPhone, InputEdittext edtDeadline,
      InputEdittext edtRate, EditText edtRemark, ImageView ivApplyCompanySelector, ImageView ivBack,
      ImageView ivPayerSelector, LinearLayout llInputHeader, LinearLayout llPayerName,
      RadioButton rbBuy, RadioButton rbFactoring, RadioButton rbFactoringAgain, RadioButton rbSale,
      RadioGroup rgFactoringType, RelativeLayout topToolbar, TextView tvArea,
      NoEmojiEditText tvCompanyName, TextView tvDeadlineUnit, TextView tvGrade,
      TextView tvPayerCondition, NoEmojiEditText tvPayerName, TextView tvProfession,
      TextView tvProperty, TextView tvReset, TextView tvSubmit, TextView tvTitle,
      TextView tvTopHundred, TextView tvTradeDay) {
    // The local field count is passed through unchanged, and it sets how many observed fields a
    // subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAmount = edtAmount;
    this.edtApplyDuty = edtApplyDuty;
    this.edtApplyName = edtApplyName;
    this.edtApplyPhone = edtApplyPhone;
    this.edtDeadline = edtDeadline;
    this.edtRate = edtRate;
    this.edtRemark = edtRemark;
    this.ivApplyCompanySelector = ivApplyCompanySelector;
    this.ivBack = ivBack;
    this.ivPayerSelector = ivPayerSelector;
    this.llInputHeader = llInputHeader;
    this.llPayerName = llPayerName;
    this.rbBuy = rbBuy;
    this.rbFactoring = rbFactoring;
    this.rbFactoringAgain = rbFactoringAgain;
    this.rbSale = rbSale;
    this.rgFactoringType = rgFactoringType;
    this.topToolbar = topToolbar;
    this.tvArea = tvArea;
    this.tvCompanyName = tvCompanyName;
    this.tvDeadlineUnit = tvDeadlineUnit;
    this.tvGrade = tvGrade;
    this.tvPayerCondition = tvPayerCondition;
    this.tvPayerName = tvPayerName;
    this.tvProfession = tvProfession;
    this.tvProperty = tvProperty;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTopHundred = tvTopHundred;
    this.tvTradeDay = tvTradeDay;
  }

  /**
   * Implemented by a subclass, which stores the model and decides which views it updates.
   */
  public abstract void setVm(@Nullable FactoringDeclareViewModel vm);

  @Nullable
  public FactoringDeclareViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityFactoringDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoringDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as an Object, and inflateInternal builds the binding class that
    // matches this layout.
    return ViewDataBinding.<ActivityFactoringDeclareBinding>inflateInternal(inflater, R.layout.activity_factoring_declare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoringDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, so the caller attaches the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoringDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means nothing is attached during inflation.
    return ViewDataBinding.<ActivityFactoringDeclareBinding>inflateInternal(inflater, R.layout.activity_factoring_declare, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityFactoringDeclareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoringDeclareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_factoring_declare.
    return (ActivityFactoringDeclareBinding)bind(component, view, R.layout.activity_factoring_declare);
  }
}
