/*
 * Backs the group info screen: the group from the launch bundle is fetched into a LiveData of
 * details and members, and the screen can quit or dismiss the group. It also answers member
 * lookups: whether an id is a friend, a stored friend record, and a user profile fetched by
 * numeric id, which is converted into a Friend and published through a second LiveData. Each
 * network call reports through a Callback in which status 200 means success, and other statuses
 * show errorMsg as a toast.
 */
package com.telrenix.vm.activity.group;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupWaiter;

import java.util.ArrayList;
import java.util.List;

public class IMGroupChatInfoVm extends BaseViewModel {

    private final String TAG = LogUtils.makeLogTag(this.getClass());

    Application mApplication;
    Group groupBean;
    boolean isFromChat;

    /**
     * Holds the last result of getFriendById. It is an empty Friend after a failed lookup and null
     * before any lookup.
     */
    Friend mFriend = null;//保存mFriend

    /**
     * The result code set on the calling screen when the group is dismissed.
     */
    private int resultCode = 2;

    //群详情和群成员
    MutableLiveData<GroupDetail> groupAndMemberData = new MutableLiveData<>();

    //保存用户信息查询得到的数据
    private MutableLiveData<Friend> mFriendMutable = new MutableLiveData<>();

    public IMGroupChatInfoVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle extras) {
        isFromChat = extras.getBoolean("isFromChat");
        // The instanceof check leaves groupBean null when the extra is missing or of another type,
        // and that then closes the screen.
        if (extras.get("groupbean") instanceof Group) {
            groupBean = (Group) extras.get("groupbean");
        }

        if (groupBean == null) {
            finishUi();
        }
        getGroupDetialById();
        return false;
    }

    public boolean IsFromChat() {
        return isFromChat;
    }

    public Group getGroupBean() {
        return groupBean;
    }

    public void getGroupDetialById() {

        if (isUiLoading()) {
            return;
        }
        if (groupBean == null) {
            return;
        }

        GroupWaiter.getGroupDetailInfo(mApplication, Integer.parseInt(groupBean.getGroupId()), new Callback<GroupDetail>() {
            @Override
            public void onEvent(int status, String errorMsg, GroupDetail groupDetail) {
                if (status == 200) {
                    Log.d(TAG, "onEvent SUCCESS");
                    // The detail goes to the LiveData without a null check, so observers can
                    // receive null on a successful response.
                    setGroupAndMemberData(groupDetail);
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMsg.toString());
                }
            }
        });
    }

    public void setGroupAndMemberData(GroupDetail groupDetail) {
        groupAndMemberData.setValue(groupDetail);
    }

    public MutableLiveData<GroupDetail> getGroupAndMemberData() {

        return groupAndMemberData;
    }

    public void getGroupQuit() {

        if (isUiLoading()) {
            return;
        }
        if (groupBean == null) {
            return;
        }
        if (groupBean != null) {
            // Empty strings are passed for the member id and name, so the request is made with
            // only the group id filled in. The screen is finished before the success toast is
            // shown.
            GroupWaiter.quitGroup(mApplication, groupBean.getGroupId(), "", "", new Callback<Void>() {
                @Override
                public void onEvent(int status, String errorMsg, Void data) {
                    if (status == 200) {
                        getUi().finish();
                        ToastUtils.getInstance().showMessage("退出成功");
                    } else {
                        ToastUtils.getInstance().showMessage("" + errorMsg.toString());
                    }
                }
            });
        }


    }

    public void dismissGroup() {
        if (isUiLoading()) {
            return;
        }
        if (groupBean == null) {
            return;
        }

        GroupWaiter.dismissGroup(mApplication, Integer.parseInt(groupBean.getGroupId()), "", new Callback<Void>() {
            @Override
            public void onEvent(int status, String errorMsg, Void aVoid) {
                if (status == 200) {
                    // resultCode (2) is set before finishUi(), so the calling screen receives 2 on
                    // dismissal, while a quit finishes without setting a result.
                    getUi().setResult(resultCode);
                    finishUi();
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMsg);
                }
            }
        });
    }


    /**
     * 通过好友Id判断是否是好友
     *
     * @param friendFirstWork 好友id
     */
    public boolean isFriend(String friendFirstWork) {

        return FriendWaiter.isAlreadyFriend(mApplication, friendFirstWork);
    }

    /**
     * 通过好友id查询信息
     *
     * @param friendFirstWork 好友id
     */
    public Friend getFriendById(String friendFirstWork) {
        FriendWaiter.getFriendById(mApplication, friendFirstWork, new Callback<Friend>() {
            @Override
            public void onEvent(int status, String errorMsg, Friend data) {
                if (status == 200) {
                    mFriend = data;
                } else {
                    mFriend = new Friend();
                    ToastUtils.getInstance().showMessage("" + errorMsg);

                }

            }
        });

        // Returns mFriend as it stands when this method returns. The callback overwrites it with
        // the data, or with an empty Friend on failure, so the value reflects this lookup only
        // once the callback has run.
        return mFriend;
    }

    /**
     * mFirstWork 转换为long型id，然后请求用户信息
     *
     * @param mFirstWork 用户id
     */
    public void getUserInfoById(String mFirstWork) {

        // Ids that CheckUtils.isLong rejects are ignored, so only a numeric id is sent, wrapped in
        // a one-element list.
        if (!CheckUtils.isLong(mFirstWork)) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        long imId = Long.parseLong(mFirstWork);
        ids.add(imId);

        FriendWaiter.checkOutUserInfo(mApplication, ids, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int status, String errorMsg, List<IMUserInfo> userInfos) {
                if (status == 200) {
                    // Only the first entry is read because exactly one id was requested, and a
                    // null entry publishes nothing.
                    IMUserInfo imUserInfo = userInfos.get(0);
                    if (imUserInfo != null) {
                        // Copies the id, name, phone, company, icon URL and extra info from the
                        // profile into a new Friend. Other Friend fields keep whatever the
                        // no-argument constructor gives them.
                        Friend friend = new Friend();
                        friend.setFriendId(imUserInfo.getUserId());
                        friend.setName(imUserInfo.getUserName());
                        friend.setPhoneNum(imUserInfo.getPhoneNum());
                        friend.setCompany(imUserInfo.getCompany());
                        friend.setIconUrl(imUserInfo.getIconUrl());
                        friend.setExtraInfo(imUserInfo.getExtraInfo());

                        setFriendMutable(friend);
                    }

                } else {
                    ToastUtils.getInstance().showMessage("" + errorMsg);

                }
            }
        });

    }

    public MutableLiveData<Friend> getFriendMutable() {
        return mFriendMutable;
    }

    public void setFriendMutable(Friend friend) {
        this.mFriendMutable.setValue(friend);
    }
}
