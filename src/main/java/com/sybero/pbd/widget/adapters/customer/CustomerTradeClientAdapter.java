/*
 * Binds each trade client record to one row through the list library's quick adapter, putting
 * transaction unit name, declarer name, position and discount date into four text views.
 */
package com.sybero.pbd.widget.adapters.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.customer.CustomerTradeClientBean;

public class CustomerTradeClientAdapter extends BaseQuickAdapter<CustomerTradeClientBean, BusinessBaseViewHolder> {

    /**
     * Passes only the row layout and no initial list; rows are supplied to the adapter later.
     */
    public CustomerTradeClientAdapter() {
        super(R.layout.fragment_customer_trade_client_viewholder, null);
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, CustomerTradeClientBean item) {
        // Uses the same row ids as the add-client list except the fourth, where the discount date
        // goes into time instead of a phone number.
        helper.setText(R.id.bank_name, item.getTransactionUnitName())
            .setText(R.id.personal_name, item.getDeclarerName())
            .setText(R.id.job, item.getEdPosition())
            .setText(R.id.time, item.getDiscountDate());
    }
}
