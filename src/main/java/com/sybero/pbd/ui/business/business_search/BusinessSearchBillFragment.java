/*
 * Bill search page that only inflates its layout; initView and onFragmentSelected do nothing, so
 * selection triggers no loading.
 */
package com.sybero.pbd.ui.business.business_search;

import com.sybero.pbd.R;

public class BusinessSearchBillFragment extends BusinessSearchBaseFragment {


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_business_search_bill;
    }

    @Override
    protected void initView() {


    }

    @Override
    public void onFragmentSelected(BusinessSearchActivity activity) {

    }
}
