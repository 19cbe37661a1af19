/*
 * Search page for assets that inflates its own layout; initView and onFragmentSelected are empty,
 * so selecting this tab changes nothing.
 */
package com.sybero.pbd.ui.business.business_search;

import com.sybero.pbd.R;

public class BusinessSearchAssetFragment extends BusinessSearchBaseFragment {


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_business_search_asset;
    }

    @Override
    protected void initView() {


    }

    @Override
    public void onFragmentSelected(BusinessSearchActivity activity) {

    }
}
