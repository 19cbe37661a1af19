/*
 * ViewModel with no state or behaviour of its own; it only hands the Application to BaseViewModel.
 */
package com.dz.base.ui.fragment;

import android.app.Application;

import com.sybero.pbd_common.vm.BaseViewModel;

public class RiskManagerViewModel extends BaseViewModel {

    public RiskManagerViewModel(Application application) {
        super(application);
    }


}
