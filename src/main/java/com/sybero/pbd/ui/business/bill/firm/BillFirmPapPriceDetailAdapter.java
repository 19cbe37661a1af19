/*
 * Binds a list of BillParModel rows into two item layouts for a BaseMultiItemQuickAdapter,
 * choosing the layout by item type 0 or 1. Every row shows amount, publisher, dates and bill
 * number, with -- or 暂未填写 for missing values, plus an update button. Type 0 rows also show rate,
 * interest, pay amount and an accept control. Taps on either button are passed by adapter position
 * to callbacks set through chained setters.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BillFirmPapPriceDetailAdapter extends BaseMultiItemQuickAdapter<BillParModel, BaseViewHolder> {
    private static final int RELOAD_BILL_PAR = 1;
    private Activity activity;
    /**
     * Holds the same list that is handed to the superclass; the constructor replaces the empty
     * initial list.
     */
    private List<BillParModel> modelList = new ArrayList<>();

    public BillFirmPapPriceDetailAdapter(Activity activity, List<BillParModel> modelList) {
        super(modelList);
        this.activity = activity;
        this.modelList = modelList;
        // Each model's item type picks one of these two layouts; only type 0 gets the price fields
        // and the accept control in convert.
        this.addItemType(0, R.layout.item_bill_firm_bill_par_price);
        this.addItemType(1, R.layout.item_bill_firm_bill_par_price2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BillParModel item) {
        // Numbers go through formatNumber and then formatNull with -- as the fallback; the bill
        // number falls back to 暂未填写 instead.
        helper.setText(R.id.item_amt, String.format(activity.getString(R.string.string_bill_firm_bill_par_amt_all), CommonUtils.formatNull(CommonUtils.formatNumber(item.amt), "--")))
                .setText(R.id.item_publisher_num, String.format(activity.getString(R.string.string_bill_firm_bill_par_publisher_num_all), CommonUtils.formatNull(item.publisherNum, "--")))
                .setText(R.id.item_publisher_name_value, String.format(activity.getString(R.string.string_bill_firm_bill_par_null), CommonUtils.formatNull(item.publisherName, "--")))
                .setText(R.id.item_discount_date, String.format(activity.getString(R.string.string_bill_firm_bill_par_discount_date_all2), CommonUtils.formatNull(item.discountDate, "--")))
                .setText(R.id.item_expire_date, String.format(activity.getString(R.string.string_bill_firm_bill_par_expire_date_all2), CommonUtils.formatNull(item.expireDate, "--")))
                .setText(R.id.item_bill_no, String.format(activity.getString(R.string.string_bill_firm_bill_par_null), CommonUtils.formatNull(item.billNo, "暂未填写")));

        helper.setOnClickListener(R.id.item_update, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; with none set, the tap is only reported to analytics.
                if (updateClick != null) updateClick.onUpdateClick(helper.getPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (helper.getItemViewType() == 0) {
            TextView item_accept_price = helper.getConvertView().findViewById(R.id.item_accept_price);
            // The accept control is enabled only when the item has a price, and shown selected
            // when the item is accepted.
            item_accept_price.setEnabled(item.hasPrice);
            item_accept_price.setSelected(item.isAccept);

            // Rate shows -- when formatNull returns an empty string, otherwise the raw value with
            // % appended, so a rate of "3.2" becomes 3.2%.
            helper.setText(R.id.item_rate, String.format(activity.getString(R.string.string_bill_firm_bill_par_null), CommonUtils.formatNull(item.rate).isEmpty() ? "--" : item.rate + "%"))
                    .setText(R.id.item_interest, String.format(activity.getString(R.string.string_bill_firm_par_price_interest), CommonUtils.formatNull(CommonUtils.formatNumber(item.interest), "--")))
                    .setText(R.id.item_pay_amount, String.format(activity.getString(R.string.string_bill_firm_par_price_pay_amout), CommonUtils.formatNull(CommonUtils.formatNumber(item.payAmount), "--")));

            helper.setOnClickListener(R.id.item_accept_price, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (acceptClick != null) acceptClick.onAcceptClick(helper.getPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public interface BillParPriceAcceptClick {
        void onAcceptClick(int position);
    }

    private BillParPriceAcceptClick acceptClick;

    /**
     * Both setters return the adapter, so the callbacks can be chained after construction.
     */
    public BillFirmPapPriceDetailAdapter setAcceptClick(BillParPriceAcceptClick acceptClick) {
        this.acceptClick = acceptClick;
        return this;
    }

    public interface BillParPriceUpdateClick {
        void onUpdateClick(int position);
    }

    private BillParPriceUpdateClick updateClick;

    public BillFirmPapPriceDetailAdapter setUpdateClick(BillParPriceUpdateClick updateClick) {
        this.updateClick = updateClick;
        return this;
    }
}
