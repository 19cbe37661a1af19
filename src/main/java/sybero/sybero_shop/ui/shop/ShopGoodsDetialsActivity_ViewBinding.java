/*
 * Binds ShopGoodsDetialsActivity's view fields to views in a layout tree, and clears them later.
 * The constructor resolves each id under source with a type check and keeps the activity in
 * target. unbind reads and clears target, then nulls the same fields. Several field names differ
 * from their ids, and the quoted strings carry field names, so a missing ad_view is reported as
 * homeLinelayout. Every lookup is required, so any view absent from the layout throws
 * IllegalStateException.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import sybero.sybero_shop.weight.view.HomeLinelayout;

public class ShopGoodsDetialsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset by unbind; null means the bindings are already gone.
   */
  private ShopGoodsDetialsActivity target;

  /**
   * Defaults the root to the window's decor view, which requires the content view to be set
   * already.
   */
  public ShopGoodsDetialsActivity_ViewBinding(ShopGoodsDetialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. An exception stops the sequence, leaving earlier fields bound and
   * the rest unchanged.
   */
  public ShopGoodsDetialsActivity_ViewBinding(ShopGoodsDetialsActivity target, View source) {
    this.target = target;

    // Field and id differ: homeLinelayout is the view with id ad_view, and homeLinelayout2 further
    // down is ad_view2; both must be HomeLinelayout instances.
    target.homeLinelayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'homeLinelayout'", HomeLinelayout.class);
    // The page's WebView comes from id shop_detial_webview; it is only bound here, not configured.
    target.webview = Utils.findRequiredViewAsType(source, R.id.shop_detial_webview, "field 'webview'", WebView.class);
    target.mMoneyAgo = Utils.findRequiredViewAsType(source, R.id.money_ago, "field 'mMoneyAgo'", TextView.class);
    target.goods_money_name = Utils.findRequiredViewAsType(source, R.id.goods_money_name, "field 'goods_money_name'", TextView.class);
    target.llBtmDefault = Utils.findRequiredViewAsType(source, R.id.ll_btm_default, "field 'llBtmDefault'", LinearLayout.class);
    target.mGopay = Utils.findRequiredViewAsType(source, R.id.go_pay, "field 'mGopay'", TextView.class);
    target.mGopay2 = Utils.findRequiredViewAsType(source, R.id.go_pay2, "field 'mGopay2'", TextView.class);
    target.add_car = Utils.findRequiredViewAsType(source, R.id.add_car, "field 'add_car'", TextView.class);
    target.llGoodsMoney = Utils.findRequiredViewAsType(source, R.id.ll_goods_money, "field 'llGoodsMoney'", LinearLayout.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.goods_money, "field 'mMoney'", TextView.class);
    target.mMoney2 = Utils.findRequiredViewAsType(source, R.id.goods_money2, "field 'mMoney2'", TextView.class);
    target.mGoodName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodName'", TextView.class);
    target.rlChooseType = Utils.findRequiredViewAsType(source, R.id.choose_type, "field 'rlChooseType'", RelativeLayout.class);
    // The progress views bind under short names: pg1 is progressBar1, pg_msg is progress_msg,
    // mProgressLL is progress_ll and pg_msg_ll is progress_msg_ll.
    target.pg1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
    target.pg_msg = Utils.findRequiredViewAsType(source, R.id.progress_msg, "field 'pg_msg'", TextView.class);
    target.mProgressLL = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'mProgressLL'", LinearLayout.class);
    target.pg_msg_ll = Utils.findRequiredViewAsType(source, R.id.progress_msg_ll, "field 'pg_msg_ll'", LinearLayout.class);
    target.mBuyNum = Utils.findRequiredViewAsType(source, R.id.goods_buy_num, "field 'mBuyNum'", TextView.class);
    target.mBuyNumNeed = Utils.findRequiredViewAsType(source, R.id.goods_buy_num_need, "field 'mBuyNumNeed'", TextView.class);
    target.mGoodInfo = Utils.findRequiredViewAsType(source, R.id.goods_info, "field 'mGoodInfo'", TextView.class);
    target.mRemainTime = Utils.findRequiredViewAsType(source, R.id.time_remaining, "field 'mRemainTime'", TextView.class);
    target.detial_back = Utils.findRequiredViewAsType(source, R.id.detial_back, "field 'detial_back'", ImageView.class);
    target.detial_car = Utils.findRequiredViewAsType(source, R.id.detial_car, "field 'detial_car'", ImageView.class);
    target.homeLinelayout2 = Utils.findRequiredViewAsType(source, R.id.ad_view2, "field 'homeLinelayout2'", HomeLinelayout.class);
    // mShowImgRL maps to id show_web_img and must be a RelativeLayout.
    target.mShowImgRL = Utils.findRequiredViewAsType(source, R.id.show_web_img, "field 'mShowImgRL'", RelativeLayout.class);
    target.submit_ll_1 = Utils.findRequiredViewAsType(source, R.id.submit_ll_1, "field 'submit_ll_1'", LinearLayout.class);
    target.submit_ll_2 = Utils.findRequiredViewAsType(source, R.id.submit_ll_2, "field 'submit_ll_2'", LinearLayout.class);
    target.goods_promotion_name = Utils.findRequiredViewAsType(source, R.id.goods_promotion_name, "field 'goods_promotion_name'", TextView.class);
    // Despite its name, imgCollectStatus is typed TextView, so the view under img_collect_status
    // must be a TextView or the cast check throws.
    target.imgCollectStatus = Utils.findRequiredViewAsType(source, R.id.img_collect_status, "field 'imgCollectStatus'", TextView.class);
    target.masking = Utils.findRequiredViewAsType(source, R.id.masking, "field 'masking'", ImageView.class);
    target.rlRushShopReminder = Utils.findRequiredViewAsType(source, R.id.rl_rush_shop_reminder, "field 'rlRushShopReminder'", RelativeLayout.class);
    target.mRemainTimeRush = Utils.findRequiredViewAsType(source, R.id.time_remaining_rush, "field 'mRemainTimeRush'", TextView.class);
    target.tvParam = Utils.findRequiredViewAsType(source, R.id.tv_param, "field 'tvParam'", TextView.class);
    // rlParam is cast to LinearLayout, so changing that view to a RelativeLayout in the layout
    // would make this lookup throw.
    target.rlParam = Utils.findRequiredViewAsType(source, R.id.rl_param, "field 'rlParam'", LinearLayout.class);
    target.tvChooseType = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'tvChooseType'", TextView.class);
    // This group binds nine views, from llPreselling through presellEndReminderPresell, and each
    // of these ids must be present in the layout.
    target.llPreselling = Utils.findRequiredViewAsType(source, R.id.ll_preselling, "field 'llPreselling'", LinearLayout.class);
    target.presellingTimer = Utils.findRequiredViewAsType(source, R.id.preselling_timer, "field 'presellingTimer'", TextView.class);
    target.presellingEarnest = Utils.findRequiredViewAsType(source, R.id.preselling_earnest, "field 'presellingEarnest'", TextView.class);
    target.tvPresellBase = Utils.findRequiredViewAsType(source, R.id.tv_presell_base, "field 'tvPresellBase'", TextView.class);
    target.rlPresellReminder = Utils.findRequiredViewAsType(source, R.id.rl_presell_reminder, "field 'rlPresellReminder'", RelativeLayout.class);
    target.presellCost = Utils.findRequiredViewAsType(source, R.id.presell_cost, "field 'presellCost'", TextView.class);
    target.presellOldPrice = Utils.findRequiredViewAsType(source, R.id.presell_old_price, "field 'presellOldPrice'", TextView.class);
    target.presellEndReminder = Utils.findRequiredViewAsType(source, R.id.presell_end_reminder, "field 'presellEndReminder'", TextView.class);
    target.presellEndReminderPresell = Utils.findRequiredViewAsType(source, R.id.presell_end_reminder_presell, "field 'presellEndReminderPresell'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopGoodsDetialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound. A field added to the constructor needs a
    // matching line here, or its view stays referenced after unbind.
    target.homeLinelayout = null;
    target.webview = null;
    target.mMoneyAgo = null;
    target.goods_money_name = null;
    target.llBtmDefault = null;
    target.mGopay = null;
    target.mGopay2 = null;
    target.add_car = null;
    target.llGoodsMoney = null;
    target.mMoney = null;
    target.mMoney2 = null;
    target.mGoodName = null;
    target.rlChooseType = null;
    target.pg1 = null;
    target.pg_msg = null;
    target.mProgressLL = null;
    target.pg_msg_ll = null;
    target.mBuyNum = null;
    target.mBuyNumNeed = null;
    target.mGoodInfo = null;
    target.mRemainTime = null;
    target.detial_back = null;
    target.detial_car = null;
    target.homeLinelayout2 = null;
    target.mShowImgRL = null;
    target.submit_ll_1 = null;
    target.submit_ll_2 = null;
    target.goods_promotion_name = null;
    target.imgCollectStatus = null;
    target.masking = null;
    target.rlRushShopReminder = null;
    target.mRemainTimeRush = null;
    target.tvParam = null;
    target.rlParam = null;
    target.tvChooseType = null;
    target.llPreselling = null;
    target.presellingTimer = null;
    target.presellingEarnest = null;
    target.tvPresellBase = null;
    target.rlPresellReminder = null;
    target.presellCost = null;
    target.presellOldPrice = null;
    target.presellEndReminder = null;
    target.presellEndReminderPresell = null;
  }
}
