/*
 * Gives typed access to the views of the activity_culture_project_apply_detail layout: an action
 * bar and four text views named name, phone, mail and way. There is no model variable, so the
 * class holds only view references and static inflate and bind entry points. Each entry point
 * hands the layout id to ViewDataBinding.inflateInternal or bind, which returns the concrete
 * subclass.
 */
package com.sybero.sybero_activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.sybero_activity.R;

public abstract class CultureProjectApplyDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final GeneralActionBar actionBar;

  @NonNull
  public final TextView mail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView way;

  /**
   * Receives views already cast by the subclass; a local field count of 0 means no observable is
   * tracked.
   */
  protected CultureProjectApplyDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralActionBar actionBar, TextView mail, TextView name,
      TextView phone, TextView way) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.mail = mail;
    this.name = name;
    this.phone = phone;
    this.way = way;
  }

  /**
   * Uses the default binding component; root only supplies layout parameters when attachToRoot is
   * false.
   */
  @NonNull
  public static CultureProjectApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureProjectApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CultureProjectApplyDetailActivityBinding>inflateInternal(inflater, R.layout.activity_culture_project_apply_detail, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, so the outer view's layout parameters are not resolved against a parent.
   */
  @NonNull
  public static CultureProjectApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureProjectApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CultureProjectApplyDetailActivityBinding>inflateInternal(inflater, R.layout.activity_culture_project_apply_detail, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_culture_project_apply_detail with the default
   * component.
   */
  public static CultureProjectApplyDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view must belong to this layout.
   */
  @Deprecated
  public static CultureProjectApplyDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CultureProjectApplyDetailActivityBinding)bind(component, view, R.layout.activity_culture_project_apply_detail);
  }
}
