/*
 * Butter Knife binding for ShopCouponListVoucherActivity: the constructor finds the eleven views
 * the activity marks with @BindView in a view tree and writes them into its fields, and unbind
 * sets those same fields back to null. The activity uses several of them in initDate, so binding
 * must be done before that runs.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopCouponListVoucherActivity_ViewBinding implements Unbinder {
  private ShopCouponListVoucherActivity target;

  @UiThread
  public ShopCouponListVoucherActivity_ViewBinding(ShopCouponListVoucherActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Can also bind against any other root view that contains these ids.
   */
  @UiThread
  public ShopCouponListVoucherActivity_ViewBinding(ShopCouponListVoucherActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout that drops
    // or changes one of these views fails at bind time rather than later.
    target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyleView'", RecyclerView.class);
    target.mImageShow = Utils.findRequiredViewAsType(source, R.id.choose_use_or_not_img, "field 'mImageShow'", ImageView.class);
    target.mChooseRL = Utils.findRequiredViewAsType(source, R.id.choose_use_or_not_rl, "field 'mChooseRL'", RelativeLayout.class);
    target.tvVoucherMoneyMy = Utils.findRequiredViewAsType(source, R.id.tv_voucher_money_my, "field 'tvVoucherMoneyMy'", TextView.class);
    target.canUseMoneyVoucher = Utils.findRequiredViewAsType(source, R.id.can_use_money_voucher, "field 'canUseMoneyVoucher'", TextView.class);
    target.canUseMoneyMuchVoucher = Utils.findRequiredViewAsType(source, R.id.can_use_money_much_voucher, "field 'canUseMoneyMuchVoucher'", TextView.class);
    target.canUseItNowVoucher = Utils.findRequiredViewAsType(source, R.id.can_use_it_now_voucher, "field 'canUseItNowVoucher'", TextView.class);
    target.llVoucherHas = Utils.findRequiredViewAsType(source, R.id.ll_voucher_has, "field 'llVoucherHas'", LinearLayout.class);
    target.tvVoucherEmpty = Utils.findRequiredViewAsType(source, R.id.tv_voucher_empty, "field 'tvVoucherEmpty'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponListVoucherActivity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and the activity must not use them after this.
    target.mRecyleView = null;
    target.mImageShow = null;
    target.mChooseRL = null;
    target.tvVoucherMoneyMy = null;
    target.canUseMoneyVoucher = null;
    target.canUseMoneyMuchVoucher = null;
    target.canUseItNowVoucher = null;
    target.llVoucherHas = null;
    target.tvVoucherEmpty = null;
    target.tvCouponNum = null;
    target.llCoupon = null;
  }
}
