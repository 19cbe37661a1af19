/*
 * Binds CapitalRivalInfoBean quotes into item_capital_process rows on top of
 * BaseBusinessExpandAdapter. Three inputs drive each row: the two flags fixed in the constructor,
 * the item's status code and its initialDirection. The status code picks the label, chooses
 * between remarks and breakReason, and decides whether the trader cell can be tapped. Outside
 * record mode, status and direction together choose which of four action views are shown.
 */
package com.sybero.capital.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.base.adapter.BaseBusinessExpandAdapter;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.capital.R;
import com.sybero.capital.bean.CapitalRivalInfoBean;
import com.sybero.sybero_utils.util.StringUtils;

public class CapitalProcessAdapter extends BaseBusinessExpandAdapter<CapitalRivalInfoBean, BusinessBaseViewHolder> {

    /**
     * The trader cell can only become tappable when this is true.
     */
    private final boolean isTodayData;

    /**
     * Set for trade-record lists; when true, every action view gets setGone false, and direction
     * and status are not consulted.
     */
    private final boolean isRecord;

    public CapitalProcessAdapter(RecyclerView recyclerView, boolean isTodayData, boolean isRecord) {
        super(recyclerView, true, R.layout.item_capital_process, null);
        this.isTodayData = isTodayData;
        this.isRecord = isRecord;
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, CapitalRivalInfoBean item) {
        super.convert(helper, item);
        // Click listeners are registered for all five tappable views on every bind, whether or not
        // those views end up shown or enabled.
        helper.setText(R.id.tv_status, getStatusDesc(item.status))
                .setText(R.id.tv_quote_time, item.quoteTime)
                .setText(R.id.tv_amount, StringUtils.subZeroAndDot(item.amount))
                .setText(R.id.tv_rate, getPrice(item.inputType, StringUtils.subZeroAndDot(item.price)))
                .setText(R.id.tv_deadline, item.frequency)
                .setText(R.id.tv_company_name, item.orgName)
                .setText(R.id.tv_velocity, item.velocity)
                .setText(R.id.tv_remarks, getRemarks(item))
                .addOnClickListener(R.id.tv_trader)
                .addOnClickListener(R.id.tv_broker)
                .addOnClickListener(R.id.tv_accept)
                .addOnClickListener(R.id.tv_not_accept)
                .addOnClickListener(R.id.tv_give_up);

        // The excluded codes 2, 4 and 7 are the same ones for which getRemarks shows breakReason;
        // outside today's data the trader cell is always disabled and shows no icon.
        if (isTodayData && !TextUtils.equals(item.status, "2") && !TextUtils.equals(item.status, "4") && !TextUtils.equals(item.status, "7")) { // 今日数据且未放弃、未违约
            // The phone icon goes into the third drawable slot, and the cell is enabled only when
            // traderPhone is non-empty, so an empty number leaves the name as plain, untappable
            // text.
            helper.setTextViewDrawables(R.id.tv_trader, 0, 0, TextUtils.isEmpty(item.traderPhone) ? 0 : R.drawable.user_tel_icon, 0)
                    .setEnabled(R.id.tv_trader, !TextUtils.isEmpty(item.traderPhone))
                    .setText(R.id.tv_trader, item.trader);
        } else {
            helper.setTextViewDrawables(R.id.tv_trader, 0, 0, 0, 0)
                    .setEnabled(R.id.tv_trader, false)
                    .setText(R.id.tv_trader, item.trader);
        }
        // The broker cell ignores the date and status flags and depends only on brokerPhone.
        helper.setTextViewDrawables(R.id.tv_broker, 0, 0, TextUtils.isEmpty(item.brokerPhone) ? 0 : R.drawable.user_tel_icon, 0)
                .setEnabled(R.id.tv_broker, !TextUtils.isEmpty(item.brokerPhone))
                .setText(R.id.tv_broker, item.broker);

        // In record mode all four action views get setGone false regardless of status.
        if (isRecord) { // 交易记录
            helper.setGone(R.id.tv_accept, false)
                    .setGone(R.id.tv_not_accept, false)
                    .setGone(R.id.tv_give_up, false)
                    .setGone(R.id.tv_wait_confirm, false);
        } else {
            // initialDirection "1" and every other value, null included, swap roles. With status 0
            // or 5, direction "1" gets accept and not-accept while the other side gets the waiting
            // view. With status 1 or 6, direction "1" waits while the other side gets accept and
            // give-up.
            if (TextUtils.equals(item.initialDirection, "1")) {
                if (TextUtils.equals(item.status, "0") || TextUtils.equals(item.status, "5")) {
                    helper.setGone(R.id.tv_accept, true)
                            .setGone(R.id.tv_not_accept, true)
                            .setGone(R.id.tv_give_up, false)
                            .setGone(R.id.tv_wait_confirm, false);
                } else if (TextUtils.equals(item.status, "1") || TextUtils.equals(item.status, "6")) {
                    helper.setGone(R.id.tv_accept, false)
                            .setGone(R.id.tv_not_accept, false)
                            .setGone(R.id.tv_give_up, false)
                            .setGone(R.id.tv_wait_confirm, true);
                } else {
                    // Any status other than 0, 1, 5 and 6 passes false for all four views.
                    helper.setGone(R.id.tv_accept, false)
                            .setGone(R.id.tv_not_accept, false)
                            .setGone(R.id.tv_give_up, false)
                            .setGone(R.id.tv_wait_confirm, false);
                }
            } else {
                if (TextUtils.equals(item.status, "0") || TextUtils.equals(item.status, "5")) {
                    helper.setGone(R.id.tv_accept, false)
                            .setGone(R.id.tv_not_accept, false)
                            .setGone(R.id.tv_give_up, false)
                            .setGone(R.id.tv_wait_confirm, true);
                } else if (TextUtils.equals(item.status, "1") || TextUtils.equals(item.status, "6")) {
                    helper.setGone(R.id.tv_accept, true)
                            .setGone(R.id.tv_not_accept, false)
                            .setGone(R.id.tv_give_up, true)
                            .setGone(R.id.tv_wait_confirm, false);
                } else {
                    helper.setGone(R.id.tv_accept, false)
                            .setGone(R.id.tv_not_accept, false)
                            .setGone(R.id.tv_give_up, false)
                            .setGone(R.id.tv_wait_confirm, false);
                }
            }
        }
    }

    private String getPrice(String inputType, String price) {
        if (TextUtils.isEmpty(price))
            return price;
        if (TextUtils.equals(inputType, "1")) { // 百分比
            price += "%";
        }
        return price;
    }

    /**
     * Codes 0/5, 1/6 and 4/7 share labels, while 3 and 2 stand alone; these are the same pairs the
     * action-view logic in convert groups together. Any unknown code yields null.
     */
    private String getStatusDesc(String status) {
        if (TextUtils.isEmpty(status))
            return null;
        String desc = null;
        switch (status) {
            case "0":
            case "5":
                desc = "待撮合";
                break;
            case "1":
            case "6":
                desc = "交易中";
                break;
            case "3":
                desc = "已交易";
                break;
            case "4":
            case "7":
                desc = "违约";
                break;
            case "2":
                desc = "放弃";
                break;
        }
        return desc;
    }

    private String getRemarks(CapitalRivalInfoBean item) {
        // Statuses 2, 4 and 7 show breakReason in the remarks view in place of remarks.
        if (TextUtils.equals(item.status, "4") || TextUtils.equals(item.status, "7") || TextUtils.equals(item.status, "2")) {
            return item.breakReason;
        }
        return item.remarks;
    }

}
