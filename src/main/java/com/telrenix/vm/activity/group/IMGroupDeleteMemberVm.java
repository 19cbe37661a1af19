/*
 * Supports the screen for removing members from a group. parseIntentData reads the Group from the
 * bundle and at once loads its detail, with members ordered by name pinyin, into
 * groupAndMemberData for the UI to observe. kickUser(List<GroupMember>) removes the chosen
 * members, shows a toast and finishes the UI on success. A second kickUser overload takes friends
 * and a name and passes them to GroupWaiter.createGroup, reporting only failures.
 */
package com.telrenix.vm.activity.group;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.GroupWaiter;

import java.util.List;

public class IMGroupDeleteMemberVm extends BaseViewModel {

    Application mApplication;
    Group groupBean;
    MutableLiveData<GroupDetail> groupAndMemberData = new MutableLiveData<>();

    public IMGroupDeleteMemberVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        groupBean = (Group) bundle.get("groupbean");
        if (groupBean == null) {
            finishUi();
        }
        getGroupDetial();
        return false;
    }


    public void getGroupDetial() {
        // Skips the load while isUiLoading() is true or no group is set; the group id must parse
        // as an int.
        if (isUiLoading())return;
        if (groupBean == null) return;
        GroupWaiter.getGroupDetailInfoOrderByOrderNamePinYin(mApplication, Integer.parseInt(groupBean.getGroupId() ), false, new Callback<GroupDetail>() {
            @Override
            public void onEvent(int code, String msg, GroupDetail groupDetail) {
                if (code == 200) {
                    // A null detail on success leaves the LiveData unchanged.
                    if (groupDetail != null)
                        groupAndMemberData.setValue(groupDetail);
                } else {
                    ToastUtils.getInstance().showMessage(msg.toString() + "");
                }
            }
        });
    }

    public MutableLiveData<GroupDetail> getGroupAndMemberData() {
        return groupAndMemberData;
    }


    // 新建群
    public void kickUser(List<Friend> friendsSelect,String groupName) {
        // A null or empty selection, or an empty name, only produces a toast.
        if (friendsSelect == null || friendsSelect.size() == 0) {
            ToastUtils.getInstance().showMessage("请选择群成员");
            return;
        }
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.getInstance().showMessage("请输入群名称");
        } else {

            // Calls GroupWaiter.createGroup with the given friends and name; success is silent and
            // only failures show a toast.
            GroupWaiter.createGroup(mApplication, friendsSelect, groupName, new Callback<String>() {
                @Override
                public void onEvent(int code, String msg, String stringEntity) {
                    if (code != 200) {
                        ToastUtils.getInstance().showMessage(msg.toString() + "");
                    }
                }
            });
        }

    }



    // 删除群成员
    public void kickUser(List<GroupMember> groupMemberList) {
        // Rejects an empty selection with a toast before checking for a group.
        if (groupMemberList == null || groupMemberList.size() == 0) {
            ToastUtils.getInstance().showMessage("请选择移除的群成员");
            return;
        }
        if (groupBean == null) return;
        // The dialog text comes from RootApplication.currActivity's resources; the dialog is
        // dismissed first thing in the callback, whatever the result.
        showLoadingDialog(RootApplication.currActivity.getResources().getString(R.string.im_create_group_submit_msg));
      GroupWaiter.kickUser(mApplication, groupBean.getGroupId(), groupMemberList, new Callback<Void>() {
          @Override
          public void onEvent(int code, String msg, Void resultInfo) {
              cancelLoadingDialog();
              if (code == 200) {
                  ToastUtils.getInstance().showMessage("删除成功");
                  // On success the screen finishes directly, without reloading groupAndMemberData.
                  getUi().finish();
              } else {
                  ToastUtils.getInstance().showMessage(msg.toString() + "");
              }
          }
      });
    }



    @Override
    public void onUiState(UiState uiState) {
        super.onUiState(uiState);
        // Both handled states add nothing beyond the base class handling.
        switch (uiState) {
            case UI_STATE_ON_RESUME:
                break;

            case UI_STATE_ON_PAUSE:
                break;
        }
    }


}
