/*
 * Holds the chat message whose video is played, either a FriendChat or a GroupChatDetail from
 * "chatBody". It also looks up a cached attachment record for a file location and publishes it
 * through LiveData. parseIntentData sets only the field that matches the runtime class; the other
 * stays null, so callers check both getters. checkAttachByName passes the location to
 * ChatAttachWaiter.checkAttachByUrl; status 200 publishes the AppAttachCache, and any other status
 * shows a toast.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.service.business.ChatAttachWaiter;

import java.io.Serializable;

public class IMVideoPlayVm extends BaseViewModel {

    private static final String TAG = IMVideoPlayVm.class.getSimpleName();

    private MutableLiveData<AppAttachCache> mAttachMutableLiveData = new MutableLiveData<>();
    private Application mApplication;
    private GroupChatDetail mGroupChatDetail;
    private FriendChat mFriendChat;

    public IMVideoPlayVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData( Bundle data) {
        Serializable chatBody = data.getSerializable("chatBody");
        // A null or other-class chatBody fails both instanceof tests, leaving both fields null
        // without closing the screen.
        if (chatBody instanceof FriendChat) {
            mFriendChat = (FriendChat) chatBody;
            if (mFriendChat == null) {
                getUi().finish();
            }
        }
        if (chatBody instanceof GroupChatDetail) {
            mGroupChatDetail = (GroupChatDetail) chatBody;
            if (mGroupChatDetail == null) {
                getUi().finish();
            }
        }
        return false;
    }

    public GroupChatDetail getGroupChatDetail() {
        return mGroupChatDetail;
    }

    public FriendChat getFriendChat() {
        return mFriendChat;
    }

    public MutableLiveData<AppAttachCache> getAttachMutableLiveData() {
        return mAttachMutableLiveData;
    }

    public void setAttachMutableLiveData(AppAttachCache mAppAttachCache) {
        mAttachMutableLiveData.setValue(mAppAttachCache);
    }

    public void checkAttachByName(String fileStoragePlace) {
        // Despite the method name, the argument goes to the URL-based lookup.
        ChatAttachWaiter.checkAttachByUrl(mApplication, fileStoragePlace, new Callback<AppAttachCache>() {
            @Override
            public void onEvent(int i, String s, AppAttachCache o) {
                if (i == 200) {
                    Log.d(TAG, "onEvent: appAttachCache:" + o);
                    // setValue must run on the main thread, so the waiter's callback has to arrive
                    // there.
                    setAttachMutableLiveData(o);
                } else{
                    ToastUtils.getInstance().showMessage("" + s.toString());
                }
            }
        });
    }
}
