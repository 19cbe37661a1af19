/*
 * Holds references to the views of data_fragment_quote_price, including the binding of the
 * included layout_login_remind layout. All of its inflate and bind factories route through
 * ViewDataBinding with that layout id. The overloads without a component supply DataBindingUtil's
 * default one and forward to the deprecated overloads.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dz.base.databinding.LayoutLoginRemindBinding;
import com.sybero.data.R;

public abstract class DataFragmentQuotePriceBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_login_remind layout rather than a plain view. The concrete
   * binding observes it as local field 0 and rebinds it together with this one.
   */
  @NonNull
  public final LayoutLoginRemindBinding layoutNoData;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RadioButton tvHuiGou;

  @NonNull
  public final RadioButton tvMinJian;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RadioButton tvZhiTie;

  @NonNull
  public final RadioButton tvZhuanTie;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow alphabetical field order, not slot order. The concrete binding passes a local
   * field count of 1, which covers layoutNoData.
   */
  protected DataFragmentQuotePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutLoginRemindBinding layoutNoData, RadioGroup rgTitle,
      TextView tvDate, RadioButton tvHuiGou, RadioButton tvMinJian, TextView tvType,
      RadioButton tvZhiTie, RadioButton tvZhuanTie, View view1, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    // Registers this binding as the container of layoutNoData right after the field is set, so the
    // included binding is linked before any rebind runs.
    setContainedBinding(this.layoutNoData);
    this.rgTitle = rgTitle;
    this.tvDate = tvDate;
    this.tvHuiGou = tvHuiGou;
    this.tvMinJian = tvMinJian;
    this.tvType = tvType;
    this.tvZhiTie = tvZhiTie;
    this.tvZhuanTie = tvZhuanTie;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view.
   */
  @NonNull
  public static DataFragmentQuotePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentQuotePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataFragmentQuotePriceBinding>inflateInternal(inflater, R.layout.data_fragment_quote_price, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters on the outer element are not applied until the
   * view is added.
   */
  @NonNull
  public static DataFragmentQuotePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentQuotePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataFragmentQuotePriceBinding>inflateInternal(inflater, R.layout.data_fragment_quote_price, null, false, component);
  }

  /**
   * Binds a view tree already inflated from data_fragment_quote_price, using the default
   * component.
   */
  public static DataFragmentQuotePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataFragmentQuotePriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataFragmentQuotePriceBinding)bind(component, view, R.layout.data_fragment_quote_price);
  }
}
