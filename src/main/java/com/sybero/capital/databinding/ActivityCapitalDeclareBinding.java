/*
 * Declares the binding for the activity_capital_declare form layout. It holds final references to
 * the form's edit texts, the buy and sale radio buttons and their group, the pledge row, many text
 * views, and the binding of the included title layout. It also carries a bindable
 * CapitalDeclareViewModel in mVm. The subclass passes every view through the single constructor,
 * whose parameter order it must match exactly. The static inflate and bind overloads all use the
 * activity_capital_declare layout id and fall back to DataBindingUtil's default component.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalDeclareViewModel;
import com.sybero.pbd_common.weight.view.CommonAbsEdittext;

public abstract class ActivityCapitalDeclareBinding extends ViewDataBinding {
  @NonNull
  public final InputEdittext etAmount;

  @NonNull
  public final InputEdittext etDeadline;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CommonAbsEdittext etRateAbsValue;

  @NonNull
  public final InputEdittext etRateValue;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final NoEmojiEditText etTrader;

  /**
   * A nested binding for the included title layout, not a plain view; its changes reach this
   * binding as an observed local field.
   */
  @NonNull
  public final LayoutCapitalBusinessTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llPledge;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final RadioGroup rgDirection;

  @NonNull
  public final TextView tvBroker;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeadlineUnit;

  @NonNull
  public final TextView tvDirectionFlag;

  @NonNull
  public final TextView tvDirectionValue;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvPhoneSelector;

  @NonNull
  public final TextView tvPledge;

  @NonNull
  public final TextView tvRateRequired;

  @NonNull
  public final TextView tvRateType;

  @NonNull
  public final TextView tvRateUnit;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTraderSelector;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeFlag;

  @NonNull
  public final TextView tvVelocity;

  @Bindable
  protected CapitalDeclareViewModel mVm;

  /**
   * Many parameters share a type, such as the twenty TextViews, so swapping two of them in the
   * subclass call still compiles but wires each field to the wrong view.
   */
  protected ActivityCapitalDeclareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputEdittext etAmount, InputEdittext etDeadline,
      EditText etPhone, CommonAbsEdittext etRateAbsValue, InputEdittext etRateValue,
      EditText etRemarks, NoEmojiEditText etTrader,
      LayoutCapitalBusinessTitleBinding includeTitle, LinearLayout llPledge, RadioButton rbBuy,
      RadioButton rbSale, RadioGroup rgDirection, TextView tvBroker, TextView tvDays,
      TextView tvDeadlineUnit, TextView tvDirectionFlag, TextView tvDirectionValue,
      TextView tvEndTime, TextView tvOrg, TextView tvPhoneSelector, TextView tvPledge,
      TextView tvRateRequired, TextView tvRateType, TextView tvRateUnit, TextView tvReset,
      TextView tvSubmit, TextView tvTraderSelector, TextView tvType, TextView tvTypeFlag,
      TextView tvVelocity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etDeadline = etDeadline;
    this.etPhone = etPhone;
    this.etRateAbsValue = etRateAbsValue;
    this.etRateValue = etRateValue;
    this.etRemarks = etRemarks;
    this.etTrader = etTrader;
    this.includeTitle = includeTitle;
    // Registers the included binding as contained in this one, so ViewDataBinding routes the
    // child's rebinding through this parent. This only works after includeTitle has been assigned.
    setContainedBinding(this.includeTitle);
    this.llPledge = llPledge;
    this.rbBuy = rbBuy;
    this.rbSale = rbSale;
    this.rgDirection = rgDirection;
    this.tvBroker = tvBroker;
    this.tvDays = tvDays;
    this.tvDeadlineUnit = tvDeadlineUnit;
    this.tvDirectionFlag = tvDirectionFlag;
    this.tvDirectionValue = tvDirectionValue;
    this.tvEndTime = tvEndTime;
    this.tvOrg = tvOrg;
    this.tvPhoneSelector = tvPhoneSelector;
    this.tvPledge = tvPledge;
    this.tvRateRequired = tvRateRequired;
    this.tvRateType = tvRateType;
    this.tvRateUnit = tvRateUnit;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
    this.tvTraderSelector = tvTraderSelector;
    this.tvType = tvType;
    this.tvTypeFlag = tvTypeFlag;
    this.tvVelocity = tvVelocity;
  }

  /**
   * Implemented in the subclass, which also forwards the view model into includeTitle during
   * executeBindings.
   */
  public abstract void setVm(@Nullable CapitalDeclareViewModel vm);

  @Nullable
  public CapitalDeclareViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCapitalDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_capital_declare, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCapitalDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument internal call below, with the layout id
    // fixed to activity_capital_declare.
    return ViewDataBinding.<ActivityCapitalDeclareBinding>inflateInternal(inflater, R.layout.activity_capital_declare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCapitalDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_capital_declare, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCapitalDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view must be added to a container by the
    // caller.
    return ViewDataBinding.<ActivityCapitalDeclareBinding>inflateInternal(inflater, R.layout.activity_capital_declare, null, false, component);
  }

  @NonNull
  public static ActivityCapitalDeclareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCapitalDeclareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_capital_declare.
    return (ActivityCapitalDeclareBinding)bind(component, view, R.layout.activity_capital_declare);
  }
}
