/*
 * Drives the screen that sends a friend request for one Friend passed in the launching Bundle.
 * parseIntentData stores that Friend and publishes it through friendData. addFriendsDate later
 * writes the typed validation text and remark onto that same object, shows a loading dialog and
 * hands the Friend to FriendWaiter.addFriend. The callback dismisses the dialog, then either shows
 * the error text or shows a success message and closes the UI.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.FriendWaiter;

import pr.pim.userinfo.Userinfo;

public class IMAddFriendSendVm extends BaseViewModel  {
    public IMAddFriendSendVm(Application application) {
        super(application);

    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        // The Friend arrives as a Serializable under the key "useritem", and it is the same object
        // that addFriendsDate mutates and submits.
        userItem = (Friend) bundle.getSerializable("useritem");
        if (userItem==null){
            finishUi();
        }
        setFriend(userItem);
        return false;
    }

    private MutableLiveData<Userinfo.UserInfoAddBuddyRsp>userInfoAddBuddyRspMutableLiveData=new MutableLiveData<>();
    private Dialog mDialog;
    public MutableLiveData<Userinfo.UserInfoAddBuddyRsp> getUserInfoAddBuddyRspMutableLiveData() {
        return userInfoAddBuddyRspMutableLiveData;
    }

    public void setUserInfoAddBuddyRspMutableLiveData(Userinfo.UserInfoAddBuddyRsp userInfoAddBuddyRsp) {
        // setValue is the main-thread LiveData setter, so this must be called from the main
        // thread.
        this.userInfoAddBuddyRspMutableLiveData.setValue(userInfoAddBuddyRsp) ;
    }

    private MutableLiveData<Friend>friendData=new MutableLiveData<>();
    Friend userItem;


    public void addFriendsDate(String validation, String remarks){

        // The loading dialog is built once, against the current UI, and reused on later
        // submissions.
        if (mDialog==null) {
            mDialog = DialogManager.createLoadingDialog(getUi(),getUi().getResources().getString(R.string.im_submiting));
        }
        mDialog.show();

        if (isUiLoading()) {
            return;
        }

        // Null inputs are sent as empty strings, so the submitted Friend carries no null
        // validation or remark text.
        String validationDesc = validation!=null?validation:"";
        String remarkName = remarks!=null?remarks:"";
        userItem.setValidationDesc(validationDesc);
        userItem.setRemarkName(remarkName);

        FriendWaiter.addFriend(getApplication(), userItem, new Callback<Void>() {
            @Override
            public void onEvent(int status, String errstring, Void data) {
                mDialog.dismiss();
                if (status != 200) {
                    ToastUtils.getInstance().showMessage( ""+errstring.toString());
                    return;
                } else {
                    ToastUtils.getInstance().showMessage( "您的好友添加请求已发送成功，请等待对方确认。");
                    finishUi();
                }
            }
        });

    }





    public MutableLiveData<Friend> getFriendLiveData() {
        return friendData;
    }


   public void setFriend(Friend user){
        friendData.setValue(user);
   }



}
