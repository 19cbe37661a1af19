/*
 * Fills ShopOrderByCarActivity's view fields from its layout and clears them on unbind. The bound
 * views are the list, the name, phone and address texts, the point and flower texts, the pay and
 * earnest views, the coupon and address rows, the submit view, and an EditText with remove, add,
 * cancle and sure views. As in the other binders, the one-argument constructor uses the decor
 * view, every lookup is required, and unbind may run only once.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.dz.base.view.MyListView;

/**
 * @description 商户提交订单页面
 */
public class ShopOrderByCarActivity_ViewBinding implements Unbinder {
  private ShopOrderByCarActivity target;

  /**
   * setContentView must have run first, because the lookups search getWindow().getDecorView().
   */
  public ShopOrderByCarActivity_ViewBinding(ShopOrderByCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderByCarActivity_ViewBinding(ShopOrderByCarActivity target, View source) {
    this.target = target;

    // The cast inside findRequiredViewAsType fails if the layout holds a different view class at
    // mylistview.
    target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
    // Several fields differ from their ids, such as mName from shop_user_name and mPhone from
    // shop_user_phone. Renaming a field means changing its line here and in unbind, while the
    // quoted string only feeds the error text.
    target.mName = Utils.findRequiredViewAsType(source, R.id.shop_user_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.shop_user_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'mAddress'", TextView.class);
    target.mPointChoose = Utils.findRequiredViewAsType(source, R.id.shop_order_point_choose, "field 'mPointChoose'", TextView.class);
    target.shop_order_flower_choose = Utils.findRequiredViewAsType(source, R.id.shop_order_flower_choose, "field 'shop_order_flower_choose'", TextView.class);
    // Both shop_order_flower_show and shop_order_flower_show2 must exist in the layout; if either
    // is missing, construction throws.
    target.shop_order_flower_show = Utils.findRequiredViewAsType(source, R.id.shop_order_flower_show, "field 'shop_order_flower_show'", TextView.class);
    target.shop_order_flower_show2 = Utils.findRequiredViewAsType(source, R.id.shop_order_flower_show2, "field 'shop_order_flower_show2'", TextView.class);
    target.mPay = Utils.findRequiredViewAsType(source, R.id.shop_order_pay_money, "field 'mPay'", TextView.class);
    // The LinearLayout llEarnestShow is bound separately from the earnest TextView, so the
    // activity can reach both.
    target.llEarnestShow = Utils.findRequiredViewAsType(source, R.id.shop_ll_earnest_show, "field 'llEarnestShow'", LinearLayout.class);
    target.earnest = Utils.findRequiredViewAsType(source, R.id.shop_order_earnest_show, "field 'earnest'", TextView.class);
    target.mAddressRL = Utils.findRequiredViewAsType(source, R.id.user_address_rl, "field 'mAddressRL'", RelativeLayout.class);
    target.shop_order_submit = Utils.findRequiredViewAsType(source, R.id.shop_order_submit, "field 'shop_order_submit'", TextView.class);
    target.use_coupon_rl = Utils.findRequiredViewAsType(source, R.id.use_coupon_rl, "field 'use_coupon_rl'", RelativeLayout.class);
    target.shop_order_coupon_show = Utils.findRequiredViewAsType(source, R.id.shop_order_coupon_show, "field 'shop_order_coupon_show'", TextView.class);
    target.change_dialog_rl = Utils.findRequiredViewAsType(source, R.id.change_dialog_rl, "field 'change_dialog_rl'", RelativeLayout.class);
    // The EditText and the four views after it are all required, so any layout used with this
    // binder must contain every one of them.
    target.number_edit = Utils.findRequiredViewAsType(source, R.id.number_edit, "field 'number_edit'", EditText.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopOrderByCarActivity target = this.target;
    // A null target means unbind has already run; this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-one bound fields is set back to null so the activity stops holding its
    // views.
    target.mylistview = null;
    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mPointChoose = null;
    target.shop_order_flower_choose = null;
    target.shop_order_flower_show = null;
    target.shop_order_flower_show2 = null;
    target.mPay = null;
    target.llEarnestShow = null;
    target.earnest = null;
    target.mAddressRL = null;
    target.shop_order_submit = null;
    target.use_coupon_rl = null;
    target.shop_order_coupon_show = null;
    target.change_dialog_rl = null;
    target.number_edit = null;
    target.remove = null;
    target.add = null;
    target.cancle = null;
    target.sure = null;
  }
}
