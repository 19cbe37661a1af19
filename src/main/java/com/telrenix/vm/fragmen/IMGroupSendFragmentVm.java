/*
 * Loads the broadcast groups for a fragment. getBroadcastList asks BroadcastWaiter for a LiveData
 * of BcGroup lists, swaps it in through setmBcGroupList and calls callOnSyncLiveDataInit(0). A
 * non-200 response shows the error as a toast.
 */
package com.telrenix.vm.fragmen;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.service.business.BroadcastWaiter;

import java.util.List;

public class IMGroupSendFragmentVm extends BaseViewModel {
    Application mApplication;
    /**
     * Starts as an empty MutableLiveData, so getmBcGroupList returns a non-null object before the
     * first load; on success it is replaced, not updated.
     */
    LiveData<List<BcGroup>> mBcGroupList = new MutableLiveData<>();

    public IMGroupSendFragmentVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    public void getBroadcastList() {
        BroadcastWaiter.queryBroadcastGroupList(mApplication, new Callback<LiveData<List<BcGroup>>>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, LiveData<List<BcGroup>> listLiveData) {
                if (responseCode == 200) {
                    // Observers of the placeholder must re-attach to the new object, since the
                    // field is swapped rather than given a value.
                    setmBcGroupList(listLiveData);
                    callOnSyncLiveDataInit(0);
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMessage.toString());
                }
            }
        });
    }

    public LiveData<List<BcGroup>> getmBcGroupList() {
        return mBcGroupList;
    }

    public void setmBcGroupList(LiveData<List<BcGroup>> mBcGroupList) {
        this.mBcGroupList = mBcGroupList;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        return false;
    }


}
