/*
 * Wires each @BindView field of FncPushViewHolder to its view in the row layout and later clears
 * those references. The constructor looks up every id in source. ButterKnife's
 * findRequiredViewAsType throws an IllegalStateException naming the field when a view is missing
 * or of the wrong class, so a layout change fails at bind time rather than as a later null. unbind
 * sets every bound field to null and may be called only once.
 */
package com.sybero.pbd.widget.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncPushViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the guard against clearing twice.
     */
    private FncPushViewHolder target;

    /**
     * Reached through ButterKnife.bind(this, itemView) in the holder's constructor, which finds
     * this class by its name.
     */
    public FncPushViewHolder_ViewBinding(FncPushViewHolder target, View source) {
        this.target = target;

        // The quoted field name only labels the error message; the id and class do the lookup.
        target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
        target.itemTitleDate = Utils.findRequiredViewAsType(source, R.id.item_title_date, "field 'itemTitleDate'", TextView.class);
        target.itemTitleMoney = Utils.findRequiredViewAsType(source, R.id.item_title_money, "field 'itemTitleMoney'", TextView.class);
        target.itemTitleLimit = Utils.findRequiredViewAsType(source, R.id.item_title_limit, "field 'itemTitleLimit'", TextView.class);
        target.itemTitleRate = Utils.findRequiredViewAsType(source, R.id.item_title_rate, "field 'itemTitleRate'", TextView.class);
        target.itemShrinkView = Utils.findRequiredViewAsType(source, R.id.item_shrink_view, "field 'itemShrinkView'", LinearLayout.class);
        target.itemBank = Utils.findRequiredViewAsType(source, R.id.item_bank, "field 'itemBank'", TextView.class);
        target.itemLayoutShow = Utils.findRequiredViewAsType(source, R.id.item_layout_show, "field 'itemLayoutShow'", LinearLayout.class);
        target.itemBody = Utils.findRequiredViewAsType(source, R.id.item_body, "field 'itemBody'", TextView.class);
        target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
        target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
        target.itemGrade = Utils.findRequiredViewAsType(source, R.id.item_grade, "field 'itemGrade'", TextView.class);
        target.itemPublisher = Utils.findRequiredViewAsType(source, R.id.item_publisher, "field 'itemPublisher'", TextView.class);
        target.itemProductType = Utils.findRequiredViewAsType(source, R.id.item_product_type, "field 'itemProductType'", TextView.class);
        target.itemPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'itemPhone'", TextView.class);
        target.itemUsername = Utils.findRequiredViewAsType(source, R.id.item_username, "field 'itemUsername'", TextView.class);
        target.itemRemark = Utils.findRequiredViewAsType(source, R.id.item_remark, "field 'itemRemark'", TextView.class);
        target.itemLayoutShow2 = Utils.findRequiredViewAsType(source, R.id.item_layout_show2, "field 'itemLayoutShow2'", LinearLayout.class);
        target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", LinearLayout.class);
        target.itemBtns = Utils.findRequiredViewAsType(source, R.id.item_btns, "field 'itemBtns'", RelativeLayout.class);
        target.itemSpreadView = Utils.findRequiredViewAsType(source, R.id.item_spread_view, "field 'itemSpreadView'", LinearLayout.class);
        // itemDashLine and bottom are plain View fields, so findRequiredView is used without a
        // type check.
        target.itemDashLine = Utils.findRequiredView(source, R.id.item_dash_line, "field 'itemDashLine'");
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    }

    @Override
    public void unbind() {
        FncPushViewHolder target = this.target;
        if (target == null) {
            // A second unbind call on the same binding throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any repeated call hits the guard above.
        this.target = null;

        // Only the annotated view fields are cleared; the holder's other members, such as
        // grayableViews, keep their own references to the same views.
        target.itemState = null;
        target.itemTitleDate = null;
        target.itemTitleMoney = null;
        target.itemTitleLimit = null;
        target.itemTitleRate = null;
        target.itemShrinkView = null;
        target.itemBank = null;
        target.itemLayoutShow = null;
        target.itemBody = null;
        target.itemDate = null;
        target.itemType = null;
        target.itemGrade = null;
        target.itemPublisher = null;
        target.itemProductType = null;
        target.itemPhone = null;
        target.itemUsername = null;
        target.itemRemark = null;
        target.itemLayoutShow2 = null;
        target.accept = null;
        target.itemBtns = null;
        target.itemSpreadView = null;
        target.itemDashLine = null;
        target.bottom = null;
    }
}
