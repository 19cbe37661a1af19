/*
 * Backs one search screen that serves five entry points. The flag read from the launch bundle
 * picks which repository search a query runs, and each search publishes its result through its own
 * LiveData for the screen to observe. Group and broadcast-group member searches are scoped by ids
 * taken from the same bundle. The class also looks up a single user or friend by id and checks
 * friendship through FriendWaiter. A failed lookup shows its message as a toast and leaves the
 * observers unchanged.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.service.business.BroadcastWaiter;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupWaiter;
import com.telrenix.service.business.RecentInfoWaiter;
import com.telrenix.tool.IMUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IMCommonSearchVm extends BaseViewModel {

    private Application mApplication;
    /**
     * Search flag from the bundle; it decides which search loadingDate runs.
     */
    private String mType;
    /**
     * Scopes the member searches. A null or empty group id makes searchGroupMoreMember do nothing,
     * while the broadcast id is passed on as received.
     */
    private String mGroupId;
    private String mBcGroupId;
    /**
     * Set only by parseIntentData for the add-new-friend flag, and never cleared afterwards.
     */
    private boolean isFromAddFriendAc = false;

    private MutableLiveData<List<BcGroupMember>> mMutableBcGroupMoreMember = new MutableLiveData<>();
    private MutableLiveData<List<GroupMember>> mMutableGroupMoreMember = new MutableLiveData<>();
    private MutableLiveData<Friend> mFriendMutable = new MutableLiveData<>();
    /**
     * Holds one insertion-ordered map that mixes Friend, Group and BcGroup values, told apart only
     * by key prefix.
     */
    private MutableLiveData<Map<String, Object>> mMutableFriend = new MutableLiveData<>();//好友群广播
    private MutableLiveData<List<RecentInfo>> mMutableRecentInfo = new MutableLiveData<>();
    private MutableLiveData<List<Friend>> userItemsData = new MutableLiveData<>();

    public IMCommonSearchVm(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    public boolean isFromAddFriendAc() {
        return isFromAddFriendAc;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        mType = bundle.getString("im_search_flag");
        mGroupId = bundle.getString("group_id");
        mBcGroupId = bundle.getString("bcGroup_id");
        // The flag must be present, because equals is called on it directly; the method returns
        // false on every path.
        if (mType.equals("im_add_new_friend_search")) {
            isFromAddFriendAc = true;
        }
        return false;
    }

    public void loadingDate(String searchStr) {
        // A query that arrives while the UI shows loading is dropped, not queued.
        if (isUiLoading()) return;
        final int ADD_NEW = 0;
        final int RECENT = 1;
        final int FRIEND = 2;
        final int GROUP_MORE_MEMBER = 3;
        final int BCGROUP_MORE_MEMBER = 4;
        // Stays -1 for any flag not listed below, so the second switch matches no case and the
        // query is ignored.
        int STATE = -1;

        switch (mType) {
            case "im_add_new_friend_search"://新的朋友页的搜索
                STATE = ADD_NEW;
                break;
            case "im_main_recently_chat_list_search"://消息列表页的搜索
                STATE = RECENT;
                break;
            case "im_main_friend_list_search": //联系人页的搜索
                STATE = FRIEND;
                break;
            case "im_skip_from_group_more_member": //群聊里成员列表页的搜索
                STATE = GROUP_MORE_MEMBER;
                break;
            case "im_skip_from_bc_group_member": //群发里成员列表页的搜索
                STATE = BCGROUP_MORE_MEMBER;
                break;
        }
        // Dispatch happens in two steps: the flag string becomes a state, and the state picks a
        // search method.
        switch (STATE) {
            case ADD_NEW:
                searchUserInfo(searchStr);
                break;
            case RECENT:
                searchRecentInfo(searchStr);
                break;
            case FRIEND:
                searchFriendOrGroupOrBcGroup(searchStr);
                break;
            case GROUP_MORE_MEMBER:
                searchGroupMoreMember(searchStr);
                break;
            case BCGROUP_MORE_MEMBER:
                searchBcGroupMoreMember(searchStr);
                break;
        }
    }

    /**
     * 搜索群成员
     */
    private void searchBcGroupMoreMember(String str) {
        // mBcGroupId is passed to the waiter exactly as it was read from the bundle.
        BroadcastWaiter.searchBcGroupMemberByKey(mApplication, str, mBcGroupId,
                new Callback<List<BcGroupMember>>() {
                    @Override
                    public void onEvent(int code, String message, List<BcGroupMember> data) {
                        // Only code 200 updates the LiveData; any other code shows the message as
                        // a toast and keeps the previous list.
                        if (code == 200) {
                            setMutableBcGroupMoreMember(data);
                        } else {
                            ToastUtils.getInstance().showMessage(message.toString() + "");
                        }
                    }
                });
    }

    public MutableLiveData<List<BcGroupMember>> getMutableBcGroupMoreMember() {
        return mMutableBcGroupMoreMember;
    }

    public void setMutableBcGroupMoreMember(List<BcGroupMember> list) {
        // LiveData.setValue has to be called on the main thread.
        mMutableBcGroupMoreMember.setValue(list);
    }

    /**
     * 搜索群成员
     */
    private void searchGroupMoreMember(String str) {
        // Without a group id the query is dropped silently, with no toast and no LiveData update.
        if (TextUtils.isEmpty(mGroupId)) return;
        GroupWaiter.searchGroupMemberByKey(mApplication, str, mGroupId, new Callback<List<GroupMember>>() {
            @Override
            public void onEvent(int code, String message, List<GroupMember> data) {
                if (code == 200) {
                    setMutableGroupMoreMember(data);
                } else {
                    ToastUtils.getInstance().showMessage(message.toString() + "");
                }
            }
        });
    }

    public MutableLiveData<List<GroupMember>> getMutableGroupMoreMember() {
        return mMutableGroupMoreMember;
    }

    public void setMutableGroupMoreMember(List<GroupMember> list) {
        mMutableGroupMoreMember.setValue(list);
    }

    /**
     * 是否是好友
     */
    public boolean isFriend(String str) {
        // Checks by id string; isAlreadyFriend below is the overload that takes a Friend object.
        return FriendWaiter.isAlreadyFriend(mApplication, str);
    }

    public void getFriendById(String str, Callback<Friend> callback) {
        FriendWaiter.getFriendById(mApplication, str, new Callback<Friend>() {
            @Override
            public void onEvent(int code, String message, Friend data) {
                // The caller's callback is invoked only on success; on failure it is never called,
                // so a caller waiting on it gets no reply.
                if (code == 200) {
                    callback.onEvent(code,message,data);
                } else {
                    ToastUtils.getInstance().showMessage("" + message);
                }
            }
        });
    }

    public void getUserInfoById(String str) {
        // Any id that CheckUtils does not accept as a long is ignored without feedback.
        if (!CheckUtils.isLong(str)) return;
        List<Long> list = new ArrayList<>();
        list.add(Long.parseLong(str));
        FriendWaiter.checkOutUserInfo(mApplication, list, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int code, String message, List<IMUserInfo> data) {
                if (code == 200) {
                    // Only the first entry is used, since the request holds one id; a null entry
                    // posts nothing.
                    IMUserInfo userInfo = data.get(0);
                    if (userInfo != null) {
                        // Copies the id, name, phone, company, icon and extra info; every other
                        // Friend field stays unset.
                        Friend friend = new Friend();
                        friend.setFriendId(userInfo.getUserId());
                        friend.setName(userInfo.getUserName());
                        friend.setPhoneNum(userInfo.getPhoneNum());
                        friend.setCompany(userInfo.getCompany());
                        friend.setIconUrl(userInfo.getIconUrl());
                        friend.setExtraInfo(userInfo.getExtraInfo());
                        setFriendMutable(friend);
                    }
                } else {
                    ToastUtils.getInstance().showMessage("" + message);
                }
            }
        });
    }

    public MutableLiveData<Friend> getFriendMutable() {
        return mFriendMutable;
    }

    public void setFriendMutable(Friend friend) {
        mFriendMutable.setValue(friend);
    }

    /**
     * This counter is shared by all searchFriendOrGroupOrBcGroup calls and is never reset. It
     * keeps the map keys unique within a search and keeps growing across searches.
     */
    private int index = 0;

    private void searchFriendOrGroupOrBcGroup(String str) {
        // One LinkedHashMap is shared by the three callbacks, which add entries in the order they
        // run. Each key is a type prefix plus the counter: with index at 0 and two friends and one
        // group found, the keys are mFriend0, mFriend1 and mGroup2.
        final Map<String, Object> mFriendMap = new LinkedHashMap<>();
        FriendWaiter.searchFriendByKey(mApplication, str, new Callback<List<Friend>>() {
            @Override
            public void onEvent(int code, String message, final List<Friend> friendList) {
                if (code == 200) {
                    if (!IMUtils.isEmpty(friendList)) {
                        for (Friend friendGroup : friendList) {
                            mFriendMap.put("mFriend" + index, friendGroup);
                            index++;
                        }
                    }
                } else {
                    ToastUtils.getInstance().showMessage("" + message);
                }
            }
        });
        // For groups and broadcast groups, the toast appears when a successful result is empty,
        // and a non-200 code shows nothing; the friend search above does the reverse.
        GroupWaiter.searchGroupByKey(mApplication, str, new Callback<List<Group>>() {
            @Override
            public void onEvent(int code, String message, List<Group> groupList) {
                if (code == 200) {
                    if (!IMUtils.isEmpty(groupList)) {
                        for (Group friendGroup : groupList) {
                            mFriendMap.put("mGroup" + index, friendGroup);
                            index++;
                        }
                    } else {
                        ToastUtils.getInstance().showMessage("" + message);
                    }
                }
            }
        });
        BroadcastWaiter.searchBcGroupByKey(mApplication, str, new Callback<List<BcGroup>>() {
            @Override
            public void onEvent(int code, String message, List<BcGroup> bcGroupList) {
                if (code == 200) {
                    if (!IMUtils.isEmpty(bcGroupList)) {
                        for (BcGroup friendGroup : bcGroupList) {
                            mFriendMap.put("mBcGroup" + index, friendGroup);
                            index++;
                        }
                    } else {
                        ToastUtils.getInstance().showMessage("" + message);
                    }
                }
            }
        });
        // The map is posted right after the three searches are started. Entries that callbacks add
        // after this point go into the same map object without another setValue call.
        setMutableFriend(mFriendMap);

    }

    public MutableLiveData<Map<String, Object>> getMutableFriend() {
        return mMutableFriend;
    }

    public void setMutableFriend(Map<String, Object> map) {
        mMutableFriend.setValue(map);
    }

    /**
     * 搜索最近联系人
     */
    private void searchRecentInfo(String str) {
        RecentInfoWaiter.searchRecentInfoByKey(mApplication, str,
                new Callback<List<RecentInfo>>() {
                    @Override
                    public void onEvent(int code, String message, List<RecentInfo> data) {
                        if (code == 200) {
                            // A null result with code 200 is ignored and the last list is kept; an
                            // empty list is still posted.
                            if (data != null) {
                                setMutableRecentInfo(data);
                            }
                        } else {
                            ToastUtils.getInstance().showMessage("" + message);
                        }
                    }
                });
    }

    public MutableLiveData<List<RecentInfo>> getMutableRecentInfo() {
        return mMutableRecentInfo;
    }

    public void setMutableRecentInfo(List<RecentInfo> list) {
        mMutableRecentInfo.setValue(list);
    }

    /**
     * 搜索用户
     */
    private void searchUserInfo(String str) {
        // Unlike the other searches, this one is not given the Application. A null result is
        // posted as null and replaces the previous list.
        FriendWaiter.searchUserInfo(str, new Callback<List<Friend>>() {
            @Override
            public void onEvent(int code, String message, List<Friend> data) {
                if (code == 200) {
                    if (data != null) {
                        setUserItems(data);
                    } else {
                        setUserItems(null);
                    }
                } else {
                    ToastUtils.getInstance().showMessage(message.toString() + "");
                }
            }
        });
    }

    public MutableLiveData<List<Friend>> getUserItems() {
        return userItemsData;
    }

    public void setUserItems(List<Friend> items) {
        userItemsData.setValue(items);
    }

    /**
     * Overload of isFriend that checks by Friend object instead of id string.
     */
    public boolean isAlreadyFriend(Friend friend) {
        return FriendWaiter.isAlreadyFriend(mApplication, friend);
    }
}
