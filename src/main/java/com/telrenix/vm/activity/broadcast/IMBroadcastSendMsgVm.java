/*
 * Backs the screen that sends one text message to every member of a broadcast group, identified by
 * an id string from the launching bundle. parseIntentData stores the id and loads the group
 * detail. sendBcMsg turns the loaded member list into numeric ids and sends the text to them. A
 * code 200 reply shows a success toast and closes the screen; other codes show the server message.
 */
package com.telrenix.vm.activity.broadcast;

import android.app.Application;
import android.os.Bundle;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.service.business.BroadcastWaiter;

import java.util.ArrayList;

public class IMBroadcastSendMsgVm extends BaseViewModel {

    //上个页面传递进来的广播群id
    String bcGroupId;

    /**
     * Set only by a code 200 detail reply; sendBcMsg reads this field directly, while
     * getmBcGroupDetail substitutes an empty object when it is null.
     */
    BcGroupDetail mBcGroupDetail;

    Application mApplication;

    public IMBroadcastSendMsgVm(Application application) {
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

    public BcGroupDetail getmBcGroupDetail() {
        if (mBcGroupDetail == null) {
            return new BcGroupDetail();
        }
        return mBcGroupDetail;
    }

    /**
     * 发送广播消息
     */
    public void sendBcMsg(String msgStr) {
        // Reads mBcGroupDetail directly and does nothing until the detail is loaded. Member ids that do
        // not parse as longs are skipped.
        if (mBcGroupDetail == null) {
            return;
        }
        // For example, member ids "12", "abc" and "40" give [12, 40]. Each member list entry is
        // cast to BcGroupMember, so any other entry type throws ClassCastException.
        ArrayList<Long> longs = new ArrayList<>();
        for (int i = 0; i < mBcGroupDetail.getMemberList().size(); i++) {
            if (CheckUtils.isLong(((BcGroupMember) mBcGroupDetail.getMemberList().get(i)).getBcMemberId())) {
                longs.add(Long.parseLong(((BcGroupMember) mBcGroupDetail.getMemberList().get(i)).getBcMemberId()));
            }
        }

        // The request carries only the text and the member ids, not the group id. A group whose
        // ids all fail to parse still sends, with an empty id list.
        BroadcastWaiter.sendBroadcastGroupMsg(mApplication, msgStr, longs,
                new Callback<Void>() {
                    @Override
                    public void onEvent(int code, String message, Void data) {
                        // No loading dialog wraps this request; on success the screen is finished
                        // directly through getUi().
                        if (code == 200) {
                            ToastUtils.getInstance().showMessage(mApplication.getResources().getString(R.string.im_msg_send_success));
                            getUi().finish();
                        } else {
                            ToastUtils.getInstance().showMessage("" + message);
                        }
                    }
                });
    }

}
