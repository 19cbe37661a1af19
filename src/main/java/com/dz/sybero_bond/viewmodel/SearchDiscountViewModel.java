/*
 * An empty view model that only forwards the Application to BaseViewModel's constructor.
 */
package com.dz.sybero_bond.viewmodel;

import android.app.Application;

import com.sybero.pbd_common.vm.BaseViewModel;

public class SearchDiscountViewModel extends BaseViewModel {


    public SearchDiscountViewModel(Application application) {
        super(application);

    }
}
