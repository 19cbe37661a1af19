/*
 * Backs a screen that picks a member of one group: it reads the group id from the launch bundle,
 * fetches that group's detail and member list, and publishes them through a LiveData that the
 * screen observes. It can also ask whether a given id is already a friend.
 */
package com.telrenix.vm.activity.group;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupWaiter;

public class IMChatAtSelectVm extends BaseViewModel {
    private Application mApplication;

    //群详情和群成员
    MutableLiveData<GroupDetail> groupAndMemberData = new MutableLiveData<>();

    private static final String TAG = IMChatAtSelectVm.class.getSimpleName();

    private String mGroupId;//群组id

    public IMChatAtSelectVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        // An empty or missing id closes the screen before any request is made, so only a non-empty
        // id reaches the fetch, which parses it with Integer.parseInt.
        mGroupId = bundle.getString("id");
        if (TextUtils.isEmpty(mGroupId)) {
            finishUi();
            return false;
        }
        searchGroupMembers("");
        return false;
    }

    //搜索群成员
    public void searchGroupMembers(String key) {
        if (isUiLoading()) {
            return;
        }

        GroupWaiter.getGroupDetailInfo(mApplication, Integer.parseInt(mGroupId), new Callback<GroupDetail>() {
            @Override
            public void onEvent(int status, String errorMsg, GroupDetail groupDetail) {
                // Only status 200 with a non-null detail updates the LiveData. A null detail on
                // success leaves the previous value in place, and any other status shows errorMsg
                // as a toast.
                if (status == 200) {
                    if (groupDetail != null) {
                        groupAndMemberData.setValue(groupDetail);
                    }
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMsg.toString());
                }
            }
        });
    }

    public MutableLiveData<GroupDetail> getGroupAndMemberData() {
        return groupAndMemberData;
    }

    public boolean isFriend(String friendId) {
        return FriendWaiter.isAlreadyFriend(mApplication, friendId);
    }
}
