/*
 * Handles the screen that answers an incoming friend request. The OperateRecord read from the
 * Bundle under "content" is the request that addFriend accepts through
 * FriendWaiter.agreeAddFriend. On status 200 it shows a success message and closes the UI, and on
 * any other status it shows the error text. checkOutUserInfo fetches one user's details for the
 * screen.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.service.business.FriendWaiter;

import java.util.ArrayList;
import java.util.List;

public class IMAddFriendVerifyVm extends BaseViewModel {
    private OperateRecord content;

    public OperateRecord getContent() {
        return content;
    }

    private Application mApplication;


    @Override
    public boolean parseIntentData(Bundle bundle) {
        content = (OperateRecord) bundle.get("content");

        return false;
    }

    public IMAddFriendVerifyVm(Application application) {
        super(application);
        // The Application is kept here so that every FriendWaiter call can be passed it.
        mApplication=application;
    }

    public void get() {


    }

    public void addFriend(String validationDesc){
        // TextUtils.isEmpty is true for both null and "", so a missing reply is normalized to an
        // empty string.
        if (TextUtils.isEmpty(validationDesc)) {
            validationDesc = "";
        }

        FriendWaiter.agreeAddFriend(mApplication, content, validationDesc, new Callback<Void>() {
            @Override
            public void onEvent(int status, String errstring, Void data) {

                if (status != 200) {
                    ToastUtils.getInstance().showMessage( ""+errstring.toString());
                } else {
                    ToastUtils.getInstance().showMessage( "添加好友成功");
                    finishUi();
                    return;
                }


            }
        });

    }


    /**
     * userId must be numeric, because Long.valueOf throws NumberFormatException otherwise. The
     * caller's callback runs only on status 200. Any other status shows a toast and the callback
     * is never invoked.
     */
    public void checkOutUserInfo(String userId, final Callback<List<IMUserInfo>> callback){

        List<Long> userIds = new ArrayList<Long>();
        userIds.add(Long.valueOf(userId));
        FriendWaiter.checkOutUserInfo(mApplication, userIds, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int status, String errstring, List<IMUserInfo> users) {
                if (status == 200) {
                    callback.onEvent(status,errstring,users);
                } else{
                    ToastUtils.getInstance().showMessage( ""+errstring.toString());
                }
            }
        });

    }
}
