/*
 * Drives one keyword-search screen that runs in several modes, chosen by the flag parseIntentData
 * reads from the Bundle: inviting friends into a group, adding friends to a broadcast group,
 * removing group or broadcast-group members, picking friends for a new group or broadcast group,
 * choosing a new group owner, and picking members to mention. loadingDate sends each keyword to
 * the search for the current mode. Each search calls a Waiter service asynchronously. On code 200
 * it publishes the result into that mode's LiveData; on any other code it shows the message as a
 * toast. The submit methods show a loading dialog and call the service, and most of them set
 * result code 4 and finish the screen on success. parseIntentData must run before loadingDate, and
 * the friend searches share mAllFriend as a buffer.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.BroadcastWaiter;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupWaiter;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the inputs the launching Bundle supplies and one LiveData per search mode. The screen
 * observes the getter for its mode and calls the public submit method that matches it.
 */
public class IMCommonSearchSubmitVm extends BaseViewModel {
    /**
     * Shared buffer for friend search results. obtainAllFriend clears it at the start of every
     * friend search and refills it on success. This same list object is what gets published to the
     * friend LiveData, so an observer holds a list whose contents change on the next search.
     */
    private List<Friend> mAllFriend;
    /**
     * Text of the pending removal confirmation. kickUser or deleteMember builds it, and the cancel
     * button of their dialog clears it again.
     */
    private String mDelMsg;
    /**
     * Each LiveData here carries the result of one search mode and is written only through its
     * setter. LiveData.setValue must run on the main thread, and the setters rely on that when
     * Waiter callbacks call them.
     */
    private MutableLiveData<List<GroupMember>> mMutableGroupDelMemberDetail;
    private MutableLiveData<List<Friend>> mMutableGroupAddMember;
    /**
     * Maps a friend id to the friend, for search hits that are already group members. It is
     * published together with mMutableGroupAddMember after each add-member search.
     */
    private MutableLiveData<HashMap<String, Friend>> mMapMutableGroupExistedMember;
    private MutableLiveData<List<Friend>> mMutableBcAddMember;
    /**
     * Broadcast-group counterpart of mMapMutableGroupExistedMember, filled by searchBcAddMember.
     */
    private MutableLiveData<HashMap<String, Friend>> mMapMutableBcGroupExistedMember;
    private MutableLiveData<List<BcGroupMember>> mMutableBcGroupDelMember;
    private MutableLiveData<List<Friend>> mMutableCreateNewBcOrGroup;
    private MutableLiveData<List<GroupMember>> mMutableAssignNewGroup;
    //发群聊@人时
    private MutableLiveData<List<GroupMember>> mMutableChatAtSelectData;
    //进入类型
    private String mType;
    //从哪里来的type
    private String mTypeFromWhere;
    //传进来的群id，用于查找和删除群成员
    private String mGroupId;

    // 传进来的群组员，群添加好友时对照
    private List<GroupMember> mGroupAddMemberExistedMembers;
    /**
     * Existing broadcast-group members passed in by the caller. searchBcAddMember compares their
     * getBcMemberId against friend ids.
     */
    private List<BcGroupMember> mBcGroupAddMemberExistedMembers;
    /**
     * Broadcast group being edited for removals. Its getBcGroup supplies the id for
     * searchBcDelMember, and the id and name for kickBcGroupMember.
     */
    private BcGroupDetail mBcGroupDelMemberDetail;
    /**
     * Target of addMember; its id string is parsed with Integer.parseInt before the request.
     */
    private BcGroup mBcGroup;
    /**
     * Group used by inviteUser, isGroupOwner and the mention search. When it is null, these return
     * without a request or report the user as not the owner.
     */
    private Group mGroup;
    /**
     * Group searched when choosing a new owner, kept separate from mGroupId, which the removal
     * search uses.
     */
    private String mAssignNewGroupId;
    /**
     * Used to read the loading-dialog string resource and passed as the context to every Waiter
     * call.
     */
    private Application mApplication;

