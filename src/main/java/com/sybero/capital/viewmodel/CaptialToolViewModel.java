/*
 * Adds no state or logic of its own; its constructor forwards the Application to BaseViewModel.
 */
package com.sybero.capital.viewmodel;

import android.app.Application;

import com.sybero.pbd_common.vm.BaseViewModel;

public class CaptialToolViewModel extends BaseViewModel {
    public CaptialToolViewModel(Application application) {
        super(application);
    }
}
