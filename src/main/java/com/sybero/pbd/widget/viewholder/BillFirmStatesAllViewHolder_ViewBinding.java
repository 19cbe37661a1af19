/*
 * Connects the views of a BillFirmStatesAllViewHolder row to that holder's fields through
 * ButterKnife, and later releases them. The constructor looks up each view by resource id in the
 * source view and assigns it, cast to the declared widget type, to the matching field of the
 * target. unbind resets that same set of fields to null and drops the reference to the target. The
 * two methods must stay in step, because a field bound in the constructor and left out of unbind
 * keeps its view reachable after unbinding. Each instance accepts exactly one unbind call, and a
 * second call throws.
 */
package com.sybero.pbd.widget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

/**
 * Implements ButterKnife's Unbinder so that whoever holds this object can release every bound view
 * of the holder with a single call.
 */
public class BillFirmStatesAllViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being populated; it is non-null from construction until unbind, and its nullness is
     * the only thing unbind checks to detect a repeated call.
     */
    private BillFirmStatesAllViewHolder target;

    /**
     * source must be the inflated row containing every id listed below. The target's fields are
     * written directly, so they must be visible from this package, not private.
     */
    public BillFirmStatesAllViewHolder_ViewBinding(BillFirmStatesAllViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception whose message is built from the quoted field
        // description if the id is absent or the view is not of the given class. A layout change
        // that drops or retypes one of these views therefore fails here, during construction,
        // instead of leaving a null field to fail later.
        target.itemTitleStates = Utils.findRequiredViewAsType(source, R.id.item_title_states, "field 'itemTitleStates'", ImageView.class);
        // The four numbered title text views are bound by the same ids that
        // BillFirmReportViewHolder looks up by hand, item_title_1 to item_title_4.
        target.itemTitle1 = Utils.findRequiredViewAsType(source, R.id.item_title_1, "field 'itemTitle1'", TextView.class);
        target.itemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title_2, "field 'itemTitle2'", TextView.class);
        target.itemTitle3 = Utils.findRequiredViewAsType(source, R.id.item_title_3, "field 'itemTitle3'", TextView.class);
        target.itemTitle4 = Utils.findRequiredViewAsType(source, R.id.item_title_4, "field 'itemTitle4'", TextView.class);
        // From here the labelled detail lines mostly repeat one pattern: a title text, a body text
        // and the enclosing LinearLayout, each as its own field. The number line adds an icon.
        target.itemTitleNo = Utils.findRequiredViewAsType(source, R.id.item_title_no, "field 'itemTitleNo'", TextView.class);
        target.itemIconNo = Utils.findRequiredViewAsType(source, R.id.item_icon_no, "field 'itemIconNo'", ImageView.class);
        target.itemBodyNo = Utils.findRequiredViewAsType(source, R.id.item_body_no, "field 'itemBodyNo'", TextView.class);
        target.itemLayoutNo = Utils.findRequiredViewAsType(source, R.id.item_layout_no, "field 'itemLayoutNo'", LinearLayout.class);
        target.itemTitleCustomer = Utils.findRequiredViewAsType(source, R.id.item_title_customer, "field 'itemTitleCustomer'", TextView.class);
        target.itemBodyCustomer = Utils.findRequiredViewAsType(source, R.id.item_body_customer, "field 'itemBodyCustomer'", TextView.class);
        target.itemLayoutCustomer = Utils.findRequiredViewAsType(source, R.id.item_layout_customer, "field 'itemLayoutCustomer'", LinearLayout.class);
        target.itemTitleDealDate = Utils.findRequiredViewAsType(source, R.id.item_title_deal_date, "field 'itemTitleDealDate'", TextView.class);
        target.itemBodyDealDate = Utils.findRequiredViewAsType(source, R.id.item_body_deal_date, "field 'itemBodyDealDate'", TextView.class);
        target.itemLayoutDealDate = Utils.findRequiredViewAsType(source, R.id.item_layout_deal_date, "field 'itemLayoutDealDate'", LinearLayout.class);
        target.itemTitleBillDate = Utils.findRequiredViewAsType(source, R.id.item_title_bill_date, "field 'itemTitleBillDate'", TextView.class);
        target.itemBodyBillDate = Utils.findRequiredViewAsType(source, R.id.item_body_bill_date, "field 'itemBodyBillDate'", TextView.class);
        target.itemLayoutBillDate = Utils.findRequiredViewAsType(source, R.id.item_layout_bill_date, "field 'itemLayoutBillDate'", LinearLayout.class);
        target.itemTitleExpireDate = Utils.findRequiredViewAsType(source, R.id.item_title_expire_date, "field 'itemTitleExpireDate'", TextView.class);
        target.itemBodyExpireDate = Utils.findRequiredViewAsType(source, R.id.item_body_expire_date, "field 'itemBodyExpireDate'", TextView.class);
        target.itemLayoutExpireDate = Utils.findRequiredViewAsType(source, R.id.item_layout_expire_date, "field 'itemLayoutExpireDate'", LinearLayout.class);
        // The credit, opp, declare time and reason lines below keep the full title, body and
        // layout triple. The post type and remark lines near the end bind only a layout and a
        // body, with no title field.
        target.itemTitleCredit = Utils.findRequiredViewAsType(source, R.id.item_title_credit, "field 'itemTitleCredit'", TextView.class);
        target.itemBodyCredit = Utils.findRequiredViewAsType(source, R.id.item_body_credit, "field 'itemBodyCredit'", TextView.class);
        target.itemLayoutCredit = Utils.findRequiredViewAsType(source, R.id.item_layout_credit, "field 'itemLayoutCredit'", LinearLayout.class);
        target.itemTitleOpp = Utils.findRequiredViewAsType(source, R.id.item_title_opp, "field 'itemTitleOpp'", TextView.class);
        target.itemBodyOpp = Utils.findRequiredViewAsType(source, R.id.item_body_opp, "field 'itemBodyOpp'", TextView.class);
        target.itemLayoutOpp = Utils.findRequiredViewAsType(source, R.id.item_layout_opp, "field 'itemLayoutOpp'", LinearLayout.class);
        target.itemTitleDeclareTime = Utils.findRequiredViewAsType(source, R.id.item_title_declare_time, "field 'itemTitleDeclareTime'", TextView.class);
        target.itemBodyDeclareTime = Utils.findRequiredViewAsType(source, R.id.item_body_declare_time, "field 'itemBodyDeclareTime'", TextView.class);
        target.itemLayoutDeclareTime = Utils.findRequiredViewAsType(source, R.id.item_layout_declare_time, "field 'itemLayoutDeclareTime'", LinearLayout.class);
        target.itemTitleReason = Utils.findRequiredViewAsType(source, R.id.item_title_reason, "field 'itemTitleReason'", TextView.class);
        target.itemBodyReason = Utils.findRequiredViewAsType(source, R.id.item_body_reason, "field 'itemBodyReason'", TextView.class);
        target.itemLayoutReason = Utils.findRequiredViewAsType(source, R.id.item_layout_reason, "field 'itemLayoutReason'", LinearLayout.class);
        // Four action text views are bound one by one as separate fields; they are independent of
        // the two button containers bound a few lines further down.
        target.itemPush = Utils.findRequiredViewAsType(source, R.id.item_push, "field 'itemPush'", TextView.class);
        target.itemDeal = Utils.findRequiredViewAsType(source, R.id.item_deal, "field 'itemDeal'", TextView.class);
        target.itemUpdate = Utils.findRequiredViewAsType(source, R.id.item_update, "field 'itemUpdate'", TextView.class);
        target.itemCancel = Utils.findRequiredViewAsType(source, R.id.item_cancel, "field 'itemCancel'", TextView.class);
        // item_child_layout and layout are the same ids BillFirmReportViewHolder finds with
        // findViewById, so renaming either in the resources affects both holders.
        target.itemChildLayout = Utils.findRequiredViewAsType(source, R.id.item_child_layout, "field 'itemChildLayout'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        // Both button containers are required to be LinearLayouts; if either is changed to another
        // ViewGroup type in the row layout, this lookup throws instead of casting.
        target.itemBtnsWait = Utils.findRequiredViewAsType(source, R.id.item_btns_wait, "field 'itemBtnsWait'", LinearLayout.class);
        target.itemBtnsDeal = Utils.findRequiredViewAsType(source, R.id.item_btns_deal, "field 'itemBtnsDeal'", LinearLayout.class);
        // Three more action text views follow the containers, and each is bound independently of
        // which container it sits in.
        target.itemDealed = Utils.findRequiredViewAsType(source, R.id.item_dealed, "field 'itemDealed'", TextView.class);
        target.itemGoNext = Utils.findRequiredViewAsType(source, R.id.item_go_next, "field 'itemGoNext'", TextView.class);
        target.itemCancelDeal = Utils.findRequiredViewAsType(source, R.id.item_cancel_deal, "field 'itemCancelDeal'", TextView.class);
        // The states detail line lists its layout first and then its title and body; the order
        // matches the unbind list but not the title-first order of the earlier lines.
        target.itemLayoutStatesDetail = Utils.findRequiredViewAsType(source, R.id.item_layout_states_detail, "field 'itemLayoutStatesDetail'", LinearLayout.class);
        target.itemTitleStatesDetail = Utils.findRequiredViewAsType(source, R.id.item_title_states_detail, "field 'itemTitleStatesDetail'", TextView.class);
        target.itemBodyStatesDetail = Utils.findRequiredViewAsType(source, R.id.item_body_states_detail, "field 'itemBodyStatesDetail'", TextView.class);
        target.itemTitlePublisher = Utils.findRequiredViewAsType(source, R.id.item_title_publisher, "field 'itemTitlePublisher'", TextView.class);
        target.itemBodyPublisher = Utils.findRequiredViewAsType(source, R.id.item_body_publisher, "field 'itemBodyPublisher'", TextView.class);
        target.itemLayoutPublisher = Utils.findRequiredViewAsType(source, R.id.item_layout_publisher, "field 'itemLayoutPublisher'", LinearLayout.class);
        // itemJztFlag is an ImageView, as are itemTitleStates and itemIconNo; these three are the
        // only image views in this binding.
        target.itemJztFlag = Utils.findRequiredViewAsType(source, R.id.item_jzt_flag, "field 'itemJztFlag'", ImageView.class);
        target.itemGoDiscount = Utils.findRequiredViewAsType(source, R.id.item_go_discount, "field 'itemGoDiscount'", TextView.class);
        // Layout before body, the same as the remark pair that closes the list.
        target.itemLayoutPostType = Utils.findRequiredViewAsType(source, R.id.item_layout_post_type, "field 'itemLayoutPostType'", LinearLayout.class);
        target.itemBodyPostType = Utils.findRequiredViewAsType(source, R.id.item_body_post_type, "field 'itemBodyPostType'", TextView.class);
        target.itemLayoutRemark = Utils.findRequiredViewAsType(source, R.id.item_layout_remark, "field 'itemLayoutRemark'", LinearLayout.class);
        target.itemBodyRemark = Utils.findRequiredViewAsType(source, R.id.item_body_remark, "field 'itemBodyRemark'", TextView.class);
    }

    /**
     * Releases the views so they can be garbage collected while the holder object itself may still
     * be referenced elsewhere.
     */
    @Override
    public void unbind() {
        BillFirmStatesAllViewHolder target = this.target;
        // A second call finds the target already null and throws IllegalStateException, so a
        // double release is reported rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, and the local copy is used for the resets,
        // so any later call trips the check above.
        this.target = null;

        // Every field bound in the constructor is reset here in the same order, all 56 of them; a
        // field added to the constructor needs a matching line in this list.
        target.itemTitleStates = null;
        target.itemTitle1 = null;
        target.itemTitle2 = null;
        target.itemTitle3 = null;
        target.itemTitle4 = null;
        target.itemTitleNo = null;
        target.itemIconNo = null;
        target.itemBodyNo = null;
        target.itemLayoutNo = null;
        target.itemTitleCustomer = null;
        target.itemBodyCustomer = null;
        target.itemLayoutCustomer = null;
        target.itemTitleDealDate = null;
        target.itemBodyDealDate = null;
        target.itemLayoutDealDate = null;
        target.itemTitleBillDate = null;
        target.itemBodyBillDate = null;
        target.itemLayoutBillDate = null;
        target.itemTitleExpireDate = null;
        target.itemBodyExpireDate = null;
        target.itemLayoutExpireDate = null;
        target.itemTitleCredit = null;
        target.itemBodyCredit = null;
        target.itemLayoutCredit = null;
        target.itemTitleOpp = null;
        target.itemBodyOpp = null;
        target.itemLayoutOpp = null;
        target.itemTitleDeclareTime = null;
        target.itemBodyDeclareTime = null;
        target.itemLayoutDeclareTime = null;
        target.itemTitleReason = null;
        target.itemBodyReason = null;
        target.itemLayoutReason = null;
        target.itemPush = null;
        target.itemDeal = null;
        target.itemUpdate = null;
        target.itemCancel = null;
        target.itemChildLayout = null;
        target.layout = null;
        target.itemBtnsWait = null;
        target.itemBtnsDeal = null;
        target.itemDealed = null;
        target.itemGoNext = null;
        target.itemCancelDeal = null;
        target.itemLayoutStatesDetail = null;
        target.itemTitleStatesDetail = null;
        target.itemBodyStatesDetail = null;
        target.itemTitlePublisher = null;
        target.itemBodyPublisher = null;
        target.itemLayoutPublisher = null;
        target.itemJztFlag = null;
        target.itemGoDiscount = null;
        target.itemLayoutPostType = null;
        target.itemBodyPostType = null;
        target.itemLayoutRemark = null;
        target.itemBodyRemark = null;
    }
}