    /**
     * Creates every LiveData up front, so the getters never return null, even before
     * parseIntentData or any search has run.
     */
    public IMCommonSearchSubmitVm(Application application) {
        super(application);
        mAllFriend = new ArrayList<>();
        mDelMsg = "";
        mMutableGroupDelMemberDetail = new MutableLiveData<>();
        mMutableGroupAddMember = new MutableLiveData<>();
        mMapMutableGroupExistedMember = new MutableLiveData<>();
        mMutableBcAddMember = new MutableLiveData<>();
        mMapMutableBcGroupExistedMember = new MutableLiveData<>();
        mMutableBcGroupDelMember = new MutableLiveData<>();
        mMutableCreateNewBcOrGroup = new MutableLiveData<>();
        mMutableAssignNewGroup = new MutableLiveData<>();
        mMutableChatAtSelectData = new MutableLiveData<>();
        mApplication = application;
    }

    /**
     * Reads every input from the Bundle by fixed keys. A key that is absent leaves its field null,
     * and each cast assumes the Serializable value has the listed type. The method returns false
     * in every case.
     */
    @Override
    public boolean parseIntentData(Bundle bundle) {
        this.mType = bundle.getString("im_search_flag");
        this.mTypeFromWhere = bundle.getString("im_skip_from_where_type");
        //增加群id
        this.mGroupId = bundle.getString("mGroupId");
        this.mAssignNewGroupId = bundle.getString("mAssignNewGroupId");
        this.mGroupAddMemberExistedMembers = (List<GroupMember>) bundle.getSerializable("mGroupAddMemberExistedMembers");
        this.mBcGroupAddMemberExistedMembers = (List<BcGroupMember>) bundle.getSerializable("mBcGroupAddMemberExistedMembers");
        this.mBcGroupDelMemberDetail = (BcGroupDetail) bundle.getSerializable("mBcGroupDelMemberDetail");
        this.mBcGroup = (BcGroup) bundle.getSerializable("mBcGroup");
        this.mGroup = (Group) bundle.getSerializable("mGroup");
        return false;
    }

    public String getTypeFromWhere() {
        return this.mTypeFromWhere;
    }

    /**
     * Does nothing while isUiLoading is true, so typing during a submit sends no search. mType
     * must be non-null, because a switch on a null String throws NullPointerException. An unknown
     * flag falls to default and does nothing.
     */
    public void loadingDate(String input) {
        if (isUiLoading()) return;
        switch (mType) {
            case "im_group_add_member_search":
                //查找可邀请入群的好友
                searchGroupAddMember(input);
                break;
            case "im_group_del_member_search":
                //关键字查找群聊成员
                searchGroupDelMember(input);
                break;
            case "im_bc_group_add_member_search":
                //查找可添加到群发组的好友
                searchBcAddMember(input);
                break;
            case "im_bc_group_del_member_search":
                //查找群发组成员
                searchBcDelMember(input);
                break;
            case "im_create_new_bc_or_group_search":
                //创建群发组或者群聊时查找好友
                searchCreateNewBcOrGroup(input);
                break;
            case "im_assign_new_group_holder_search":
                //转让群主时查找群成员
                searchAssignNewGroupHolder(input);
                break;
            case "im_chat_at_select_member_search":
                //@某人
                searchGroupChatAtSelectData(input);
                break;
            default:
                break;
        }
    }

    /**
     * 关键字查找群聊成员
     *
     * @param keyWord
     */
    private void searchGroupDelMember(String keyWord) {
        //具体业务页面的网络请求
        GroupWaiter.searchGroupMemberByKey(mApplication, keyWord, mGroupId, new Callback<List<GroupMember>>() {
            @Override
            public void onEvent(int code, String msg, List<GroupMember> data) {
                // On code 200 the service's list is published as it is, even when empty. Any other
                // code shows msg and leaves the previous result in the LiveData.
                if (code == 200) {
                    setMutableGroupDelMemberDetail(data);
                } else {
                    ToastUtils.getInstance().showMessage("" + msg.toString());
                }

            }
        });
    }

    public MutableLiveData<List<GroupMember>> getMutableGroupDelMemberDetail() {
        return mMutableGroupDelMemberDetail;
    }

