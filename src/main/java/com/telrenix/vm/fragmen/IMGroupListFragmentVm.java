/*
 * Minimal fragment view model: parseIntentData reads nothing, and getAllFriend returns the
 * allFriend field, which is null unless it is assigned.
 */
package com.telrenix.vm.fragmen;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.telrenix.repository.entity.Friend;

import java.util.List;

public class IMGroupListFragmentVm extends BaseViewModel {
    Application mApplication;

    public IMGroupListFragmentVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        return false;
    }

    public LiveData<List<Friend>> getAllFriend() {
        return allFriend;
    }

    private LiveData<List<Friend>> allFriend;
}
