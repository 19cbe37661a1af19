/*
 * Lists coupon cards and marks at most one of them as selected. The selected index starts at -1,
 * meaning none. convert compares that index with each row's layout position to pick the selected
 * or unselected icon. It also maps the card's use-scope code and deduction way to a tips label.
 * Setting a new selection rebinds both the old row and the new row, so only one row shows the
 * mark.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.MyCouponCardBean;
import com.sybero.sybero_utils.util.StringUtils;

public class ConsumerVoucherAdapter extends BaseQuickAdapter<MyCouponCardBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected.
     */
    private int selectPositon = -1;

    public int getSelectPositon() {
        return selectPositon;
    }

    public void setSelectPositon(int selectPositon) {
        // The old index is saved before it is overwritten, so its row can be redrawn as
        // unselected.
        int before = this.selectPositon;
        this.selectPositon = selectPositon;
        notifyItemChanged(before);
        notifyItemChanged(selectPositon);
    }

    public ConsumerVoucherAdapter(Context context) {
        // Starts with no items; the data is supplied later through the base adapter.
        super(R.layout.item_comsumer_voucher, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCouponCardBean item) {
        // The layout position is compared, so the mark follows the row currently shown at that
        // index.
        if (selectPositon == holder.getLayoutPosition()) {
            ((ImageView) holder.getView(R.id.is_selected)).setImageResource(R.drawable.consumer_voucher_selected);
        } else {
            ((ImageView) holder.getView(R.id.is_selected)).setImageResource(R.drawable.consumer_voucher_unselected);
        }

        String useScope = item.getUseScope();
        // With an empty or null scope, the tips text is cleared.
        if (StringUtils.isNotEmpty(useScope)) {
            // Scope codes "1" to "6" each pick a label pair; any other code clears the text.
            switch (useScope) {
                case "1"://小卖部专用
                    // A deduction way of "1" gives the one-time deduction wording; any other
                    // value, including null, gives the returnable wording. For example, scope "2"
                    // with way "1" shows the one-time classroom label.
                    if ("1".equals(item.getDeductionWayForDK())) {
                        holder.setText(R.id.tips, "小卖部专用(一次性抵扣)");
                    } else {
                        holder.setText(R.id.tips, "小卖部专用(可返还)");
                    }
                    break;
                case "2"://小讲堂专用
                    if ("1".equals(item.getDeductionWayForDK())) {
                        holder.setText(R.id.tips, "小讲堂专用(一次性抵扣)");
                    } else {
                        holder.setText(R.id.tips, "小讲堂专用(可返还)");
                    }
                    break;
                case "3"://数据专用
                    if ("1".equals(item.getDeductionWayForDK())) {
                        holder.setText(R.id.tips, "数据专用(一次性抵扣)");
                    } else {
                        holder.setText(R.id.tips, "数据专用(可返还)");
                    }
                    break;
                case "4"://小讲堂或数据
                    if ("1".equals(item.getDeductionWayForDK())) {
                        holder.setText(R.id.tips, "小讲堂/数据(一次性抵扣)");
                    } else {
                        holder.setText(R.id.tips, "小讲堂/数据(可返还)");
                    }
                    break;
                case "5"://小讲堂微课
                    if ("1".equals(item.getDeductionWayForDK())) {
                        holder.setText(R.id.tips, "小讲堂-微课(一次性抵扣)");
                    } else {
                        holder.setText(R.id.tips, "小讲堂-微课(可返还)");
                    }
                    break;
                case "6"://小讲堂公开课
                    if ("1".equals(item.getDeductionWayForDK())) {
                        holder.setText(R.id.tips, "小讲堂-公开课(一次性抵扣)");
                    } else {
                        holder.setText(R.id.tips, "小讲堂-公开课(可返还)");
                    }
                    break;
                default:
                    holder.setText(R.id.tips, "");
                    break;
            }
        } else {
            holder.setText(R.id.tips, "");
        }
        // The term reads as the begin time, a dash, then the end time. The amount is shown as the
        // bean returns it.
        holder.setText(R.id.money, item.getDeductionAmountForDK())
                .setText(R.id.tips_str, "满任意金额可用")
                .setText(R.id.term, item.getValidBeginTime() + "-" + item.getValidEndTime());
    }
}
