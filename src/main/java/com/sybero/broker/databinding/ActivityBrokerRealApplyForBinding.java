/*
 * Typed holder for the activity_broker_real_apply_for layout. It exposes plain views, five
 * NoEmojiEditText inputs, a MaterialButton and four nested AuditBaseInfoBinding instances as final
 * public fields. The protected constructor stores every argument and registers each nested binding
 * as contained, so the child bindings belong to this one. Static inflate and bind methods route to
 * ViewDataBinding with R.layout.activity_broker_real_apply_for, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.NoEmojiEditText;
import com.google.android.material.button.MaterialButton;
import com.sybero.broker.R;

public abstract class ActivityBrokerRealApplyForBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * The dash fields are typed as plain View, so only base View operations such as visibility are
   * available on them without a cast.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final View dash1;

  @NonNull
  public final View dash10;

  @NonNull
  public final View dash2;

  @NonNull
  public final View dash3;

  @NonNull
  public final View dash4;

  @NonNull
  public final View dash5;

  /**
   * The five et fields are declared with the NoEmojiEditText type, so callers use that class's API
   * directly without casting.
   */
  @NonNull
  public final NoEmojiEditText etContactName;

  @NonNull
  public final NoEmojiEditText etContactPhone;

  @NonNull
  public final NoEmojiEditText etLegalPersonName;

  @NonNull
  public final NoEmojiEditText etLegalPersonPhone;

  @NonNull
  public final NoEmojiEditText etMainBusiness;

  /**
   * The four layout fields are bindings of included layouts rather than views. Their inner views
   * are reached through a second field access, for example layoutEmployees followed by a field of
   * AuditBaseInfoBinding.
   */
  @NonNull
  public final AuditBaseInfoBinding layoutAssetSize;

  @NonNull
  public final AuditBaseInfoBinding layoutEmployees;

  @NonNull
  public final AuditBaseInfoBinding layoutExpectedBrokerNum;

  @NonNull
  public final AuditBaseInfoBinding layoutExpectedServiceEnterpriseNum;

  /**
   * Declared as MaterialButton rather than plain Button, so material-specific setters are
   * available without a cast.
   */
  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass views in exactly this
   * sequence or fields receive the wrong view, possibly with a ClassCastException on its side.
   */
  protected ActivityBrokerRealApplyForBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, CheckBox cbCheck, View dash, View dash1, View dash10,
      View dash2, View dash3, View dash4, View dash5, NoEmojiEditText etContactName,
      NoEmojiEditText etContactPhone, NoEmojiEditText etLegalPersonName,
      NoEmojiEditText etLegalPersonPhone, NoEmojiEditText etMainBusiness,
      AuditBaseInfoBinding layoutAssetSize, AuditBaseInfoBinding layoutEmployees,
      AuditBaseInfoBinding layoutExpectedBrokerNum,
      AuditBaseInfoBinding layoutExpectedServiceEnterpriseNum, MaterialButton submit, TextView title,
      TextView titleRg, TextView tv, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv8, TextView tv9, TextView tvCompanyName,
      TextView tvProtocol) {
    // The base class must hold the component and root before setContainedBinding runs, because
    // that call links each child to this instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cbCheck = cbCheck;
    this.dash = dash;
    this.dash1 = dash1;
    this.dash10 = dash10;
    this.dash2 = dash2;
    this.dash3 = dash3;
    this.dash4 = dash4;
    this.dash5 = dash5;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etLegalPersonName = etLegalPersonName;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.etMainBusiness = etMainBusiness;
    this.layoutAssetSize = layoutAssetSize;
    // Each included binding is registered right after assignment so that it is tied to this parent
    // binding; the same pattern repeats for all four layout fields.
    setContainedBinding(this.layoutAssetSize);
    this.layoutEmployees = layoutEmployees;
    setContainedBinding(this.layoutEmployees);
    this.layoutExpectedBrokerNum = layoutExpectedBrokerNum;
    setContainedBinding(this.layoutExpectedBrokerNum);
    this.layoutExpectedServiceEnterpriseNum = layoutExpectedServiceEnterpriseNum;
    // After the last of the four registrations, only plain view assignments remain.
    setContainedBinding(this.layoutExpectedServiceEnterpriseNum);
    this.submit = submit;
    this.title = title;
    this.titleRg = titleRg;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvCompanyName = tvCompanyName;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static ActivityBrokerRealApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerRealApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Return type and layout id are paired, so the result is the activity_broker_real_apply_for
    // binding together with its four contained child bindings.
    return ViewDataBinding.<ActivityBrokerRealApplyForBinding>inflateInternal(inflater, R.layout.activity_broker_real_apply_for, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerRealApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation path that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerRealApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false returns an unattached tree, and the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<ActivityBrokerRealApplyForBinding>inflateInternal(inflater, R.layout.activity_broker_real_apply_for, null, false, component);
  }

  /**
   * Wraps views that are already inflated, using the default component.
   */
  public static ActivityBrokerRealApplyForBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerRealApplyForBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from activity_broker_real_apply_for, since the layout
    // id selects which binding the base class builds.
    return (ActivityBrokerRealApplyForBinding)bind(component, view, R.layout.activity_broker_real_apply_for);
  }
}
