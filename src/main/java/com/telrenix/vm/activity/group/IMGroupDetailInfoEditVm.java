/*
 * Backs a screen that either renames a group as its owner or changes the current user's nickname
 * in that group. parseIntentData reads the group, its current name and the owner's nickname from
 * the launching bundle, and closes the UI when no group is supplied. Both change methods check the
 * group id before calling GroupWaiter, and the rename also checks that the logged-in user owns the
 * group. A 200 response closes the screen; any other code shows the error message as a toast.
 */
package com.telrenix.vm.activity.group;

import android.app.Application;
import android.os.Bundle;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Group;
import com.telrenix.service.business.GroupWaiter;
import com.telrenix.service.business.LoginWaiter;

public class IMGroupDetailInfoEditVm extends BaseViewModel {
    Application mApplication;
    Group groupBean;
    private String mGroupName;
    private String mOwnerName;


    public IMGroupDetailInfoEditVm(Application application) {
        super(application);
        this.mApplication = application;
    }


    @Override
    public boolean parseIntentData(Bundle bundle) {
        // The keys must match what the launching screen puts in the bundle; a wrong key gives
        // null, and only a missing group closes the screen.
        groupBean = (Group) bundle.get("groupbean");
        mGroupName = (String) bundle.get("groupName");
        mOwnerName = (String) bundle.get("ownerNickName");
        if (groupBean == null) {
            finishUi();
        }
        // Returns false whether or not a group was found.
        return false;
    }

    public Group getGroupBean() {
        return groupBean;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    /**
     * 群主改群名称
     */
    public void changeGroupNameByMaster(String groupNick) {
        if (groupBean == null) {
            return;
        }
        // Returns silently while a load is shown, when the group id is not an integer
        // (Integer.parseInt below would throw), or when the user id differs from the owner id as a
        // string; for example, owner 42 matches only the user id "42".
        if (isUiLoading() || !(CheckUtils.isInteger(groupBean.getGroupId()) && LoginWaiter.getUserId().equals("" + groupBean.getGroupOwnerId()))) {
            return;
        }
        GroupWaiter.changeGroupNameByMaster(mApplication, Integer.parseInt(groupBean.getGroupId()), groupNick, new Callback<Void>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, Void aVoid) {
                if (responseCode == 200) {
                    setResult();
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMessage.toString());
                }
            }
        });
    }

    /**
     * 个人改群昵称
     */
    public void changeNickNameByPerson(String groupNick) {
        if (groupBean == null) {
            return;
        }
        // No owner check is made here; only the loading state and the numeric id are tested.
        if (isUiLoading() || !(CheckUtils.isInteger(groupBean.getGroupId()))) {
            return;
        }
        GroupWaiter.changeNickNameByPerson(mApplication, Integer.parseInt(groupBean.getGroupId()), groupNick, new Callback<Void>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, Void aVoid) {
                if (responseCode == 200) {
                    setResult();
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMessage.toString());
                }
            }
        });

    }

    /**
     * Both change methods end here on success, finishing the UI directly through getUi().
     */
    private void setResult() {
        getUi().finish();
    }

}
