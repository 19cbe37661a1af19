/*
 * Adds no state or behavior of its own; it only forwards the Application to BaseViewModel.
 */
package com.dz.sybero_bond.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.vm.BaseViewModel;

public class BondNewToolsViewModel extends BaseViewModel {
    public BondNewToolsViewModel(@NonNull Application application) {
        super(application);
    }
}
