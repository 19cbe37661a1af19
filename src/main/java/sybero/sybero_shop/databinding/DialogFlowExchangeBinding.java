/*
 * Gives typed access to the views of the dialog_flow_exchange layout: cancel and ensure buttons, a
 * guideline and two title text views. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. The constructor only stores the views it is
 * handed, in the order the subclass supplies them.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public abstract class DialogFlowExchangeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ensure;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * This layout has no included layouts, so nothing is registered with setContainedBinding here.
   */
  protected DialogFlowExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button ensure, Guideline guide, TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ensure = ensure;
    this.guide = guide;
    this.title1 = title1;
    this.title2 = title2;
  }

  @NonNull
  public static DialogFlowExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the behaviour matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlowExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog views are added to root.
    return ViewDataBinding.<DialogFlowExchangeBinding>inflateInternal(inflater, R.layout.dialog_flow_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFlowExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlowExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogFlowExchangeBinding>inflateInternal(inflater, R.layout.dialog_flow_exchange, null, false, component);
  }

  public static DialogFlowExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlowExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_flow_exchange layout.
    return (DialogFlowExchangeBinding)bind(component, view, R.layout.dialog_flow_exchange);
  }
}
