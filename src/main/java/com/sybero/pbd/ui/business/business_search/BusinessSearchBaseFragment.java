/*
 * Base for the search pages. Subclasses must handle onFragmentSelected, and getSearchKey reads the
 * host activity's query, giving an empty string when the fragment is detached or hosted by another
 * activity.
 */
package com.sybero.pbd.ui.business.business_search;

import com.sybero.pbd.app.BaseFragment;

public abstract class BusinessSearchBaseFragment extends BaseFragment {


    public abstract void onFragmentSelected(BusinessSearchActivity activity);

    /**
     * getActivity may be null or another type, and both cases yield null here.
     */
    private BusinessSearchActivity getSearchParentActivity(){
        return getActivity() instanceof BusinessSearchActivity? (BusinessSearchActivity)getActivity():null;
    }

    public String getSearchKey() {
        return getSearchParentActivity()!=null? getSearchParentActivity().getSearchKey(): "";
    }
}
