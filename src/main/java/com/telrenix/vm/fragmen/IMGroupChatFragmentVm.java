/*
 * Holds the LiveData of all groups for a group-chat fragment. getGroupList asks GroupWaiter for
 * it, stores it through setAllGroup and calls callOnSyncLiveDataInit(0). A non-200 response shows
 * a toast instead.
 */
package com.telrenix.vm.fragmen;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Group;
import com.telrenix.service.business.GroupWaiter;

import java.util.List;

public class IMGroupChatFragmentVm extends BaseViewModel {
    Application mApplication;

    public IMGroupChatFragmentVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        return false;
    }

    /**
     * 获取所有群
     */
    public void getGroupList() {
        GroupWaiter.listenerGroupList(mApplication, new Callback<LiveData<List<Group>>>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, LiveData<List<Group>> groupLd) {
                if (responseCode == 200) {
                    // Stored before callOnSyncLiveDataInit, so getAllGroup already returns the new
                    // LiveData when that call runs.
                    setAllGroup(groupLd);
                    callOnSyncLiveDataInit(0);
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMessage.toString());
                }
            }
        });
    }

    /**
     * null until getGroupList succeeds or setAllGroup is called.
     */
    LiveData<List<Group>> allGroup;

    public LiveData<List<Group>> getAllGroup() {
        return allGroup;
    }

    public void setAllGroup(LiveData<List<Group>> allGroup) {
        this.allGroup = allGroup;
    }


}
