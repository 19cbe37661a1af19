/*
 * Gives typed access to the shop_activity_garden_record layout: a nested binding for its included
 * title layout, a RecyclerView and a SwipeRefreshLayout. Static inflate and bind overloads resolve
 * to ViewDataBinding.inflateInternal or bind with R.layout.shop_activity_garden_record. The
 * overloads without a component pass DataBindingUtil's default one. The protected constructor
 * wires the nested binding to this one as its container.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sybero.sybero_shop.R;

/**
 * Abstract, so a subclass must locate the views and the nested binding and pass them to the
 * constructor.
 */
public abstract class ShopActivityGardenRecordBinding extends ViewDataBinding {
  @NonNull
  public final ShopTitleTypeWithbackBinding record;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Arguments are positional. The record argument must already be a binding of the included
   * layout.
   */
  protected ShopActivityGardenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ShopTitleTypeWithbackBinding record, RecyclerView recyleView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.record = record;
    // Registers record as contained, so it is treated as a child of this binding. This has to
    // happen after the field is set, because the call reads this.record.
    setContainedBinding(this.record);
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static ShopActivityGardenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflate paths end here or in the two-argument overload, both with the same layout id.
    return ViewDataBinding.<ShopActivityGardenRecordBinding>inflateInternal(inflater, R.layout.shop_activity_garden_record, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityGardenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with a null root and false, no parent layout parameters are applied.
    return ViewDataBinding.<ShopActivityGardenRecordBinding>inflateInternal(inflater, R.layout.shop_activity_garden_record, null, false, component);
  }

  /**
   * For a view already inflated from shop_activity_garden_record.
   */
  public static ShopActivityGardenRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityGardenRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding looked up or created for view, narrowed to this type.
    return (ShopActivityGardenRecordBinding)bind(component, view, R.layout.shop_activity_garden_record);
  }
}
