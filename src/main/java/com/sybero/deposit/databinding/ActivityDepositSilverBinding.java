/*
 * Declares a typed, final reference to each view of the activity_deposit_silver form layout, a
 * nested binding for the included toolbar, and a bindable DepositSilverViewModel slot, plus static
 * factories that inflate or bind that layout. Each factory without a component parameter picks
 * DataBindingUtil's default component and defers to the deprecated overload. That overload passes
 * the layout id to ViewDataBinding's inflateInternal or bind. A concrete subclass supplies setVm
 * and passes the views it found to the protected constructor. The form mixes plain EditText,
 * NoEmojiEditText, InputEdittext and PrutilsInputEdittext inputs with three radio groups and many
 * LinearLayout containers.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.databinding.ToolbarActionbarBinding;
import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositSilverViewModel;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;

public abstract class ActivityDepositSilverBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * Typed as NoEmojiEditText, as are agentName, institutionsNameEdit, name, otherNeed, remarks and
   * workPost, so callers get that subtype without casting.
   */
  @NonNull
  public final NoEmojiEditText agentDepartment;

  @NonNull
  public final LinearLayout agentDetialInfoLl;

  @NonNull
  public final NoEmojiEditText agentName;

  /**
   * InputEdittext is the type shared by assetsNumber, canInputValue, rates, term and yield.
   */
  @NonNull
  public final InputEdittext assetsNumber;

  @NonNull
  public final TextView bankChoose;

  @NonNull
  public final View bankShowLine;

  @NonNull
  public final LinearLayout bankShowLl;

  @NonNull
  public final LinearLayout businessTypeLl;

  @NonNull
  public final InputEdittext canInputValue;

  @NonNull
  public final LinearLayout companiesSaveLl;

  @NonNull
  public final TextView dateTrade;

  @NonNull
  public final TextView daysTypeChoose;

  @NonNull
  public final TextView institutionsName;

  @NonNull
  public final NoEmojiEditText institutionsNameEdit;

  @NonNull
  public final LinearLayout institutionsNameLine;

  @NonNull
  public final TextView institutionsNameSign;

  @NonNull
  public final TextView investment;

  @NonNull
  public final LinearLayout investmentLl;

  @NonNull
  public final TextView jgType;

  @NonNull
  public final LinearLayout jgTypeLl;

  @NonNull
  public final View lineBusinessType;

  @NonNull
  public final LinearLayout llDateAndDays;

  @NonNull
  public final LinearLayout llView10;

  @NonNull
  public final View llView11;

  @NonNull
  public final LinearLayout llView12;

  @NonNull
  public final TextView llView13;

  @NonNull
  public final TextView llView132;

  @NonNull
  public final LinearLayout llView14;

  @NonNull
  public final LinearLayout llView20;

  @NonNull
  public final LinearLayout llView21;

  @NonNull
  public final LinearLayout llView22;

  @NonNull
  public final View llView23;

  @NonNull
  public final View llView24;

  @NonNull
  public final TextView moneyIsmast;

  @NonNull
  public final TextView moneyTypeName;

  @NonNull
  public final NoEmojiEditText name;

  /**
   * Each RadioGroup is held alongside its buttons: natureGroup and orientationGroup have two each,
   * and typeGroup has three.
   */
  @NonNull
  public final RadioGroup natureGroup;

  @NonNull
  public final RadioButton natureOne;

  @NonNull
  public final RadioButton natureTwo;

  @NonNull
  public final LinearLayout noCompaniesSaveLl;

  @NonNull
  public final RadioGroup orientationGroup;

  @NonNull
  public final RadioButton orientationOne;

  @NonNull
  public final RadioButton orientationTwo;

  @NonNull
  public final NoEmojiEditText otherNeed;

  /**
   * phone and qcLlView5Edittext are the two fields typed as a plain EditText.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout qcLlView1;

  @NonNull
  public final TextView qcLlView1Text;

  @NonNull
  public final LinearLayout qcLlView2;

  @NonNull
  public final TextView qcLlView2Name;

  @NonNull
  public final TextView qcLlView2Text;

  @NonNull
  public final LinearLayout qcLlView3;

  /**
   * PrutilsInputEdittext comes from a separate utils package and is used by qcLlView3Edittext,
   * qcLlView6Edittext and qcLlView7Edittext.
   */
  @NonNull
  public final PrutilsInputEdittext qcLlView3Edittext;

  @NonNull
  public final TextView qcLlView3Name;

  @NonNull
  public final LinearLayout qcLlView4;

  @NonNull
  public final TextView qcLlView4Name;

  @NonNull
  public final TextView qcLlView4Text1;

  @NonNull
  public final TextView qcLlView4Text2;

  @NonNull
  public final LinearLayout qcLlView5;

  @NonNull
  public final EditText qcLlView5Edittext;

  @NonNull
  public final LinearLayout qcLlView6;

  @NonNull
  public final PrutilsInputEdittext qcLlView6Edittext;

  @NonNull
  public final TextView qcLlView6Name;

  @NonNull
  public final LinearLayout qcLlView7;

  @NonNull
  public final PrutilsInputEdittext qcLlView7Edittext;

  @NonNull
  public final LinearLayout qcTypeLl;

  @NonNull
  public final TextView rateType;

  @NonNull
  public final TextView rateTypeChoose;

  @NonNull
  public final InputEdittext rates;

  @NonNull
  public final NoEmojiEditText remarks;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView spv;

  @NonNull
  public final View spvLine;

  @NonNull
  public final LinearLayout spvLl;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout tcfyTypeLl;

  @NonNull
  public final InputEdittext term;

  @NonNull
  public final TextView termCheck;

  /**
   * Not a view but the binding of an included layout; its views are reached through it, and its
   * root view through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarActionbarBinding toolbar;

  @NonNull
  public final TextView typeChoose;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioButton typeOne;

  @NonNull
  public final LinearLayout typeOneLine;

  @NonNull
  public final RadioButton typeThree;

  @NonNull
  public final RadioButton typeTwo;

  @NonNull
  public final TextView unitMoney;

  @NonNull
  public final NoEmojiEditText workPost;

  @NonNull
  public final InputEdittext yield;

  @Bindable
  protected DepositSilverViewModel mVm;

  /**
   * Stores every argument in the field of the same name. The parameter order, sorted by field
   * name, is what the concrete subclass must follow when passing its mapped views, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  protected ActivityDepositSilverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, NoEmojiEditText agentDepartment, LinearLayout agentDetialInfoLl,
      NoEmojiEditText agentName, InputEdittext assetsNumber, TextView bankChoose, View bankShowLine,
      LinearLayout bankShowLl, LinearLayout businessTypeLl, InputEdittext canInputValue,
      LinearLayout companiesSaveLl, TextView dateTrade, TextView daysTypeChoose,
      TextView institutionsName, NoEmojiEditText institutionsNameEdit,
      LinearLayout institutionsNameLine, TextView institutionsNameSign, TextView investment,
      LinearLayout investmentLl, TextView jgType, LinearLayout jgTypeLl, View lineBusinessType,
      LinearLayout llDateAndDays, LinearLayout llView10, View llView11, LinearLayout llView12,
      TextView llView13, TextView llView132, LinearLayout llView14, LinearLayout llView20,
      LinearLayout llView21, LinearLayout llView22, View llView23, View llView24,
      TextView moneyIsmast, TextView moneyTypeName, NoEmojiEditText name, RadioGroup natureGroup,
      RadioButton natureOne, RadioButton natureTwo, LinearLayout noCompaniesSaveLl,
      RadioGroup orientationGroup, RadioButton orientationOne, RadioButton orientationTwo,
      NoEmojiEditText otherNeed, EditText phone, LinearLayout qcLlView1, TextView qcLlView1Text,
      LinearLayout qcLlView2, TextView qcLlView2Name, TextView qcLlView2Text,
      LinearLayout qcLlView3, PrutilsInputEdittext qcLlView3Edittext, TextView qcLlView3Name,
      LinearLayout qcLlView4, TextView qcLlView4Name, TextView qcLlView4Text1,
      TextView qcLlView4Text2, LinearLayout qcLlView5, EditText qcLlView5Edittext,
      LinearLayout qcLlView6, PrutilsInputEdittext qcLlView6Edittext, TextView qcLlView6Name,
      LinearLayout qcLlView7, PrutilsInputEdittext qcLlView7Edittext, LinearLayout qcTypeLl,
      TextView rateType, TextView rateTypeChoose, InputEdittext rates, NoEmojiEditText remarks,
      TextView reset, ScrollView scroll, TextView spv, View spvLine, LinearLayout spvLl,
      TextView submit, LinearLayout tcfyTypeLl, InputEdittext term, TextView termCheck,
      ToolbarActionbarBinding toolbar, TextView typeChoose, RadioGroup typeGroup,
      RadioButton typeOne, LinearLayout typeOneLine, RadioButton typeThree, RadioButton typeTwo,
      TextView unitMoney, NoEmojiEditText workPost, InputEdittext yield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.agentDepartment = agentDepartment;
    this.agentDetialInfoLl = agentDetialInfoLl;
    this.agentName = agentName;
    this.assetsNumber = assetsNumber;
    this.bankChoose = bankChoose;
    this.bankShowLine = bankShowLine;
    this.bankShowLl = bankShowLl;
    this.businessTypeLl = businessTypeLl;
    this.canInputValue = canInputValue;
    this.companiesSaveLl = companiesSaveLl;
    this.dateTrade = dateTrade;
    this.daysTypeChoose = daysTypeChoose;
    this.institutionsName = institutionsName;
    this.institutionsNameEdit = institutionsNameEdit;
    this.institutionsNameLine = institutionsNameLine;
    this.institutionsNameSign = institutionsNameSign;
    this.investment = investment;
    this.investmentLl = investmentLl;
    this.jgType = jgType;
    this.jgTypeLl = jgTypeLl;
    this.lineBusinessType = lineBusinessType;
    this.llDateAndDays = llDateAndDays;
    this.llView10 = llView10;
    this.llView11 = llView11;
    this.llView12 = llView12;
    this.llView13 = llView13;
    this.llView132 = llView132;
    this.llView14 = llView14;
    this.llView20 = llView20;
    this.llView21 = llView21;
    this.llView22 = llView22;
    this.llView23 = llView23;
    this.llView24 = llView24;
    this.moneyIsmast = moneyIsmast;
    this.moneyTypeName = moneyTypeName;
    this.name = name;
    this.natureGroup = natureGroup;
    this.natureOne = natureOne;
    this.natureTwo = natureTwo;
    this.noCompaniesSaveLl = noCompaniesSaveLl;
    this.orientationGroup = orientationGroup;
    this.orientationOne = orientationOne;
    this.orientationTwo = orientationTwo;
    this.otherNeed = otherNeed;
    this.phone = phone;
    this.qcLlView1 = qcLlView1;
    this.qcLlView1Text = qcLlView1Text;
    this.qcLlView2 = qcLlView2;
    this.qcLlView2Name = qcLlView2Name;
    this.qcLlView2Text = qcLlView2Text;
    this.qcLlView3 = qcLlView3;
    this.qcLlView3Edittext = qcLlView3Edittext;
    this.qcLlView3Name = qcLlView3Name;
    this.qcLlView4 = qcLlView4;
    this.qcLlView4Name = qcLlView4Name;
    this.qcLlView4Text1 = qcLlView4Text1;
    this.qcLlView4Text2 = qcLlView4Text2;
    this.qcLlView5 = qcLlView5;
    this.qcLlView5Edittext = qcLlView5Edittext;
    this.qcLlView6 = qcLlView6;
    this.qcLlView6Edittext = qcLlView6Edittext;
    this.qcLlView6Name = qcLlView6Name;
    this.qcLlView7 = qcLlView7;
    this.qcLlView7Edittext = qcLlView7Edittext;
    this.qcTypeLl = qcTypeLl;
    this.rateType = rateType;
    this.rateTypeChoose = rateTypeChoose;
    this.rates = rates;
    this.remarks = remarks;
    this.reset = reset;
    this.scroll = scroll;
    this.spv = spv;
    this.spvLine = spvLine;
    this.spvLl = spvLl;
    this.submit = submit;
    this.tcfyTypeLl = tcfyTypeLl;
    this.term = term;
    this.termCheck = termCheck;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so a rebind the toolbar requests is
    // forwarded here instead of being scheduled on its own. It passes this.toolbar, so it has to
    // come after that field is set.
    setContainedBinding(this.toolbar);
    this.typeChoose = typeChoose;
    this.typeGroup = typeGroup;
    this.typeOne = typeOne;
    this.typeOneLine = typeOneLine;
    this.typeThree = typeThree;
    this.typeTwo = typeTwo;
    this.unitMoney = unitMoney;
    this.workPost = workPost;
    this.yield = yield;
  }

  /**
   * Left to the concrete subclass; getVm reads mVm, so the subclass is expected to store the model
   * there.
   */
  public abstract void setVm(@Nullable DepositSilverViewModel vm);

  @Nullable
  public DepositSilverViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDepositSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, null unless one was installed, and forwards to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal. When attachToRoot is true the inflated form is
    // added to root, yet the returned binding still refers to the form's own root view, not to
    // root.
    return ViewDataBinding.<ActivityDepositSilverBinding>inflateInternal(inflater, R.layout.activity_deposit_silver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositSilverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and forwards the default component to the deprecated
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so no layout params
    // are generated for the form's root view.
    return ViewDataBinding.<ActivityDepositSilverBinding>inflateInternal(inflater, R.layout.activity_deposit_silver, null, false, component);
  }

  public static ActivityDepositSilverBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_deposit_silver in this binding type, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositSilverBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view and layout id; the cast to
    // ActivityDepositSilverBinding assumes the view's root belongs to activity_deposit_silver.
    return (ActivityDepositSilverBinding)bind(component, view, R.layout.activity_deposit_silver);
  }
}