    public void setMutableGroupDelMemberDetail(List<GroupMember> value) {
        this.mMutableGroupDelMemberDetail.setValue(value);
    }

    /**
     * 踢出用户
     *
     * @param groupMemberList
     */
    public void kickUser(List<GroupMember> groupMemberList) {
        // An empty selection gets a toast instead of a confirmation dialog.
        if (groupMemberList == null || groupMemberList.size() == 0) {
            ToastUtils.getInstance().showMessage("\u8bf7\u9009\u62e9\u79fb\u9664\u7684\u7fa4\u6210\u5458");
        } else {
            if (!IMUtils.isEmpty(groupMemberList)) {
                List<Long> groupMemberIds = new ArrayList<>();
                String msg = "";
                // Joins the display names with a separator after every name except the last. For
                // three members the text is name1, separator, name2, separator, name3.
                // IMUtils.isOrnot chooses each name from the nickname and the name.
                for (int i = 0; i < groupMemberList.size(); i++) {
                    groupMemberIds.add(Long.valueOf(groupMemberList.get(i).getMemberId()));
                    if (i == groupMemberList.size() - 1) {
                        msg = msg + IMUtils.isOrnot(groupMemberList.get(i).getNickname(), groupMemberList.get(i).getName());
                    } else {
                        msg = msg + IMUtils.isOrnot(groupMemberList.get(i).getNickname(), groupMemberList.get(i).getName()) + "\u3001";
                    }
                }
                // With more than five members the message uses the variant that also states the
                // count, so seven members give the count 7. Five or fewer use the plain variant.
                // Both variants still list every name.
                if (groupMemberList.size() > 5) {
                    mDelMsg = "\u786e\u8ba4\u8981\u5220\u9664" + msg + "\u7b49" + groupMemberList.size() + "\u4f4d\u7fa4\u6210\u5458\u5417\uff1f";
                } else {
                    mDelMsg = "\u786e\u8ba4\u8981\u5220\u9664\u7fa4\u6210\u5458" + msg + "\u5417\uff1f";
                }
                // The dialog is built on getUi(), so the screen must still be attached. The delete
                // button passes the same list to kickGroupMember; only the cancel button calls
                // dismiss explicitly.
                CommonAlertDialog commonAlertDialog = new CommonAlertDialog(getUi()).builder();
                commonAlertDialog.setGone().setMsg(mDelMsg).setNegativeButton("\u53d6\u6d88", R.color.black, v -> {
                    mDelMsg = "";
                    commonAlertDialog.dismiss();
                }).setPositiveButton("\u5220\u9664", R.color.red2, v -> {
                    kickGroupMember(groupMemberList);
                }).show();
            }
        }
    }

