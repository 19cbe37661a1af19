/*
 * Backs the screen that verifies a group-invitation record: it loads the users named in the record
 * and lets the viewer approve the invite. parseIntentData stores the OperateRecord from the bundle
 * and at once calls getUserItemIDetailInfo. That method parses the record's extra JSON into
 * BeOperatedObj entries, collects their numeric ids, asks FriendWaiter for their profiles and
 * publishes them through friendsListData. The other methods are lookups the UI calls as needed:
 * friend status, one user's profile, the group detail, and whether the logged-in user is a member
 * or the owner of the group whose id is the record's objId. approvalInviteUser sends the record to
 * GroupWaiter and closes the UI on a 200 response.
 */
package com.telrenix.vm.activity.group;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BeOperatedObj;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupWaiter;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;

import java.util.ArrayList;
import java.util.List;

public class IMGroupInviteVerifyVm extends BaseViewModel {
    Application mApplication;
    /**
     * The invitation record; when the bundle lacks "content" it is null, so getUserItemIDetailInfo
     * does nothing and isGroupMember and isGroupOwner return false.
     */
    OperateRecord content;
    MutableLiveData<List<IMUserInfo>> friendsListData = new MutableLiveData<>();
    Friend mFriend = null;
    /**
     * Owner flag from the most recent successful group-detail callback; it starts as false.
     */
    boolean isGroupOwner = false;

    public IMGroupInviteVerifyVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        content = (OperateRecord) bundle.get("content");
        // Starts the profile load as soon as the record is known, so the list can fill without the
        // UI asking.
        getUserItemIDetailInfo();
        return false;
    }

    public OperateRecord getContent() {
        return content;
    }

    public void setContent(OperateRecord content) {
        this.content = content;
    }

    public void approvalInviteUser() {

        GroupWaiter.approvalInviteUser(mApplication, content, new Callback<Void>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, Void aVoid) {
                if (responseCode == 200) {
                    finishUi();
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMessage.toString());
                }
            }
        });

    }

    /**
     * 拉取被操作用户的信息
     */
    public void getUserItemIDetailInfo() {
        if (content != null) {
            List<Long> ids = new ArrayList<>();
            // extraInfo is read as a JSON array of BeOperatedObj; Gson returns null for a null or
            // empty string, and the next check covers that.
            List<BeOperatedObj> beOperatedObjList = new Gson().fromJson(content.getExtraInfo(), new TypeToken<ArrayList<BeOperatedObj>>() {
            }.getType());
            if (beOperatedObjList != null && beOperatedObjList.size() > 0) {
                for (int i = 0; i < beOperatedObjList.size(); i++) {
                    String id = ((BeOperatedObj) beOperatedObjList.get(i)).getId();
                    // Entries with an empty id are skipped, and a non-numeric id makes
                    // Long.parseLong throw; for example, ids "7", "" and "9" give the list [7, 9].
                    if (!TextUtils.isEmpty(id)) {
                        ids.add(Long.parseLong(id));
                    }
                }
            }
            // The request is sent even when no ids were collected.
            FriendWaiter.checkOutUserInfo(mApplication, ids, new Callback<List<IMUserInfo>>() {
                @Override
                public void onEvent(int responseCode, String errorMessage, List<IMUserInfo> aVoid) {
                    if (responseCode == 200) {
                        // Only a 200 response updates the list; on any other code the previous
                        // value stays and no toast is shown.
                        friendsListData.setValue(aVoid);
                    }
                }
            });
        }
    }

    public MutableLiveData getFriendsListData() {
        return friendsListData;
    }

    public boolean isFriend(String userId) {
        return FriendWaiter.isAlreadyFriend(mApplication, userId);
    }

    /**
     * Returns the mFriend field as it stands when FriendWaiter.getFriendById returns; the callback
     * sets it to the friend found, or to an empty Friend with a toast when the response is not
     * 200.
     */
    public Friend getFriendById(String userId) {
        FriendWaiter.getFriendById(mApplication, userId, new Callback<Friend>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, Friend aVoid) {
                if (responseCode == 200) {
                    mFriend = aVoid;
                } else {
                    mFriend = new Friend();
                    ToastUtils.getInstance().showMessage("" + errorMessage);
                }
            }
        });
        return mFriend;
    }


    public void getUserInfoById(String uid, Callback<IMUserInfo> callback) {
        // A uid that is not a valid long gets no callback at all.
        if (!CheckUtils.isLong(uid)) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        ids.add(Long.parseLong(uid));
        FriendWaiter.checkOutUserInfo(mApplication, ids, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, List<IMUserInfo> aVoid) {
                // Only the first profile is passed on, with code 0 and an empty message instead of
                // the response code; a null or empty result gets no callback.
                if (aVoid != null && aVoid.size() > 0) {
                    IMUserInfo imUserInfo = aVoid.get(0);
                    callback.onEvent(0, "", imUserInfo);
                }
            }
        });
    }

    public void getGroupDetailInfoById(String id, Callback<GroupDetail> callback) {
        GroupWaiter.getGroupById(mApplication, id, new Callback<GroupDetail>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, GroupDetail groupDetail) {
                // Forwards the response code, message and detail unchanged.
                callback.onEvent(responseCode, errorMessage, groupDetail);
            }
        });
    }

    public boolean isGroupMember() {
        if (content == null) {
            return false;
        }
        // Checks the logged-in user against the group whose id is the record's objId.
        return GroupWaiter.isGroupMember(mApplication, content.getObjId(), LoginWaiter.getUserId());
    }

    public boolean isGroupOwner() {
        String userId = LoginWaiter.getUserId();
        if (content == null || TextUtils.isEmpty(userId)) {
            return false;
        }
        // Starts a fresh detail lookup; the callback updates isGroupOwner only for a 200 response
        // with a non-null detail, so any other result keeps the previous value.
        getGroupDetailInfoById(content.getObjId(), new Callback<GroupDetail>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, GroupDetail groupDetail) {
                if (200 == responseCode && null != groupDetail) {
                    isGroupOwner = IMUtils.isGroupOwner(groupDetail);
                }
            }
        });
        // Returns the field as it stands when getGroupDetailInfoById returns.
        return isGroupOwner;
    }
}
