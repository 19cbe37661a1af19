/*
 * Holds no fields or logic of its own; construction only hands the Application to BaseViewModel.
 */
package com.dz.credit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.vm.BaseViewModel;

public class CreditUserMainViewModel extends BaseViewModel {
    public CreditUserMainViewModel(@NonNull Application application) {
        super(application);
    }
}