    private void kickGroupMember(List<GroupMember> groupMemberList) {
        if (groupMemberList == null || groupMemberList.size() == 0) {
            ToastUtils.getInstance().showMessage("\u8bf7\u9009\u62e9\u79fb\u9664\u7684\u7fa4\u6210\u5458");
        } else {
            // The callback cancels the loading dialog before checking the code, so the dialog
            // closes on both success and failure.
            showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));
            GroupWaiter.kickUser(mApplication, mGroupId, groupMemberList, new Callback<Void>() {
                @Override
                public void onEvent(int code, String msg, Void data) {
                    cancelLoadingDialog();
                    if (code == 200) {
                        ToastUtils.getInstance().showMessage("\u5220\u9664\u6210\u529f");
                        // Result code 4 is set before finish, so the launching screen receives it
                        // in its activity result.
                        getUi().setResult(4);
                        getUi().finish();
                    } else {
                        ToastUtils.getInstance().showMessage("" + msg.toString());
                    }
                }
            });

        }
    }

    /**
     * 关键字查找可邀请入群的好友，并标出已在群里的好友
     *
     * @param keyWord
     */
    private void searchGroupAddMember(String keyWord) {
        // The map is created before the search but filled only inside the callback, so what gets
        // published holds only the hits from this keyword.
        HashMap<String, Friend> friendHashMap = new HashMap<>();
        // obtainAllFriend clears mAllFriend and refills it only inside its callback. The loop
        // below and the published list run once that refill is done.
        obtainAllFriend(keyWord, () -> {
            // Matching runs only when both lists are non-empty; otherwise an empty map is
            // published alongside the full list. Each friend is compared with every member, e.g.
            // friend ids 1, 2, 3 against member ids 2, 9 give the map {2: friend 2}.
            if (!IMUtils.isEmpty(mAllFriend) && !IMUtils.isEmpty(mGroupAddMemberExistedMembers)) {
                for (Friend friend : mAllFriend) {
                    if (friend == null) continue;
                    for (GroupMember groupMember : mGroupAddMemberExistedMembers) {
                        if (groupMember == null) continue;
                        String memberId = groupMember.getMemberId();
                        if (friend.getFriendId().equals(memberId)) {
                            friendHashMap.put(memberId, friend);
                        }
                    }
                }
            }
            // Publishes all search hits, existing members included; the map published next is what
            // tells them apart.
            setMutableGroupAddMember(mAllFriend);
            setMapMutableGroupExistedMember(friendHashMap);
        });
    }

    public MutableLiveData<List<Friend>> getMutableGroupAddMember() {
        return mMutableGroupAddMember;
    }

    public void setMutableGroupAddMember(List<Friend> value) {
        this.mMutableGroupAddMember.setValue(value);
    }

    public MutableLiveData<HashMap<String, Friend>> getMapMutableGroupExistedMember() {
        return mMapMutableGroupExistedMember;
    }

    public void setMapMutableGroupExistedMember(HashMap<String, Friend> map) {
        this.mMapMutableGroupExistedMember.setValue(map);
    }

    /**
     * 向群组发起邀请
     */
    public void inviteUser(List<Friend> friends) {
        // An empty selection gets a toast. A null mGroup returns silently, with no dialog and no
        // request.
        if (friends == null || friends.size() == 0) {
            ToastUtils.getInstance().showMessage("\u8bf7\u9009\u62e9\u9080\u8bf7\u7684\u597d\u53cb");
        } else {
            if (mGroup == null) return;
            showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));
            // Sends the group id and name with the chosen friends. On code 200 the screen finishes
            // with result 4; otherwise it stays open and shows the error toast.
            GroupWaiter.inviteUser(mApplication, mGroup.getGroupId(), mGroup.getGroupName(), friends, new Callback<Void>() {
                @Override
                public void onEvent(int code, String msg, Void data) {
                    cancelLoadingDialog();
                    if (code == 200) {
                        //刷新界面
                        getUi().setResult(4);
                        getUi().finish();
                    } else {
                        ToastUtils.getInstance().showMessage("" + msg.toString());
                    }
                }
            });
        }
    }

    /**
     * 关键字查找可添加到群发组的好友，并标出已在群发组里的好友
     */
    private void searchBcAddMember(String keyWord) {
        // Same matching as searchGroupAddMember, but against getBcMemberId of the broadcast-group
        // members. The results are published into the broadcast LiveData pair.
        HashMap<String, Friend> friendHashMap = new HashMap<>();
        obtainAllFriend(keyWord, () -> {
            if (!IMUtils.isEmpty(mAllFriend) && !IMUtils.isEmpty(mBcGroupAddMemberExistedMembers)) {
                for (Friend friend : mAllFriend) {
                    if (friend == null) continue;
                    for (BcGroupMember bcGroupMember : mBcGroupAddMemberExistedMembers) {
                        if (bcGroupMember == null) continue;
                        String memberId = bcGroupMember.getBcMemberId();
                        if (friend.getFriendId().equals(memberId)) {
                            friendHashMap.put(memberId, friend);
                        }
                    }
                }
            }
            setBcAddMemberFriends(mAllFriend);
            setMapMutableBcGroupExistedMember(friendHashMap);
        });
    }

    /**
     * Runs a friend search with no follow-up; the shared buffer is still cleared and refilled.
     */
    private void obtainAllFriend(String keyWord) {
        obtainAllFriend(keyWord, null);
    }

    /**
     * Clears the shared buffer synchronously, appends the service's results in the callback, and
     * only then runs onLoaded. On a non-200 code the buffer stays empty and onLoaded is not run,
     * so no LiveData is updated for that keyword.
     */
    private void obtainAllFriend(String keyWord, Runnable onLoaded) {
        mAllFriend.clear();
        //具体业务页面的网络请求
        FriendWaiter.searchFriendByKey(mApplication, keyWord, new Callback<List<Friend>>() {
            @Override
            public void onEvent(int code, String msg, List<Friend> data) {
                if (code == 200) {
                    // addAll keeps mAllFriend the same list object that earlier published values
                    // already point to.
                    mAllFriend.addAll(data);
                    if (onLoaded != null) onLoaded.run();
                } else {
                    ToastUtils.getInstance().showMessage("" + msg.toString());
                }
            }
        });
    }

    public MutableLiveData<List<Friend>> getBcAddMemberFriends() {
        return mMutableBcAddMember;
    }

    public void setBcAddMemberFriends(List<Friend> value) {
        this.mMutableBcAddMember.setValue(value);
    }

    public MutableLiveData<HashMap<String, Friend>> getMapMutableBcGroupExistedMember() {
        return mMapMutableBcGroupExistedMember;
    }

    public void setMapMutableBcGroupExistedMember(HashMap<String, Friend> value) {
        this.mMapMutableBcGroupExistedMember.setValue(value);
    }

    /**
     * 向群发组添加成员
     */
    public void addMember(List<Long> ids) {
        // A null or empty id list does nothing and shows no toast. A null mBcGroup also returns
        // silently before the loading dialog appears.
        if (ids != null && ids.size() != 0) {
            if (mBcGroup == null) return;
            showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));
            // Integer.parseInt throws NumberFormatException if the broadcast-group id is not
            // numeric.
            BroadcastWaiter.addBcGroupPerson(mApplication, Integer.parseInt(mBcGroup.getBcGroupId()), mBcGroup.getBcGroupName(), ids, new Callback<String>() {
                @Override
                public void onEvent(int code, String msg, String data) {
                    cancelLoadingDialog();
                    if (code == 200) {
                        // Sets result 4 and then closes through finishUi.
                        getUi().setResult(4);
                        finishUi();
                    } else {
                        ToastUtils.getInstance().showMessage("" + msg.toString());
                    }
                }
            });

        }
    }

    /**
     * 关键字查找群发组成员
     */
    private void searchBcDelMember(String keyWord) {
        // Without the passed-in detail or its group, no search is sent and the LiveData keeps its
        // last value.
        if (mBcGroupDelMemberDetail == null || mBcGroupDelMemberDetail.getBcGroup() == null) {
            return;
        }
        BroadcastWaiter.searchBcGroupMemberByKey(mApplication, keyWord, mBcGroupDelMemberDetail.getBcGroup().getBcGroupId(), new Callback<List<BcGroupMember>>() {
            @Override
            public void onEvent(int code, String msg, List<BcGroupMember> data) {
                if (code == 200) {
                    setMutableBcGroupDelMember(data);
                } else {
                    ToastUtils.getInstance().showMessage("" + msg.toString());
                }
            }
        });
    }

    public MutableLiveData<List<BcGroupMember>> getMutableBcGroupDelMember() {
        return mMutableBcGroupDelMember;
    }

    public void setMutableBcGroupDelMember(List<BcGroupMember> value) {
        this.mMutableBcGroupDelMember.setValue(value);
    }

    /**
     * 删除群发组成员
     *
     * @param deleteFriend
     */
    public void deleteMember(List<BcGroupMember> deleteFriend) {
        // mDelMsg is reset first because the loop below appends names to it, and it may still hold
        // text from an earlier dialog.
        if (!IMUtils.isEmpty(deleteFriend)) {
            mDelMsg = "";
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < deleteFriend.size(); i++) {
                // Long.valueOf throws NumberFormatException on a non-numeric member id, before any
                // dialog is shown. Each name comes from IMUtils.isOrnot applied to the remark name
                // and the name.
                ids.add(Long.valueOf(deleteFriend.get(i).getBcMemberId()));
                if (i == deleteFriend.size() - 1) {
                    mDelMsg = mDelMsg + IMUtils.isOrnot(deleteFriend.get(i).getRemarkName(), deleteFriend.get(i).getName());
                } else {
                    mDelMsg = mDelMsg + IMUtils.isOrnot(deleteFriend.get(i).getRemarkName(), deleteFriend.get(i).getName()) + "\u3001";
                }
            }
            if (!IMUtils.isEmpty(deleteFriend)) {
                CommonAlertDialog commonAlertDialog = new CommonAlertDialog(getUi()).builder();
                // Uses the same five-member threshold as kickUser. Six members give the count
                // variant with 6, and all six names are still listed.
                if (deleteFriend.size() > 5) {
                    mDelMsg = "\u786e\u8ba4\u8981\u5220\u9664" + mDelMsg + "\u7b49" + deleteFriend.size() + "\u4f4d\u7fa4\u53d1\u7ec4\u6210\u5458\u5417\uff1f";
                } else {
                    mDelMsg = "\u786e\u8ba4\u8981\u5220\u9664\u7fa4\u53d1\u7ec4\u6210\u5458" + mDelMsg + "\u5417\uff1f";
                }
                commonAlertDialog.setGone()
                        .setMsg(mDelMsg)
                        .setNegativeButton("\u53d6\u6d88", R.color.colorAccent, v -> {
                            mDelMsg = "";
                            commonAlertDialog.dismiss();
                        })
                        .setPositiveButton("\u5220\u9664", R.color.colorAccent, v -> {
                            // The ids captured here are the ones built when the dialog opened, so
                            // the removal uses that selection.
                            kickBcGroupMember(ids);
                        })
                        .show();
            }
        }
    }

    /**
     * Takes the id, as an Integer, and the name from the group inside mBcGroupDelMemberDetail. The
     * ids come from deleteMember. On code 200 it sets result 4 and finishes through finishUi.
     */
    private void kickBcGroupMember(List<Long> ids) {
        if (mBcGroupDelMemberDetail == null) return;
        showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));
        BcGroup bcGroup = mBcGroupDelMemberDetail.getBcGroup();
        if (bcGroup != null) {
            BroadcastWaiter.deleteBcGroupPerson(mApplication, Integer.valueOf(bcGroup.getBcGroupId()), bcGroup.getBcGroupName(), ids, new Callback<String>() {
                @Override
                public void onEvent(int code, String msg, String data) {
                    cancelLoadingDialog();
                    if (code == 200) {
                        getUi().setResult(4);
                        finishUi();
                    } else {
                        ToastUtils.getInstance().showMessage("" + msg.toString());
                    }
                }
            });
        }
    }

    private void searchCreateNewBcOrGroup(String keyWord) {
        // Publishes the whole refreshed buffer once it is loaded; no membership map is built for
        // this mode.
        obtainAllFriend(keyWord, () -> setMutableCreateNewBcOrGroup(mAllFriend));
    }

    public MutableLiveData<List<Friend>> getMutableCreateNewBcOrGroup() {
        return mMutableCreateNewBcOrGroup;
    }

    public void setMutableCreateNewBcOrGroup(List<Friend> value) {
        this.mMutableCreateNewBcOrGroup.setValue(value);
    }

    /**
     * 创建群
     */
    public void createNewGroup(List<Friend> friends) {
        // An empty selection gets a toast. If LoginWaiter.getUserName() is empty, a toast is shown
        // and the method returns before any request.
        if (friends == null || friends.size() == 0) {
            ToastUtils.getInstance().showMessage("\u8bf7\u9009\u62e9\u7fa4\u6210\u5458");
        } else {
            String userName = "";
            if (!TextUtils.isEmpty(LoginWaiter.getUserName())) {
                userName = LoginWaiter.getUserName();
            } else {
                ToastUtils.getInstance().showMessage("\u8bf7\u8f93\u5165\u7fa4\u540d\u79f0");
                return;
            }
            String friendName = "";

            // Only the first selected friend is named, and the count adds one for the current
            // user. For user U and three friends, the name is U, separator, first friend's name,
            // text, 4, text.
            friendName = "\u3001" + friends.get(0).getName();
            final String groupName = userName + friendName + "\u7b49" + (friends.size() + 1) + "\u4eba\u7684\u7fa4";
            showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));
            GroupWaiter.createGroup(mApplication, friends, groupName, new Callback<String>() {
                @Override
                public void onEvent(int code, String msg, String o) {
                    cancelLoadingDialog();
                    if (code == 200) {
                        // The create call returns the new group's id. That id is loaded again as a
                        // GroupDetail, and its Group is passed to the info route under the key
                        // groupbean.
                        GroupWaiter.getGroupById(mApplication, o, new Callback<GroupDetail>() {
                            @Override
                            public void onEvent(int code, String msg, GroupDetail groupDetail) {
                                if (code == 200) {
                                    // A null detail with code 200 returns without navigating or
                                    // finishing, so the screen stays open.
                                    if (groupDetail == null) return;
                                    ARouter.getInstance().build("/im/imGroupChatInfoAc").withSerializable("groupbean", groupDetail.getGroup()).navigation();
                                    getUi().setResult(4);
                                    getUi().finish();
                                } else {
                                    ToastUtils.getInstance().showMessage("" + msg);
                                }
                            }
                        });
                    } else {
                        ToastUtils.getInstance().showMessage("" + msg);
                    }
                }
            });

        }
    }

    /**
     * 创建群发组并保存用户
     */
    public void createNewBroadcast(List<Friend> friends) {
        // Does nothing while loading. There is no empty check: with no friends, the name gets an
        // empty prefix and the count 0, and the request is still sent.
        if (isUiLoading()) return;
        StringBuilder stringBuilder = new StringBuilder();
        List<Long> ids = new ArrayList<>();
        // Adds every friend id as a Long but names only the first two. For friends A, B, C the
        // name is A, separator, B, text, 3, text. Unlike createNewGroup, the count does not
        // include the current user. Long.parseLong throws on a non-numeric id.
        for (int i = 0; i < friends.size(); i++) {
            Friend friend = friends.get(i);
            ids.add(Long.parseLong(friend.getFriendId()));
            if (i == 0) {
                stringBuilder.append(friend.getName());
            } else if (i == 1) {
                stringBuilder.append("\u3001" + friend.getName());
            }
        }
        showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));
        BroadcastWaiter.createBcGroup(mApplication, stringBuilder.toString() + "\u7b49" + friends.size() + "\u4eba\u7684\u7fa4\u53d1\u7ec4", ids, new Callback<String>() {
            @Override
            public void onEvent(int code, String msg, String id) {
                cancelLoadingDialog();
                if (code == 200) {
                    // Loads the new BcGroupDetail by the returned id and opens the detail route
                    // with its BcGroup under groupbean. It then sets result 4 and finishes.
                    BroadcastWaiter.getBcGroupById(mApplication, id, new Callback<BcGroupDetail>() {
                        @Override
                        public void onEvent(int code, String msg, BcGroupDetail bcGroupDetail) {
                            if (code == 200) {
                                if (bcGroupDetail == null) return;
                                ARouter.getInstance()
                                        .build("/im/imBcdetailInfo")
                                        .withSerializable("groupbean", bcGroupDetail.getBcGroup())
                                        .navigation();
                                getUi().setResult(4);
                                getUi().finish();
                            } else {
                                ToastUtils.getInstance().showMessage("" + msg);
                            }
                        }
                    });
                } else {
                    ToastUtils.getInstance().showMessage(msg);
                }
            }
        });
    }

    /**
     * 关键字查找可转让群主的群成员
     *
     * @param keyWord
     */
    private void searchAssignNewGroupHolder(String keyWord) {
        // Searches the group in mAssignNewGroupId. The current user is not filtered out here,
        // unlike in the mention search.
        GroupWaiter.searchGroupMemberByKey(mApplication, keyWord, mAssignNewGroupId, new Callback<List<GroupMember>>() {
            @Override
            public void onEvent(int code, String msg, List<GroupMember> data) {
                if (code == 200) {
                    setMutableAssignNewGroup(data);
                } else {
                    ToastUtils.getInstance().showMessage(msg);
                }
            }
        });
    }

    public MutableLiveData<List<GroupMember>> getMutableAssignNewGroup() {
        return mMutableAssignNewGroup;
    }

    public void setMutableAssignNewGroup(List<GroupMember> value) {
        this.mMutableAssignNewGroup.setValue(value);
    }

    /**
     * 退出群聊
     *
     * @param groupMember
     */
    public void getGroupQuit(GroupMember groupMember) {
        // Does nothing while loading. It quits the group given by the member's own getGroupId,
        // sending that member's id and nickname. On code 200 the screen finishes with result 4.
        if (isUiLoading()) return;
        String userId = groupMember.getMemberId();
        String userName = groupMember.getNickname();
        showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));
        GroupWaiter.quitGroup(mApplication, groupMember.getGroupId(), userId, userName, new Callback<Void>() {
            @Override
            public void onEvent(int code, String msg, Void data) {
                cancelLoadingDialog();
                if (code == 200) {
                    getUi().setResult(4);
                    getUi().finish();
                } else {
                    ToastUtils.getInstance().showMessage("" + msg.toString());
                }

            }
        });
    }

    public MutableLiveData<List<GroupMember>> getMutableChatAtSelectData() {
        return mMutableChatAtSelectData;
    }

    public void setMutableChatAtSelectData(List<GroupMember> value) {
        this.mMutableChatAtSelectData.setValue(value);
    }


    /**
     * True only when mGroup is set and its owner id equals LoginWaiter.getUserId().
     */
    public boolean isGroupOwner() {
        if (mGroup != null) {
            if (LoginWaiter.getUserId().equals(mGroup.getGroupOwnerId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 群聊发送@人选择界面，需要额外添加 `所有人`
     * 1.删除选项中自己，因为不能@自己
     * 2.搜索词为空且自己是群主时，在首位插入 `所有人`
     *
     * @param input
     */
    private void searchGroupChatAtSelectData(String input) {
        // Without mGroup, no search is sent and the mention list is not updated.
        if (mGroup == null) return;
        GroupWaiter.searchGroupMemberByKey(mApplication, input, mGroup.getGroupId(), new Callback<List<GroupMember>>() {
            @Override
            public void onEvent(int code, String msg, List<GroupMember> data) {
                if (code == 200) {
                    //过滤自己
                    if (!IMUtils.isEmpty(data)) {
                        // Removes the current user in place through the iterator, so the list the
                        // service returns must support removal. Null entries are skipped and stay
                        // in the list.
                        Iterator<GroupMember> iterator = data.iterator();
                        while (iterator.hasNext()) {
                            GroupMember next = iterator.next();
                            if (next == null) continue;
                            if (LoginWaiter.getUserId().equals(next.getMemberId())) {
                                iterator.remove();
                            }
                        }
                        // The extra entry is added only for an empty keyword, a list that is still
                        // non-empty after filtering, and an owner. For members me, A, B with an
                        // empty keyword and the owner searching, the result is the extra entry,
                        // then A, B. A keyword such as "a" gives only the matches, without the
                        // extra entry.
                        if (TextUtils.isEmpty(input)) {
                            //群主可@所有人
                            if (!IMUtils.isEmpty(data)) {
                                if (isGroupOwner()) {
                                    // Only member id "0" and a nickname are set on this entry, and
                                    // it goes in at index 0.
                                    GroupMember groupMember = new GroupMember();
                                    groupMember.setMemberId("0");
                                    groupMember.setNickname("\u6240\u6709\u4eba");
                                    data.add(0, groupMember);
                                }
                            }
                        }
                    }
                    // Publishes the list whatever its size, so an empty result clears the
                    // selection list.
                    setMutableChatAtSelectData(data);
                } else {
                    ToastUtils.getInstance().showMessage("" + msg.toString());
                }
            }
        });
    }
}
