/*
 * Links ShopMyDiscountAddVoucherFragment's fields to the views of its inflated layout and releases
 * them again. The constructor looks up each of the nine ids in the source view and assigns the
 * typed view. unbind nulls the same nine fields after dropping the fragment reference.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopMyDiscountAddVoucherFragment_ViewBinding implements Unbinder {
    private ShopMyDiscountAddVoucherFragment target;

    public ShopMyDiscountAddVoucherFragment_ViewBinding(ShopMyDiscountAddVoucherFragment target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the quoted field, if its id is missing or the view is
        // of another class. A layout without any of these ids cannot be bound.
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
        target.canUseMoneyVoucher = Utils.findRequiredViewAsType(source, R.id.can_use_money_voucher, "field 'canUseMoneyVoucher'", TextView.class);
        target.tvVoucherSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_voucher_sum_money, "field 'tvVoucherSumMoney'", TextView.class);
        target.tvVoucherUsedMoney = Utils.findRequiredViewAsType(source, R.id.tv_voucher_used_money, "field 'tvVoucherUsedMoney'", TextView.class);
        target.llVoucherHas = Utils.findRequiredViewAsType(source, R.id.ll_voucher_has, "field 'llVoucherHas'", LinearLayout.class);
        target.tvVoucherEmpty = Utils.findRequiredViewAsType(source, R.id.tv_voucher_empty, "field 'tvVoucherEmpty'", TextView.class);
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        target.useImmediately = Utils.findRequiredViewAsType(source, R.id.tv_use_immediately, "field 'useImmediately'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopMyDiscountAddVoucherFragment target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on these fields are null, so fragment methods that use them, such as
        // finishDataLoad with swipeContainer, need a live binding.
        target.swipeContainer = null;
        target.recyleView = null;
        target.canUseMoneyVoucher = null;
        target.tvVoucherSumMoney = null;
        target.tvVoucherUsedMoney = null;
        target.llVoucherHas = null;
        target.tvVoucherEmpty = null;
        target.llCoupon = null;
        target.useImmediately = null;
    }
}
