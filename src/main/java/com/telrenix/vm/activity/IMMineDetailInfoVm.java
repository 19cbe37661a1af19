/*
 * Returns the user that LoginWaiter currently holds, fetched again on each call with nothing
 * cached here.
 */
package com.telrenix.vm.activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.LoginWaiter;

public class IMMineDetailInfoVm extends BaseViewModel {

    public IMMineDetailInfoVm(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取个人信息
     */
    public IMUserInfo getUserInfo(){
        return LoginWaiter.getUser();
    }
}
