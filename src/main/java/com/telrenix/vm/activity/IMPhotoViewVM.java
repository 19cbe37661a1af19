/*
 * Holds the chat messages and start position that a photo viewer pages through, taken from the
 * launch bundle as either one-to-one chat items or group chat details. It also looks up the cached
 * attachment record for an attachment URL through ChatAttachWaiter.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.service.business.ChatAttachWaiter;
import com.telrenix.tool.IMUtils;

import java.util.ArrayList;

public class IMPhotoViewVM extends BaseViewModel {

    private static final String TAG = IMPhotoViewVM.class.getSimpleName();
    private int mType;

    private ArrayList<FriendChat> mFriendChats;
    private int mCurrentPos;
    private Application mApplication;
    private ArrayList<GroupChatDetail> mGroupChatDetails;

    public IMPhotoViewVM(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle getBundle) {
        // getInt returns 0 when CHAT_TYPE is absent, so such a bundle takes the one-to-one branch;
        // any type other than 0 or 1 leaves both lists null.
        mType = getBundle.getInt("CHAT_TYPE");
        if (mType == 0) {
            mCurrentPos = getBundle.getInt("currentPos");
            mFriendChats = (ArrayList<FriendChat>) getBundle.getSerializable("mFriendChats");
 
            // Only the one-to-one branch closes the page on an empty list; the group branch keeps
            // whatever list it gets, even null.
            if (IMUtils.isEmpty(mFriendChats)) {
                finishUi();
                return false;
            }
        } else if (mType == 1) {
            mCurrentPos = getBundle.getInt("currentPos");
            mGroupChatDetails = (ArrayList<GroupChatDetail>) getBundle.getSerializable("groupChatDetails");
        }
        return false;
    }

    public int getType() {
        return mType;
    }

    public ArrayList<GroupChatDetail> getGroupChatDetails() {
        return mGroupChatDetails;
    }

    public int getCurrentPos() {
        return mCurrentPos;
    }

    public ArrayList<FriendChat> getFriendChats() {
        return mFriendChats;
    }


    /**
     * 根据url检查另存
     */
    public void checkAttachByName(final String attachPath, final Callback<AppAttachCache> callback) {
        ChatAttachWaiter.checkAttachByUrl(mApplication, attachPath, new Callback<AppAttachCache>() {
            @Override
            public void onEvent(int code, String message, AppAttachCache data) {
                // The caller's callback runs only on code 200; on any other code it is never
                // called and a toast is shown instead.
                if (code == 200) {
                    Log.d(TAG, "onEvent: appAttachCache:" + data);
                    callback.onEvent(code, message, data);
                } else {
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });
    }
}
