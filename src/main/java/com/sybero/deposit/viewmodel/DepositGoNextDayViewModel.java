/*
 * Adds no fields or methods; its constructor only hands the given Application to BaseViewModel.
 */
package com.sybero.deposit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.vm.BaseViewModel;

public class DepositGoNextDayViewModel extends BaseViewModel {
    public DepositGoNextDayViewModel(@NonNull Application application) {
        super(application);
    }
}
