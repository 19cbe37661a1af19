/*
 * Exposes the eight views of the activity_main_search_menu layout as typed fields, including two
 * CommonFlowLayout containers and two LinearLayouts. No bindable variable is declared, so the
 * class only provides typed view access. The inflate and bind overloads all resolve to this one
 * layout id through ViewDataBinding.inflateInternal or bind. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.R;

/**
 * The fields are final and set once by the constructor. CommonFlowLayout comes from the
 * com.sybero.pbd_common package.
 */
public abstract class SearchMenuActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView contentDelete;

  @NonNull
  public final com.sybero.pbd_common.weight.view.flowLayoutView.CommonFlowLayout guestFlow;

  @NonNull
  public final android.widget.LinearLayout guestRl;

  @NonNull
  public final com.sybero.pbd_common.weight.view.flowLayoutView.CommonFlowLayout historyFlow;

  @NonNull
  public final android.widget.LinearLayout historyRl;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView searchBtn;

  @NonNull
  public final android.widget.EditText searchKey;

  /**
   * The parameters are in alphabetical order by field name. The implementing class must pass its
   * mapped slots in that same order.
   */
  protected SearchMenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView contentDelete, com.sybero.pbd_common.weight.view.flowLayoutView.CommonFlowLayout guestFlow, android.widget.LinearLayout guestRl, com.sybero.pbd_common.weight.view.flowLayoutView.CommonFlowLayout historyFlow, android.widget.LinearLayout historyRl, android.widget.ImageView ivBack, android.widget.TextView searchBtn, android.widget.EditText searchKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDelete = contentDelete;
    this.guestFlow = guestFlow;
    this.guestRl = guestRl;
    this.historyFlow = historyFlow;
    this.historyRl = historyRl;
    this.ivBack = ivBack;
    this.searchBtn = searchBtn;
    this.searchKey = searchKey;
  }

  @NonNull
  public static SearchMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_search_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main_search_menu and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<SearchMenuActivityBinding>inflateInternal(inflater, R.layout.activity_main_search_menu, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_search_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and without container layout params.
    return ViewDataBinding.<SearchMenuActivityBinding>inflateInternal(inflater, R.layout.activity_main_search_menu, null, false, component);
  }

  public static SearchMenuActivityBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchMenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_main_search_menu.
    return (SearchMenuActivityBinding)bind(component, view, R.layout.activity_main_search_menu);
  }
}
