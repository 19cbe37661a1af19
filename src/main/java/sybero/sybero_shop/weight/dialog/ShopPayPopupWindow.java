package sybero.sybero_shop.weight.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import sybero.sybero_shop.R;

/**
 * Bottom sheet that asks how to pay an order: Alipay (type 0) or bank card (type 1). All its
 * buttons (pay_pop_other, pay_pop_cancle, pay_pop_submit, pay_pop_pay_by_ali,
 * pay_pop_pay_by_bankcard) go to the caller's listener.
 */
public class ShopPayPopupWindow extends PopupWindow {

    protected final View mMenuView;
    private final ImageView mChooseAli;
    private final ImageView mChooseBankcard;

    public ShopPayPopupWindow(Activity context, View.OnClickListener onClick, String payMoney, int typePay) {
        super(context);
        mMenuView = LayoutInflater.from(context).inflate(R.layout.shop_pay_popupwindow, null);
        TextView money = mMenuView.findViewById(R.id.pay_pop_money);
        money.setText("¥" + payMoney);
        mChooseAli = mMenuView.findViewById(R.id.pay_pop_ali_choose);
        mChooseBankcard = mMenuView.findViewById(R.id.pay_pop_bankcard_choose);
        mMenuView.findViewById(R.id.pay_pop_other).setOnClickListener(onClick);
        mMenuView.findViewById(R.id.pay_pop_cancle).setOnClickListener(onClick);
        mMenuView.findViewById(R.id.pay_pop_submit).setOnClickListener(onClick);
        mMenuView.findViewById(R.id.pay_pop_pay_by_ali).setOnClickListener(onClick);
        mMenuView.findViewById(R.id.pay_pop_pay_by_bankcard).setOnClickListener(onClick);
        setChangeChoose(typePay);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Marks the chosen way to pay: 0 Alipay, 1 bank card.
     */
    public void setChangeChoose(int typePay) {
        mChooseAli.setImageResource(typePay == 0 ? R.drawable.shop_pay_choose_yes : R.drawable.shop_pay_choose_no);
        mChooseBankcard.setImageResource(typePay == 1 ? R.drawable.shop_pay_choose_yes : R.drawable.shop_pay_choose_no);
    }

    /**
     * The order already exists: its number is shown, and from now on the sheet closes only through
     * its buttons, so a payment that is not made always goes through the caller's cancel handling.
     */
    public void interruptPay(String orderNo) {
        TextView orderView = mMenuView.findViewById(R.id.pay_pop_order_no);
        orderView.setText(mMenuView.getContext().getString(R.string.shop_pay_order_no, orderNo));
        orderView.setVisibility(View.VISIBLE);
        setOutsideTouchable(false);
        setFocusable(false);
        update();
    }
}
