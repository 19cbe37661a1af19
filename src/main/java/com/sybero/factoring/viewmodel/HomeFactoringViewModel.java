/*
 * An empty BaseViewModel specialization; construction delegates entirely to the superclass with
 * the Application.
 */
package com.sybero.factoring.viewmodel;

import android.app.Application;

import com.sybero.pbd_common.vm.BaseViewModel;

public class HomeFactoringViewModel extends BaseViewModel {
    public HomeFactoringViewModel(Application application) {
        super(application);
    }
}
