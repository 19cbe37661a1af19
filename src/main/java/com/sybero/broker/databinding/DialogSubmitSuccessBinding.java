/*
 * Exposes the title, detail and confirm TextViews of the dialog_submit_success layout, along with
 * static factories that produce a binding for it, either by inflating the layout or by wrapping an
 * existing view. The factories hand off to the data binding library, which chooses the concrete
 * subclass and fills the final fields through the protected constructor.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

/**
 * Binding for dialog_submit_success: a title, the message and one confirm button.
 */
public abstract class DialogSubmitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Reached only from a subclass; the order is title, tvDetail, tvEnsure, and the local field
   * count is passed straight to the base class.
   */
  protected DialogSubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView tvDetail, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvDetail = tvDetail;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static DialogSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubmitSuccessBinding>inflateInternal(inflater, R.layout.dialog_submit_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a detached root view to place itself.
    return ViewDataBinding.<DialogSubmitSuccessBinding>inflateInternal(inflater, R.layout.dialog_submit_success, null, false, component);
  }

  public static DialogSubmitSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubmitSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding base type that the lookup returns.
    return (DialogSubmitSuccessBinding)bind(component, view, R.layout.dialog_submit_success);
  }
}
