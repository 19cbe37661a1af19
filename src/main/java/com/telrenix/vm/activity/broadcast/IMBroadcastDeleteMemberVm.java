/*
 * Backs the screen that removes members from a broadcast group, identified by an id string from
 * the launching bundle. parseIntentData stores the id and starts loading the group detail.
 * deleteMember takes the group name from that detail and does nothing until the detail has
 * arrived. On a code 200 reply the screen closes, setting result code 4 first when asked; other
 * codes show the server message.
 */
package com.telrenix.vm.activity.broadcast;

import android.app.Application;
import android.os.Bundle;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.service.business.BroadcastWaiter;

import java.util.List;

public class IMBroadcastDeleteMemberVm extends BaseViewModel {

    //上个页面传递进来的广播群id
    String bcGroupId;

    BcGroupDetail mBcGroupDetail;

    Application mApplication;

    public IMBroadcastDeleteMemberVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        bcGroupId = bundle.getString("im_bc_group_id");
        if (bcGroupId == null) {
            finishUi();
        }
        getBcGroupById();
        return false;
    }

    /**
     * 根据群id获取群详细信息数据
     */
    public void getBcGroupById() {
        BroadcastWaiter.getBcGroupById(mApplication, bcGroupId, new Callback<BcGroupDetail>() {
            @Override
            public void onEvent(int code, String message, BcGroupDetail data) {
                if (code == 200) {
                    mBcGroupDetail = data;
                } else {
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });
    }

    /**
     * Returns an empty BcGroupDetail while no load has succeeded, never null.
     */
    public BcGroupDetail getBcGroupDetail() {
        if (mBcGroupDetail == null) {
            return new BcGroupDetail();
        }
        return mBcGroupDetail;
    }

    /**
     * 修改群成员数据
     */
    public void deleteMember(List<Long> changList, boolean isDismissGroup) {
        if (changList == null || changList.size() == 0) {
            return;
        }
        // Unlike getBcGroupDetail, this reads the raw field, so the delete is skipped without any
        // message until a loaded detail carrying a BcGroup is present.
        if(mBcGroupDetail == null || mBcGroupDetail.getBcGroup() == null){
            return;
        }
        showLoadingDialog("删除成员...");
        // The id from the bundle is parsed with Integer.parseInt and must be a decimal int string;
        // the group name comes from the loaded detail, not the bundle.
        BroadcastWaiter.deleteBcGroupPerson(mApplication, Integer.parseInt(bcGroupId), mBcGroupDetail.getBcGroup().getBcGroupName(), changList, new Callback<String>() {
            @Override
            public void onEvent(int code, String message, String group) {
                cancelLoadingDialog();
                if (code == 200) {
                    // isDismissGroup is captured by the callback; when true, the screen's result
                    // is set to 4 before finishing, otherwise no result is set.
                    if (isDismissGroup) {
                        getUi().setResult(4);
                    }
                    finishUi();
                } else {
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });
    }

}
