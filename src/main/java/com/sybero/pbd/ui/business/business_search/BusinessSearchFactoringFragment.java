/*
 * Factoring search page that only provides its layout; initView and onFragmentSelected have empty
 * bodies, so selection triggers nothing.
 */
package com.sybero.pbd.ui.business.business_search;

import com.sybero.pbd.R;

public class BusinessSearchFactoringFragment extends BusinessSearchBaseFragment {


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_business_search_factoring;
    }

    @Override
    protected void initView() {


    }

    @Override
    public void onFragmentSelected(BusinessSearchActivity activity) {

    }
}
