/*
 * Binds each row of a capital order list from a BaseCapitalDynamicBean. convert sets texts,
 * visibility, click targets and enabled state from the item's status, direction, signal and type
 * codes, and from mDateType, a mode that all rows share. Callers set the mode with setDateType
 * before rows are drawn. The private helpers turn code strings into display text and give null for
 * codes they don't know.
 */
package com.sybero.capital.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.adapter.BaseBusinessExpandAdapter;
import com.dz.base.helper.ExpandHelper;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.capital.R;
import com.sybero.capital.bean.BaseCapitalDynamicBean;
import com.sybero.sybero_utils.util.StringUtils;

public class CapitalUserOrderAdapter extends BaseBusinessExpandAdapter<BaseCapitalDynamicBean, BusinessBaseViewHolder>
    implements ExpandHelper.OnExpandListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Row modes: fl_deal is gated on mode 1, modify and revoke on mode 1 with status "1", and the
     * records view on every other mode.
     */
    public static final int DATE_TYPE_TODAY_DELEGATE = 1;
    public static final int DATE_TYPE_TODAY_DEAL = 2;
    public static final int DATE_TYPE_HISTORY_SEARCH = 3;

    /**
     * Starts at 0, which matches no mode, so convert then leaves the status and time slots unset.
     */
    private int mDateType;

    public CapitalUserOrderAdapter(RecyclerView recyclerView) {
        super(recyclerView, false, R.layout.item_capital_user_order, null);
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, BaseCapitalDynamicBean item) {
        super.convert(helper, item);
        // Every view is set on every bind because holders are recycled. Both badges need signal
        // "1", one for collapsed rows and one for expanded rows. tv_type shows the raw code for
        // status "3" and the mapped name otherwise, e.g. "4" gives 质押回购. The pledge views are tied
        // to capital type "3".
        helper.setText(R.id.tv_direction_flag, TextUtils.equals("1", item.getDirection()) ? "出" : "入")
            .setText(R.id.tv_deadline, item.getFrequency())
            .setGone(R.id.iv_badge, TextUtils.equals("1", item.getSignal()) && !isItemExpanded(helper))
            .setText(R.id.tv_amount, StringUtils.subZeroAndDot(item.getAmount()))
            .setText(R.id.tv_rate, getPrice(item.getInputType(), StringUtils.subZeroAndDot(item.getPrice())))
            .setText(R.id.tv_type, TextUtils.equals(item.getStatus(), "3") ? item.getCapitalType() : getCapitalType(item.getCapitalType()))
            .setText(R.id.tv_company, item.getOrgName())
            .setText(R.id.tv_due_date, item.getEndTime())
            .setText(R.id.tv_trader, item.getTrader())
            .setText(R.id.tv_velocity, item.getVelocity())
            .setText(R.id.tv_broker, item.getBroker())
            .setText(R.id.tv_pledge, item.getPledged())
            .setGone(R.id.tv_pledge_title, !TextUtils.equals(item.getCapitalType(), "3"))
            .setGone(R.id.tv_pledge, !TextUtils.equals(item.getCapitalType(), "3"))
            .setGone(R.id.iv_badge_expend, TextUtils.equals("1", item.getSignal()) && (isItemExpanded(helper)))
            .setGone(R.id.fl_deal, mDateType == DATE_TYPE_TODAY_DELEGATE)
            .setGone(R.id.tv_modify, (mDateType == DATE_TYPE_TODAY_DELEGATE) && TextUtils.equals("1", item.getStatus()))
            .setGone(R.id.tv_revoke, (mDateType == DATE_TYPE_TODAY_DELEGATE) && TextUtils.equals("1", item.getStatus()))
            .setGone(R.id.tv_records, mDateType != DATE_TYPE_TODAY_DELEGATE)
            .addOnClickListener(R.id.fl_deal)
            .addOnClickListener(R.id.tv_modify)
            .addOnClickListener(R.id.tv_revoke)
            .addOnClickListener(R.id.tv_records)
            .addOnClickListener(R.id.tv_trader)
            .addOnClickListener(R.id.tv_broker);

        // 根据是否包含修改或撤单按钮，调整操作区域的重力方向
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_operation);
        // Reads back the visibility that the chain above gave tv_modify, so it must run after that
        // chain. Both branches set gravity, so a recycled row never keeps the previous row's
        // gravity.
        if (helper.getView(R.id.tv_modify).getVisibility() == View.VISIBLE) {
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            linearLayout.setGravity(Gravity.END);
        }

        if (mDateType == DATE_TYPE_TODAY_DELEGATE) {
            // Quote time is the default title and value and is overridden for statuses 4, 0 and 3,
            // so statuses 1 and 2 keep it.
            helper.setText(R.id.tv_status, getStatusDesc(item.getStatus()))
                .setText(R.id.tv_remarks, item.getRemarks())
                .setText(R.id.tv_status_title, "报价时间：")
                .setText(R.id.tv_order_status, item.getQuoteTime());
            if (TextUtils.equals("4", item.getStatus())) {
                helper.setText(R.id.tv_status_title, "剩余金额：")
                    .setText(R.id.tv_order_status, item.getLeftAmount());
            } else if (TextUtils.equals("0", item.getStatus())) {
                // Keeps characters 10 to 18 of a revoke time of 19 or more characters, so a
                // 25-character value loses its first ten and last six. Shorter or null values pass
                // through unchanged.
                String endTime = (item.getRevokeTime() != null && item.getRevokeTime().length() >= 19 ? item.getRevokeTime().substring(10, 19) : item.getRevokeTime());
                helper.setText(R.id.tv_status_title, "弃单时间：")
                    .setText(R.id.tv_order_status, endTime);
            } else if (TextUtils.equals("3", item.getStatus())) {
                String time = item.getBreakConstractTime();
                String effectTime = null;
                // An empty or null time stays null; other values are cut the same way as the
                // revoke time.
                if (!TextUtils.isEmpty(time)) {
                    effectTime = (time.length() >= 19 ? time.substring(10, 19) : time);
                }
                helper.setText(R.id.tv_status_title, "违约时间：")
                    .setText(R.id.tv_order_status, effectTime);
            }
        } else if (mDateType == DATE_TYPE_TODAY_DEAL) {
            helper.setText(R.id.tv_status, getStatusDesc(item.getStatus()))
                .setText(R.id.tv_remarks, item.getRemarks())
                .setText(R.id.tv_status_title, "报价时间：")
                .setText(R.id.tv_order_status, item.getQuoteTime());
        } else if (mDateType == DATE_TYPE_HISTORY_SEARCH) {
            // History swaps the slots: trade time goes in tv_status and the status text moves
            // under the 业务状态 title.
            helper.setText(R.id.tv_status, item.getTradeTime())
                .setText(R.id.tv_remarks, item.getRemarks())
                .setText(R.id.tv_status_title, "业务状态：")
                .setText(R.id.tv_order_status, getStatusDesc(item.getStatus()));
        }
        // These branches give tv_remarks its final text and override the text set above. Statuses
        // 0 and 3 show the reason and disable the trader view with no drawables.
        if (TextUtils.equals(item.getStatus(), "0")) {// 放弃
            helper.setText(R.id.tv_remarks_title, "放弃原因：")
                .setText(R.id.tv_remarks, item.getReason());
            helper.setTextViewDrawables(R.id.tv_trader, 0, 0, 0, 0)
                .setEnabled(R.id.tv_trader, false);
            helper.setText(R.id.tv_direction, TextUtils.equals("1", item.getDirection()) ? R.string.capital_direction_sell : R.string.capital_direction_buy);
        } else if (TextUtils.equals(item.getStatus(), "3")) {// 违约
            helper.setText(R.id.tv_remarks_title, "违约原因：")
                .setText(R.id.tv_remarks, item.getReason());
            helper.setTextViewDrawables(R.id.tv_trader, 0, 0, 0, 0)
                .setEnabled(R.id.tv_trader, false);
            // 违约方向与报价方向刚好相反
            helper.setText(R.id.tv_direction, TextUtils.equals("1", item.getDirection()) ? R.string.capital_direction_buy : R.string.capital_direction_sell);
        } else {
            helper.setText(R.id.tv_remarks_title, R.string.declare_remarks)
                .setText(R.id.tv_remarks, item.getRemarks());
            // Outside history, the trader icon and enabled state share one phone check, so an
            // empty phone gives no icon and a disabled view.
            if (mDateType == DATE_TYPE_HISTORY_SEARCH) {
                helper.setTextViewDrawables(R.id.tv_trader, 0, 0, 0, 0)
                    .setEnabled(R.id.tv_trader, false);
            } else {
                helper.setTextViewDrawables(R.id.tv_trader, 0, 0, TextUtils.isEmpty(item.getTraderPhone()) ? 0 : R.drawable.user_tel_icon, 0)
                    .setEnabled(R.id.tv_trader, !TextUtils.isEmpty(item.getTraderPhone()));
            }
            helper.setText(R.id.tv_direction, TextUtils.equals("1", item.getDirection()) ? R.string.capital_direction_sell : R.string.capital_direction_buy);
        }

        // Broker is handled the same way for every status and mode.
        helper.setTextViewDrawables(R.id.tv_broker, 0, 0, TextUtils.isEmpty(item.getBrokerPhone()) ? 0 : R.drawable.user_tel_icon, 0)
            .setEnabled(R.id.tv_broker, !TextUtils.isEmpty(item.getBrokerPhone()));
    }

    /**
     * Only stores the mode; rows already bound keep their look until the caller notifies the
     * adapter.
     */
    public void setDateType(int dateType) {
        mDateType = dateType;
    }

    /**
     * Appends "%" only when inputType is "1" and price is non-empty, e.g. "2.5" gives "2.5%".
     * Otherwise price is returned unchanged, null included.
     */
    private String getPrice(String inputType, String price) {
        if (!TextUtils.isEmpty(price) && TextUtils.equals(inputType, "1")) {
            return price + "%";
        }
        return price;
    }

    /**
     * Maps codes 3, 4 and 5 to interbank lending, pledged repo and outright repo; empty, null or
     * any other code gives null.
     */
    private String getCapitalType(String capitalType) {
        if (TextUtils.isEmpty(capitalType)) {
            return null;
        }
        switch (capitalType) {
            case "3":
                return "同业拆借";
            case "4":
                return "质押回购";
            case "5":
                return "买断回购";
            default:
                break;
        }
        return null;
    }

    /**
     * Maps codes 0 to 4 to abandoned, awaiting match, traded, defaulted and trading; empty, null
     * or any other code gives null.
     */
    private String getStatusDesc(String status) {
        if (TextUtils.isEmpty(status)) {
            return null;
        }
        switch (status) {
            case "0":
                return "放弃";
            case "1":
                return "待撮合";
            case "2":
                return "已交易";
            case "3":
                return "违约";
            case "4":
                return "交易中";
            default:
                break;
        }
        return null;
    }


}
