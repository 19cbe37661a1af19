/*
 * Binds VipDataProductActivity's back arrow, discount text, VIP entry row and product list by id.
 * It wires the back arrow to onIvBackClicked and the VIP row to onLlVipFlagClicked through
 * debouncing listeners, which ignore a click that arrives while an earlier one is pending. unbind
 * clears those fields and listeners and throws if called a second time.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipDataProductActivity_ViewBinding implements Unbinder {
    private VipDataProductActivity target;

    private View ivBackView;
    private View llVipFlagView;

    public VipDataProductActivity_ViewBinding(VipDataProductActivity target) {
        // Uses the decor view as the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VipDataProductActivity_ViewBinding(final VipDataProductActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
        // castView checks that the found view is an ImageView and throws if it is not.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can detach the click listener.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvBackClicked();
            }
        });
        target.tvVipDiscount = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount, "field 'tvVipDiscount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_vip_flag, "field 'llVipFlag' and method 'onLlVipFlagClicked'");
        target.llVipFlag = Utils.castView(view, R.id.ll_vip_flag, "field 'llVipFlag'", LinearLayout.class);
        llVipFlagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlVipFlagClicked();
            }
        });
        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VipDataProductActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat call hits the exception above.
        this.target = null;

        target.ivBack = null;
        target.tvVipDiscount = null;
        target.llVipFlag = null;
        target.rvProducts = null;

        // Detaching the listeners stops the views from calling back into the released activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llVipFlagView.setOnClickListener(null);
        llVipFlagView = null;
    }
}
