/*
 * Exposes the views of the item_home_form_outside row, the row container and five text views,
 * together with the static factories that inflate or bind that layout. A concrete subclass passes
 * the found views to the protected constructor, which only stores them. There are no variables or
 * observed state at this level, so filling in the texts is left to the code that holds the
 * binding.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.R;

/**
 * Holds the views of one NCD row on the home page list.
 */
public abstract class ItemHomeFormOutsideBinding extends ViewDataBinding {
  /**
   * The row's container, set by the subclass from slot 0, the layout's top view.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView tvBankLevel;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDateLine;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvRate;

  /**
   * Parameters follow field name order, not slot order, and the subclass does the mapping.
   */
  protected ItemHomeFormOutsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView tvBankLevel, TextView tvBankName, TextView tvDateLine,
      TextView tvIssueDate, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.tvBankLevel = tvBankLevel;
    this.tvBankName = tvBankName;
    this.tvDateLine = tvDateLine;
    this.tvIssueDate = tvIssueDate;
    this.tvRate = tvRate;
  }

  @NonNull
  public static ItemHomeFormOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFormOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemHomeFormOutsideBinding>inflateInternal(inflater, R.layout.item_home_form_outside, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFormOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as below but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFormOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemHomeFormOutsideBinding>inflateInternal(inflater, R.layout.item_home_form_outside, null, false, component);
  }

  public static ItemHomeFormOutsideBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFormOutsideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_home_form_outside layout.
    return (ItemHomeFormOutsideBinding)bind(component, view, R.layout.item_home_form_outside);
  }
}
