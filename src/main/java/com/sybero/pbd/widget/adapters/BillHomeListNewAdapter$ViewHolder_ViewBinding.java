/*
 * Connects the row views of BillHomeListNewAdapter.ViewHolder for ButterKnife. The constructor
 * looks up each view by id inside the inflated row and stores it in the matching holder field.
 * unbind releases those references again, and it may run only once per binding.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.ProgressLineView;

public class BillHomeListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BillHomeListNewAdapter.ViewHolder target;

    /**
     * Each findRequiredViewAsType finds the id under source and casts it to the given class. The
     * quoted field name is used in ButterKnife's error when the view is missing or has another
     * type, so a layout without one of these ids fails here.
     */
    public BillHomeListNewAdapter$ViewHolder_ViewBinding(BillHomeListNewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemImg1 = Utils.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", TextView.class);
        target.itemImg3 = Utils.findRequiredViewAsType(source, R.id.item_img3, "field 'itemImg3'", TextView.class);
        target.itemImg4 = Utils.findRequiredViewAsType(source, R.id.item_img4, "field 'itemImg4'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
        target.itemPublisher = Utils.findRequiredViewAsType(source, R.id.item_publisher, "field 'itemPublisher'", TextView.class);
        target.itemRate = Utils.findRequiredViewAsType(source, R.id.item_rate, "field 'itemRate'", TextView.class);
        target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
        target.itemLimit = Utils.findRequiredViewAsType(source, R.id.item_limit, "field 'itemLimit'", TextView.class);
        target.itemSurplus = Utils.findRequiredViewAsType(source, R.id.item_surplus, "field 'itemSurplus'", TextView.class);
        target.itemSurplusBody = Utils.findRequiredViewAsType(source, R.id.item_surplus_body, "field 'itemSurplusBody'", TextView.class);
        target.itemProgressLine = Utils.findRequiredViewAsType(source, R.id.item_progress_line, "field 'itemProgressLine'", ProgressLineView.class);
        target.othersLayout = Utils.findRequiredViewAsType(source, R.id.others_layout, "field 'othersLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BillHomeListNewAdapter.ViewHolder target = this.target;
        // A second unbind fails loudly instead of silently nulling fields that may have been bound
        // again elsewhere.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder fields are cleared so the holder no longer keeps the row's views alive after
        // unbinding.
        target.itemImg1 = null;
        target.itemImg3 = null;
        target.itemImg4 = null;
        target.itemName = null;
        target.itemPublisher = null;
        target.itemRate = null;
        target.itemMoney = null;
        target.itemLimit = null;
        target.itemSurplus = null;
        target.itemSurplusBody = null;
        target.itemProgressLine = null;
        target.othersLayout = null;
    }
}
