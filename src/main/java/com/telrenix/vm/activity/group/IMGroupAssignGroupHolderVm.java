/*
 * Backs a screen that lists a group's members sorted by name pinyin. From it, one member can be
 * made the group owner or removed through the quit-group call. The group and a fromType string
 * come from the launch bundle, and the member list is fetched once at start and published through
 * a LiveData. Both actions show a loading dialog, call GroupWaiter, dismiss the dialog in the
 * callback and finish the screen on status 200.
 */
package com.telrenix.vm.activity.group;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.GroupWaiter;

public class IMGroupAssignGroupHolderVm extends BaseViewModel {
    private Application mApplication;

    //群详情和群成员
    MutableLiveData<GroupDetail> groupAndMemberData = new MutableLiveData<>();

    private Group groupBean;
    /**
     * Holds the raw fromType string from the launch bundle, which getFromType() hands back
     * unchanged. It is null when the extra is absent.
     */
    private String mFromType;

    public IMGroupAssignGroupHolderVm(Application application) {
        super(application);
        mApplication = application;


    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        groupBean = (Group) bundle.get("groupbean");
        mFromType = bundle.getString("fromType");
        // A missing group closes the screen, and getGroupDetial() then returns early on its own
        // null check.
        if (groupBean == null) {
            finishUi();
        }
        getGroupDetial();
        return false;
    }


    public String getFromType() {
        return mFromType;
    }

    public Group getGroupBean() {
        return groupBean;
    }

    public void getGroupDetial() {

        if (isUiLoading()) {
            return;
        }
        if (groupBean == null) {
            return;
        }

        GroupWaiter.getGroupDetailInfoOrderByOrderNamePinYin(mApplication, Integer.parseInt(groupBean.getGroupId()), false, new Callback<GroupDetail>() {
            @Override
            public void onEvent(int status, String errorMsg, GroupDetail groupDetail) {
                // A successful response with a null detail leaves the LiveData unchanged, and
                // other statuses show errorMsg as a toast.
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

    //退出群
    public void getGroupQuit(GroupMember groupMember) {
        if (isUiLoading()) {
            return;
        }
        if (groupMember == null) {
            return;
        }
        // The chosen member's id and nickname are passed to quitGroup, together with the group id
        // held by that member rather than the one in groupBean.
        String quitGroupId = groupMember.getMemberId();
        String userName = groupMember.getNickname();
        showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));

        GroupWaiter.quitGroup(mApplication, groupMember.getGroupId(), quitGroupId, userName, new Callback<Void>() {
            @Override
            public void onEvent(int status, String errorMsg, Void data) {
                cancelLoadingDialog();
                if (status == 200) {
                    // Result code 4 is set before finishing, so the caller receives 4 here, while
                    // a transfer finishes without setting a result.
                    getUi().setResult(4);
                    getUi().finish();
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMsg.toString());
                }
            }
        });
    }

    //转让群主
    public void transferGroupOwner(GroupMember groupMember) {
        // Unlike the quit action, this one does not check isUiLoading(). It only requires both the
        // group and the chosen member.
        if (groupBean == null) {
            return;
        }
        if (groupMember == null) {
            return;
        }
        showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));
        String groupId = groupBean.getGroupId();
        // The current user comes from the cached userName entry. The new owner's id is parsed to a
        // Long and the group id to an Integer before the request.
        String memberId = SPUtils.readStringFromCache("userName");
        GroupWaiter.transferGroupOwner(mApplication, Integer.valueOf(groupId), Long.valueOf(groupMember.getMemberId()), memberId, groupMember.getName(), new Callback<Void>() {
            @Override
            public void onEvent(int status, String errorMsg, Void aVoid) {
                cancelLoadingDialog();
                if (status == 200) {
                    getUi().finish();
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMsg.toString());
                }
            }
        });
    }

}
