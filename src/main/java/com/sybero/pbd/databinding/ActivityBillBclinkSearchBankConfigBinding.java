/*
 * Holds typed references to the five views of the layout activity_bill_bclink_search_bank_config
 * and offers static factories that inflate or bind it. There is no bound variable; views arrive
 * through the protected constructor and stay in public final fields. Each overload without a
 * component argument forwards to its deprecated counterpart using DataBindingUtil's default
 * component. That counterpart calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public abstract class ActivityBillBclinkSearchBankConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView searchChoose;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RelativeLayout title;

  /**
   * A subclass supplies each view already cast to its type; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityBillBclinkSearchBankConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ListView listview, TextView searchChoose,
      EditText searchText, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.listview = listview;
    this.searchChoose = searchChoose;
    this.searchText = searchText;
    this.title = title;
  }

  @NonNull
  public static ActivityBillBclinkSearchBankConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillBclinkSearchBankConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBclinkSearchBankConfigBinding>inflateInternal(inflater, R.layout.activity_bill_bclink_search_bank_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBclinkSearchBankConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillBclinkSearchBankConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<ActivityBillBclinkSearchBankConfigBinding>inflateInternal(inflater, R.layout.activity_bill_bclink_search_bank_config, null, false, component);
  }

  public static ActivityBillBclinkSearchBankConfigBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBclinkSearchBankConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general binding, so the result is cast to this type.
    return (ActivityBillBclinkSearchBankConfigBinding)bind(component, view, R.layout.activity_bill_bclink_search_bank_config);
  }
}
