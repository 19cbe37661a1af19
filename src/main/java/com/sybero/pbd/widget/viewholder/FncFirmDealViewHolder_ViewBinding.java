/*
 * Connects the thirty-two view fields of a FncFirmDealViewHolder to the views of an item layout
 * and releases them on unbind. The constructor runs every lookup in one pass, and unbind nulls
 * exactly the same set. A field added to one list must be added to the other.
 */
package com.sybero.pbd.widget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncFirmDealViewHolder_ViewBinding implements Unbinder {
    /**
     * This holder is non-null from construction until the first unbind call.
     */
    private FncFirmDealViewHolder target;

    /**
     * source must be the item's root view, because every id is searched for within that view's
     * hierarchy.
     */
    public FncFirmDealViewHolder_ViewBinding(FncFirmDealViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType checks both presence and class. A missing id or a view of
        // another type throws, with the quoted field text in the message. Construction stops at
        // that line, and the fields assigned before it stay assigned.
        target.itemTitles = Utils.findRequiredViewAsType(source, R.id.item_titles, "field 'itemTitles'", RelativeLayout.class);
        target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
        target.itemTitleDate = Utils.findRequiredViewAsType(source, R.id.item_title_date, "field 'itemTitleDate'", TextView.class);
        target.itemTitleMoney = Utils.findRequiredViewAsType(source, R.id.item_title_money, "field 'itemTitleMoney'", TextView.class);
        target.itemTitleLimit = Utils.findRequiredViewAsType(source, R.id.item_title_limit, "field 'itemTitleLimit'", TextView.class);
        target.itemTitleRate = Utils.findRequiredViewAsType(source, R.id.item_title_rate, "field 'itemTitleRate'", TextView.class);
        // These containers are cast to LinearLayout, so the layout must declare their ids on a
        // LinearLayout or a subclass of it.
        target.itemShrinkView = Utils.findRequiredViewAsType(source, R.id.item_shrink_view, "field 'itemShrinkView'", LinearLayout.class);
        target.itemBank = Utils.findRequiredViewAsType(source, R.id.item_bank, "field 'itemBank'", TextView.class);
        target.itemLayoutShow = Utils.findRequiredViewAsType(source, R.id.item_layout_show, "field 'itemLayoutShow'", LinearLayout.class);
        target.itemBody = Utils.findRequiredViewAsType(source, R.id.item_body, "field 'itemBody'", TextView.class);
        target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
        target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
        target.itemGrade = Utils.findRequiredViewAsType(source, R.id.item_grade, "field 'itemGrade'", TextView.class);
        target.itemPublisher = Utils.findRequiredViewAsType(source, R.id.item_publisher, "field 'itemPublisher'", TextView.class);
        target.itemProductType = Utils.findRequiredViewAsType(source, R.id.item_product_type, "field 'itemProductType'", TextView.class);
        target.itemProductTitle = Utils.findRequiredViewAsType(source, R.id.item_product_title, "field 'itemProductTitle'", TextView.class);
        target.itemUsername = Utils.findRequiredViewAsType(source, R.id.item_username, "field 'itemUsername'", TextView.class);
        target.itemUserLayout = Utils.findRequiredViewAsType(source, R.id.item_user_layout, "field 'itemUserLayout'", LinearLayout.class);
        // itemPhone is bound as an ImageView, unlike the text fields around it. A TextView under
        // this id would fail the class check.
        target.itemPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'itemPhone'", ImageView.class);
        target.itemRemark = Utils.findRequiredViewAsType(source, R.id.item_remark, "field 'itemRemark'", TextView.class);
        target.itemLayoutShow2 = Utils.findRequiredViewAsType(source, R.id.item_layout_show2, "field 'itemLayoutShow2'", LinearLayout.class);
        // accept through goNext must be LinearLayouts, and wait must be a TextView. Changing any
        // of their tags in the layout breaks binding at construction.
        target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", LinearLayout.class);
        target.ensure = Utils.findRequiredViewAsType(source, R.id.ensure, "field 'ensure'", LinearLayout.class);
        target.unfinish = Utils.findRequiredViewAsType(source, R.id.unfinish, "field 'unfinish'", LinearLayout.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", LinearLayout.class);
        target.giveUp = Utils.findRequiredViewAsType(source, R.id.give_up, "field 'giveUp'", LinearLayout.class);
        target.goNext = Utils.findRequiredViewAsType(source, R.id.go_next, "field 'goNext'", LinearLayout.class);
        target.wait = Utils.findRequiredViewAsType(source, R.id.wait, "field 'wait'", TextView.class);
        target.itemBtns = Utils.findRequiredViewAsType(source, R.id.item_btns, "field 'itemBtns'", RelativeLayout.class);
        target.itemSpreadView = Utils.findRequiredViewAsType(source, R.id.item_spread_view, "field 'itemSpreadView'", LinearLayout.class);
        // findRequiredView skips the class check and returns a plain View, so these two ids may
        // sit on any view type.
        target.itemDashLine = Utils.findRequiredView(source, R.id.item_dash_line, "field 'itemDashLine'");
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    }

    @Override
    public void unbind() {
        FncFirmDealViewHolder target = this.target;
        // A second call sees the target already cleared and throws IllegalStateException instead
        // of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what marks this binder as spent for the guard above.
        this.target = null;

        // All thirty-two fields are set to null, one for one with the constructor, so the holder
        // no longer references the item's views.
        target.itemTitles = null;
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
        target.itemProductTitle = null;
        target.itemUsername = null;
        target.itemUserLayout = null;
        target.itemPhone = null;
        target.itemRemark = null;
        target.itemLayoutShow2 = null;
        target.accept = null;
        target.ensure = null;
        target.unfinish = null;
        target.finish = null;
        target.giveUp = null;
        target.goNext = null;
        target.wait = null;
        target.itemBtns = null;
        target.itemSpreadView = null;
        target.itemDashLine = null;
        target.bottom = null;
    }
}
