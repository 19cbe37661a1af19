/*
 * BaseViewModel subclass with no state of its own; construction only hands the Application up to
 * BaseViewModel.
 */
package com.sybero.deposit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.vm.BaseViewModel;

public class DepositFirmDetialByApply2ViewModel extends BaseViewModel {
    public DepositFirmDetialByApply2ViewModel(@NonNull Application application) {
        super(application);
    }
}
