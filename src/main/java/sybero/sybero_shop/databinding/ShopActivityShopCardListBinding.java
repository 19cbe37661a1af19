/*
 * Gives direct access to three views of the shop_activity_shop_card_list layout, among them a
 * CommonListView. Instances are created either by inflating that layout or by binding a view
 * already built from it. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it, which
 * call inflateInternal or bind with R.layout.shop_activity_shop_card_list. Each field is final and
 * assigned once by the constructor that subclasses call.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sybero.pbd_common.weight.view.CommonListView;

import sybero.sybero_shop.R;

public abstract class ShopActivityShopCardListBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopCardAdd;

  @NonNull
  public final CommonListView shopCardMylistview;

  @NonNull
  public final View topView;

  /**
   * Stores the views the subclass has already found; parameter order alone fixes which argument
   * becomes which field.
   */
  protected ShopActivityShopCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shopCardAdd, CommonListView shopCardMylistview, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopCardAdd = shopCardAdd;
    this.shopCardMylistview = shopCardMylistview;
    this.topView = topView;
  }

  /**
   * When attachToRoot is true the new layout becomes a child of root; when false, root only lends
   * layout parameters and may be null.
   */
  @NonNull
  public static ShopActivityShopCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes what inflateInternal returns, and the layout id selects
    // which layout it inflates.
    return ViewDataBinding.<ShopActivityShopCardListBinding>inflateInternal(inflater, R.layout.shop_activity_shop_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityShopCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the caller to add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopActivityShopCardListBinding>inflateInternal(inflater, R.layout.shop_activity_shop_card_list, null, false, component);
  }

  public static ShopActivityShopCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityShopCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for view, and the result is cast to this
    // type, so view should come from this layout.
    return (ShopActivityShopCardListBinding)bind(component, view, R.layout.shop_activity_shop_card_list);
  }
}
