package sybero.sybero_shop.weight.dialog;

import android.app.Activity;
import android.view.View;

import sybero.sybero_shop.R;

/**
 * The pay sheet with Alipay as the only way to pay, as used for presale deposits.
 */
public class ShopAliPayPopupWindow extends ShopPayPopupWindow {

    public ShopAliPayPopupWindow(Activity context, View.OnClickListener onClick, String payMoney) {
        super(context, onClick, payMoney, 0);
        mMenuView.findViewById(R.id.pay_pop_pay_by_bankcard).setVisibility(View.GONE);
    }
}
