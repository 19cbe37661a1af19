/*
 * Adds nothing to BaseViewModel; it only forwards the Application to the superclass.
 */
package com.dz.sybero_bond.viewmodel;

import android.app.Application;

import com.sybero.pbd_common.vm.BaseViewModel;

public class RevokeBillViewModel extends BaseViewModel{

    public RevokeBillViewModel(Application application) {
        super(application);
    }
}
