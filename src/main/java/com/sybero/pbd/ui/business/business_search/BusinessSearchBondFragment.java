/*
 * Bond search page that inflates its layout and nothing more; its onFragmentSelected is empty, so
 * the activity's selection call has no effect.
 */
package com.sybero.pbd.ui.business.business_search;

import com.sybero.pbd.R;

public class BusinessSearchBondFragment extends BusinessSearchBaseFragment {


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_business_search_bond;
    }

    @Override
    protected void initView() {


    }

    @Override
    public void onFragmentSelected(BusinessSearchActivity activity) {

    }
}
