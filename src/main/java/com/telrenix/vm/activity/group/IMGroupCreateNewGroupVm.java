/*
 * Drives the screen that picks friends to start either a group or a broadcast group. The mode is
 * read from the launch bundle under "type" and exposed by getType. getFriendList obtains a
 * LiveData of friends sorted by name pinyin and signals it with callOnSyncLiveDataInit(0), so
 * getAllFriend returns null until that call has succeeded. Each create method checks the
 * selection, builds a default name, shows a loading dialog and creates the item. It then fetches
 * the item by the returned id, routes to its info page and finishes the UI with result code 4.
 */
package com.telrenix.vm.activity.group;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.service.business.BroadcastWaiter;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupWaiter;
import com.telrenix.service.business.LoginWaiter;

import java.util.ArrayList;
import java.util.List;

public class IMGroupCreateNewGroupVm extends BaseViewModel {

    private static final String TAG = IMGroupCreateNewGroupVm.class.getSimpleName();

    Application mApplication;
    private LiveData<List<Friend>> allFriend;
    private int mType;

    public int getType() {
        return mType;
    }

    public IMGroupCreateNewGroupVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        // The bundle must carry an int under "type": bundle.get returns an Object that the cast
        // unboxes, so a missing key would unbox null.
        mType = (int) bundle.get("type");
        return false;
    }

    public void getFriendList() {

        // On a 200 code the LiveData is stored and callOnSyncLiveDataInit(0) tells the base class
        // it is ready; other codes only show a toast.
        FriendWaiter.listenerFriendsListOrderByOrderNamePinYin(mApplication, false, new Callback<LiveData<List<Friend>>>() {
            @Override
            public void onEvent(int code, String msg, LiveData<List<Friend>> liveData) {
                if (200 == code) {
                    allFriend = liveData;
                    callOnSyncLiveDataInit(0);
                } else {
                    ToastUtils.getInstance().showMessage(msg.toString() + "");
                }
            }
        });


    }


    public LiveData<List<Friend>> getAllFriend() {
        return allFriend;
    }


    public void createNewGroup(List<Friend> friendsSelect) {
        // A null or empty selection shows a toast and returns before anything is created.
        if (friendsSelect == null || friendsSelect.size() == 0) {
            ToastUtils.getInstance().showMessage("请选择群成员");
            return;
        }
        //  群名称默认为自己+第一个选中的好友名称组合
        if (TextUtils.isEmpty(LoginWaiter.getUserName())) {
            ToastUtils.getInstance().showMessage("请输入群名称");
        } else {
            String groupName;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(LoginWaiter.getUserName())
                    .append("、")
                    .append(friendsSelect.get(0).getName());
            groupName = stringBuilder.toString();
            showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));
            // The final name adds the member count including the creator. For example, user "A"
            // picking "B" and two others gives "A、B等4人的群".
            GroupWaiter.createGroup(mApplication, friendsSelect, groupName + "等" + (friendsSelect.size() + 1) + "人的群", new Callback<String>() {
                @Override
                public void onEvent(int code, String msg, String stringEntity) {
                    // The dialog is dismissed before the code is checked, so it also closes on
                    // failure.
                    cancelLoadingDialog();
                    if (code == 200) {
                        // 获取创建成功的群信息
                        String groupId = stringEntity;
                        // The string returned by createGroup is treated as the new group's id.
                        GroupWaiter.getGroupById(mApplication, groupId, new Callback<GroupDetail>() {
                            @Override
                            public void onEvent(int code, String msg, GroupDetail Data) {
                                if (code == 200) {
                                    // A null detail on success returns without navigating, so the
                                    // screen stays open.
                                    if (Data == null) {
                                        return;
                                    }
                                    // Opens the group info route with the new Group under
                                    // "groupbean", then finishes with result 4 so the caller can
                                    // tell a group was made.
                                    ARouter.getInstance().build("/im/imGroupChatInfoAc").withSerializable("groupbean", Data.getGroup()).navigation();
                                    getUi().setResult(4);
                                    getUi().finish();
                                } else {
                                    ToastUtils.getInstance().showMessage(msg + "");
                                }
                            }
                        });
                    } else {
                        ToastUtils.getInstance().showMessage(msg + "");
                    }
                }
            });
        }
    }

    public void createNewBroadcast(List<Friend> friendsSelect) {
        // Does nothing while isUiLoading() reports true.
        if (isUiLoading()) return;
        if (friendsSelect == null || friendsSelect.size() == 0) {
            ToastUtils.getInstance().showMessage("请选择群成员");
            return;
        }

        StringBuilder sb = new StringBuilder();
        List<Long> friendList = new ArrayList<>();

        // Every friend id goes through Long.parseLong, so each must be numeric text; only the
        // first two names go into the label.
        for (int i = 0; i < friendsSelect.size(); i++) {
            Friend friend = friendsSelect.get(i);
            friendList.add(Long.parseLong(friend.getFriendId()));
            if (i == 0) {
                sb.append(friend.getName());
            } else if (i == 1) {
                sb.append("、" + friend.getName());
            }
        }
        showLoadingDialog(mApplication.getResources().getString(R.string.im_create_group_submit_msg));
        String groupName = sb.toString();
        // The count here covers only the selected friends. For example, picking A, B and C gives
        // "A、B等3人的群发组", and a single friend A gives "A等1人的群发组".
        String name = groupName + "等" + friendsSelect.size() + "人的群发组";
        BroadcastWaiter.createBcGroup(mApplication, name, friendList, new Callback<String>() {
            @Override
            public void onEvent(int code, String msg, String resultInfo) {
                // Dismissed first so the dialog closes whatever the outcome.
                cancelLoadingDialog();

                if (code == 200) {
                    // 获取创建成功的群发组信息
                    BroadcastWaiter.getBcGroupById(mApplication, resultInfo, new Callback<BcGroupDetail>() {
                        @Override
                        public void onEvent(int code, String msg, BcGroupDetail Data) {
                            if (code == 200) {
                                if (Data == null) {
                                    return;
                                }
                                // Routes to the broadcast detail page, reusing the "groupbean" key
                                // for the BcGroup, then finishes with result 4.
                                ARouter.getInstance().build("/im/imBcdetailInfo").withSerializable("groupbean", Data.getBcGroup()).navigation();
                                getUi().setResult(4);
                                getUi().finish();
                            } else {
                                ToastUtils.getInstance().showMessage(msg + "");
                            }
                        }
                    });
                } else {
                    ToastUtils.getInstance().showMessage(msg);
                }
            }
        });
    }


}
