/*
 * Connects ShopOrderDetailActivity's annotated view fields to views looked up by id in a source
 * view, and clears them again. Each lookup is required, so a missing id or a view of another type
 * throws instead of leaving a field null. unbind nulls every field and the stored target, which
 * makes a second call fail.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  private ShopOrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the view is missing or has the wrong
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvDeductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_deduction_price, "field 'tvDeductionPrice'", TextView.class);
    target.tvRealPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_price, "field 'tvRealPayPrice'", TextView.class);
    target.ll_pay_order = Utils.findRequiredViewAsType(source, R.id.ll_pay_order, "field 'll_pay_order'", LinearLayout.class);
    target.number_goods = Utils.findRequiredViewAsType(source, R.id.number_goods, "field 'number_goods'", TextView.class);
    target.money_order_show_all = Utils.findRequiredViewAsType(source, R.id.money_order_show_all, "field 'money_order_show_all'", TextView.class);
    target.order_cancel = Utils.findRequiredViewAsType(source, R.id.order_cancel, "field 'order_cancel'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopOrderDetailActivity target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.toolbar = null;
    target.tvDate = null;
    target.tvCode = null;
    target.tvConsignee = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rvGoods = null;
    target.tvFreightPrice = null;
    target.tvDeductionPrice = null;
    target.tvRealPayPrice = null;
    target.ll_pay_order = null;
    target.number_goods = null;
    target.money_order_show_all = null;
    target.order_cancel = null;
    target.pay_money = null;
  }
}
