/*
 * Gives typed access to the views of the dialog_flow_exchange_suc layout: an ensure button, a
 * LinearLayout named ll and four title text views. Callers obtain it through the static inflate
 * and bind factories, which hand the layout id to ViewDataBinding to build the concrete subclass.
 * The constructor just stores the views the subclass passes in.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public abstract class DialogFlowExchangeSucBinding extends ViewDataBinding {
  @NonNull
  public final Button ensure;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * The subclass supplies arguments in this exact order. ll sits at index 2 of the id table but
   * comes second here, so the order is by parameter, not by index.
   */
  protected DialogFlowExchangeSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ensure, LinearLayout ll, TextView title1, TextView title2, TextView title3,
      TextView title4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensure = ensure;
    this.ll = ll;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @NonNull
  public static DialogFlowExchangeSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlowExchangeSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_flow_exchange_suc. When attachToRoot is true, the views are added
    // to root.
    return ViewDataBinding.<DialogFlowExchangeSucBinding>inflateInternal(inflater, R.layout.dialog_flow_exchange_suc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFlowExchangeSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlowExchangeSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<DialogFlowExchangeSucBinding>inflateInternal(inflater, R.layout.dialog_flow_exchange_suc, null, false, component);
  }

  public static DialogFlowExchangeSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlowExchangeSucBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from dialog_flow_exchange_suc is valid here, because that layout id selects the
    // binding class.
    return (DialogFlowExchangeSucBinding)bind(component, view, R.layout.dialog_flow_exchange_suc);
  }
}
