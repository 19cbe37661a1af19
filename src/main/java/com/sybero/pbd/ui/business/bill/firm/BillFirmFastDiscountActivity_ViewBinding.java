/*
 * Connects the activity's ButterKnife-bound fields and click handlers to the views in its layout.
 * The constructor finds each required view in the given root, by default the window's decor view,
 * and casts it to the field's type. For back, show_tips and confirm it installs a
 * DebouncingOnClickListener that forwards to onViewClicked. The three clickable views are kept so
 * unbind can detach their listeners.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillFirmFastDiscountActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private BillFirmFastDiscountActivity target;

    /**
     * Held only so unbind can remove the click listeners set here.
     */
    private View viewBack;
    private View viewShowTips;
    private View viewConfirm;

    public BillFirmFastDiscountActivity_ViewBinding(BillFirmFastDiscountActivity target) {
        // Binds against the whole window, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BillFirmFastDiscountActivity_ViewBinding(final BillFirmFastDiscountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.showTipsImg = Utils.findRequiredViewAsType(source, R.id.show_tips_img, "field 'showTipsImg'", ImageView.class);
        target.showTipsText = Utils.findRequiredViewAsType(source, R.id.show_tips_text, "field 'showTipsText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.show_tips, "field 'showTips' and method 'onViewClicked'");
        target.showTips = Utils.castView(view, R.id.show_tips, "field 'showTips'", LinearLayout.class);
        viewShowTips = view;
        // Repeated taps that arrive before the listener re-arms on a later main-thread pass are
        // dropped before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutTips = Utils.findRequiredViewAsType(source, R.id.layout_tips, "field 'layoutTips'", LinearLayout.class);
        target.layoutTipsMsg = Utils.findRequiredViewAsType(source, R.id.layout_tips_msg, "field 'layoutTipsMsg'", LinearLayout.class);
        // back has no field, only a click handler, so it is looked up but not cast.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BillFirmFastDiscountActivity target = this.target;
        // Clears target first, so a second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.showTipsImg = null;
        target.showTipsText = null;
        target.showTips = null;
        target.confirm = null;
        target.layoutTips = null;
        target.layoutTipsMsg = null;

        // Detaching the listeners drops their references to the activity.
        viewShowTips.setOnClickListener(null);
        viewShowTips = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
