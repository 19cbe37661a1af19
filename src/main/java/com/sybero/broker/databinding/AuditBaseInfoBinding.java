/*
 * Gives typed access to the title and the four tab checkboxes of the audit_base_info layout. Its
 * static factories either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in the data binding library, which creates the concrete subclass and passes the
 * resolved views to the protected constructor, so the public fields are set once. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

/**
 * Binding for audit_base_info: a title and four single-choice tabs. The screen that
 * includes it keeps one tab checked per group.
 */
public abstract class AuditBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox tvTab1;

  @NonNull
  public final CheckBox tvTab2;

  @NonNull
  public final CheckBox tvTab3;

  @NonNull
  public final CheckBox tvTab4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by a subclass; the views arrive in a fixed order, the four checkboxes first and
   * the title last, whatever their order in the layout.
   */
  protected AuditBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox tvTab1, CheckBox tvTab2, CheckBox tvTab3, CheckBox tvTab4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AuditBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuditBaseInfoBinding>inflateInternal(inflater, R.layout.audit_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static AuditBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<AuditBaseInfoBinding>inflateInternal(inflater, R.layout.audit_base_info, null, false, component);
  }

  public static AuditBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is typed as ViewDataBinding, hence the cast.
    return (AuditBaseInfoBinding)bind(component, view, R.layout.audit_base_info);
  }
}
