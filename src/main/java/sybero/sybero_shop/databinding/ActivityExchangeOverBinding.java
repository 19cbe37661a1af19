/*
 * Holds typed references to the views of the activity_exchange_over layout: two buttons, a
 * guideline, two text views, and five bindings for included layouts. Callers get an instance only
 * through the static inflate and bind factories. These pass the layout resource id to
 * ViewDataBinding, which creates the concrete subclass. The constructor receives views the
 * subclass has already located. It registers each included-layout binding with
 * setContainedBinding, so the children are attached to this parent binding.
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

public abstract class ActivityExchangeOverBinding extends ViewDataBinding {
  @NonNull
  public final Button ensure;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ShopActivityGardenExchangeBinding layoutGesang;

  @NonNull
  public final ShopActivityGardenExchangeBinding layoutMeigui;

  @NonNull
  public final ShopActivityGardenExchangeBinding layoutMudan;

  @NonNull
  public final ShopTitleTypeTopWithBackBinding layoutTitle;

  @NonNull
  public final ShopActivityGardenExchangeBinding layoutYueji;

  @NonNull
  public final Button reset;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Every view argument is
   * expected non-null, as the field annotations state.
   */
  protected ActivityExchangeOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ensure, Guideline guide, ShopActivityGardenExchangeBinding layoutGesang,
      ShopActivityGardenExchangeBinding layoutMeigui, ShopActivityGardenExchangeBinding layoutMudan,
      ShopTitleTypeTopWithBackBinding layoutTitle, ShopActivityGardenExchangeBinding layoutYueji,
      Button reset, TextView tvPriceUnit, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensure = ensure;
    this.guide = guide;
    this.layoutGesang = layoutGesang;
    // Each included binding is registered right after it is assigned, so all five children are
    // attached before the constructor returns.
    setContainedBinding(this.layoutGesang);
    this.layoutMeigui = layoutMeigui;
    setContainedBinding(this.layoutMeigui);
    this.layoutMudan = layoutMudan;
    setContainedBinding(this.layoutMudan);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.layoutYueji = layoutYueji;
    setContainedBinding(this.layoutYueji);
    this.reset = reset;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityExchangeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_exchange_over. When attachToRoot is true, the new hierarchy is
    // added to root.
    return ViewDataBinding.<ActivityExchangeOverBinding>inflateInternal(inflater, R.layout.activity_exchange_over, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is left unattached.
    return ViewDataBinding.<ActivityExchangeOverBinding>inflateInternal(inflater, R.layout.activity_exchange_over, null, false, component);
  }

  public static ActivityExchangeOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_exchange_over layout, because the layout id passed here
    // decides which binding class is built.
    return (ActivityExchangeOverBinding)bind(component, view, R.layout.activity_exchange_over);
  }
}
