/*
 * Binds each client record to one row through the list library's quick adapter, putting company
 * name, person name, position and mobile number into four text views.
 */
package com.sybero.pbd.widget.adapters.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.customer.CustomerAddClientBean;

public class CustomerAddClientAdapter extends BaseQuickAdapter<CustomerAddClientBean, BaseViewHolder> {

    /**
     * Passes only the row layout and no initial list; rows come from data given to the adapter
     * afterwards.
     */
    public CustomerAddClientAdapter() {
        super(R.layout.fragment_customer_add_client_viewholder, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerAddClientBean item) {
        // View ids don't match the fields one to one: company name goes into bank_name and
        // position into job.
        helper.setText(R.id.bank_name, item.getCompanyName())
            .setText(R.id.personal_name, item.getName())
            .setText(R.id.job, item.getPosition())
            .setText(R.id.phone, item.getMobile());
    }
}
