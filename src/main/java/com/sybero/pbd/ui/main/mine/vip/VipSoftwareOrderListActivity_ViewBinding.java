/*
 * Wires the order list screen's discount text, refresh layout and order list into the activity and
 * sends discount and back clicks to onViewClicked; unbind clears the fields and listeners again
 * and may run only once.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

/**
 * Binds three views and the back and discount clicks into VipSoftwareOrderListActivity; unbind()
 * reverses each step.
 */
public class VipSoftwareOrderListActivity_ViewBinding implements Unbinder {
    private VipSoftwareOrderListActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; back has no field in the
     * activity.
     */
    private View tvVipDiscountView;
    private View ivBackView;

    /**
     * Searches from the window's decor view, so the content view must already be set.
     */
    public VipSoftwareOrderListActivity_ViewBinding(VipSoftwareOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipSoftwareOrderListActivity_ViewBinding(final VipSoftwareOrderListActivity target, View source) {
        this.target = target;

        View view;
        // Throws when tv_vip_discount is absent or, in castView, when it is not a TextView; the
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_vip_discount, "field 'tvVipDiscount' and method 'onViewClicked'");
        target.tvVipDiscount = Utils.castView(view, R.id.tv_vip_discount, "field 'tvVipDiscount'", TextView.class);
        tvVipDiscountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // Debounced like the discount click, so a quick double tap on back calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VipSoftwareOrderListActivity target = this.target;
        // target is nulled on the first unbind, so a repeat call ends here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVipDiscount = null;
        target.swipeRefreshLayout = null;
        target.rvOrders = null;

        tvVipDiscountView.setOnClickListener(null);
        tvVipDiscountView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
