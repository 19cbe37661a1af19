/*
 * ViewModel without fields or methods; it only passes the Application to BaseViewModel.
 */
package com.sybero.pbd.ui.main.market.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.vm.BaseViewModel;

public class ShiborVm extends BaseViewModel {

    public ShiborVm(@NonNull Application application) {
        super(application);
    }
}
