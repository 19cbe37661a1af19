package com.sybero.form.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.sybero.form.bean.HomeKeepFormBean;
import com.sybero.pbd_common.vm.BaseViewModel;

/**
 * Holds the quote passed in under "KeepFormBean"; its detail rows are what the screen lists.
 */
public class KeepFormDetailVm extends BaseViewModel {
    private MutableLiveData<HomeKeepFormBean> keepFormBean = new MutableLiveData<>();

    public KeepFormDetailVm(Application application) {
        super(application);
    }

    public MutableLiveData<HomeKeepFormBean> getKeepFormBean() {
        return keepFormBean;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        // A missing bean is published as null; the screen then shows an empty list.
        HomeKeepFormBean bean = bundle.getParcelable("KeepFormBean");
        keepFormBean.setValue(bean);
        return bean != null;
    }
}
