/*
 * Holds no state of its own; the single constructor just passes the Application to BaseViewModel.
 */
package com.sybero.deposit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.vm.BaseViewModel;

public class DepositQueryResultViewModel extends BaseViewModel {
    public DepositQueryResultViewModel(@NonNull Application application) {
        super(application);
    }
}
