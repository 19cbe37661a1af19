/*
 * Subclass of BaseViewModel with no members besides a constructor forwarding the Application.
 */
package com.sybero.deposit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.vm.BaseViewModel;

public class DepositFirmViewModel extends BaseViewModel {
    public DepositFirmViewModel(@NonNull Application application) {
        super(application);
    }
}
