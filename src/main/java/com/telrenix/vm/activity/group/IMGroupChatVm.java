/*
 * Backs the group chat screen. It reads the group passed in the launch bundle, then hands sends,
 * resends, history queries, user and friend lookups, attachment sends, revokes and image viewing
 * to the GroupChatWaiter, GroupWaiter, FriendWaiter and ChatAttachWaiter services. Most calls wrap
 * the caller's callback: a 200 code is passed through, while any other code only shows its message
 * as a toast, and the caller is not called. groupBean is set in parseIntentData and is the shared
 * state most methods key on, so parseIntentData must run first; several methods return silently
 * when it is null, while the history queries use it directly. The group detail and the message
 * count reach the screen as LiveData.
 */
package com.telrenix.vm.activity.group;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.filepicker.model.FileItem;

import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.constant.Constant;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.IMFileDownLoadBean;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.ChatAttachWaiter;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupChatWaiter;
import com.telrenix.service.business.GroupWaiter;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMMediaChooseActivity;
import com.telrenix.ui.activity.IMPhotoViewActivity;
import com.telrenix.ui.activity.group.IMGroupChatActivity;
import com.telrenix.util.arouter.IMDownLoadFileUtil;
import com.telrenix.widget.at.IMChatAtBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IMGroupChatVm extends BaseViewModel {

    private static final String TAG = IMGroupChatVm.class.getSimpleName();
    private IMGroupChatActivity mContext;
    /**
     * Filled from the launch bundle under "CalenderServiceTime"; Bundle.getLong yields 0 when the
     * key is absent, which matches the initial value.
     */
    public long CalenderServiceTime = 0;
    Application mApplication;
    Group groupBean;
    /**
     * Holds the last friend that getFriendById received with a 200 code; it stays null until such
     * a callback runs.
     */
    Friend mFriend;
    /**
     * Fed by getGroupById on success and exposed for observing; because setValue is used,
     * setDetailMutableLiveData must be called on the main thread.
     */
    private MutableLiveData<GroupDetail> mDetailMutableLiveData = new MutableLiveData<>();
    /**
     * Created only in parseIntentData, so it stays null when the bundle carried no usable group,
     * and getAllGroupMsgCount then returns null.
     */
    private LiveData<Integer> allGroupMsgCount;

    public IMGroupChatVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        groupBean = (Group) bundle.get("groupbean");
        CalenderServiceTime = bundle.getLong("CalenderServiceTime");
        if (groupBean == null || groupBean.getGroupId() == null) {
            finishUi();
            return false;
        }

        allGroupMsgCount = GroupChatWaiter.queryGroupChatListCount(mApplication, groupBean.getGroupId() + "");

        return false;
    }

    public MutableLiveData<GroupDetail> getDetailMutableLiveData() {
        return mDetailMutableLiveData;
    }

    public void setDetailMutableLiveData(GroupDetail groupDetail) {
        mDetailMutableLiveData.setValue(groupDetail);
    }

    /**
     * Fetches the full group detail and publishes it to mDetailMutableLiveData only on a 200 code;
     * any other code just shows a toast.
     */
    public void getGroupById() {
        if (groupBean == null) return;
        GroupWaiter.getGroupById(mApplication, groupBean.getGroupId() + "", new Callback<GroupDetail>() {
            @Override
            public void onEvent(int code, String msg, GroupDetail objects) {
                if (code == 200) {
                    setDetailMutableLiveData(objects);
                } else {
                    ToastUtils.getInstance().showMessage(msg.toString() + "");
                }
            }
        });
    }

    public LiveData<Integer> getAllGroupMsgCount() {
        return allGroupMsgCount;
    }


    /**
     * 发送群聊消息
     *
     * @param message
     * @param messageCallback
     */
    public void sendMsgGroup(String message, List<IMChatAtBean> atList, Callback<Void> messageCallback) {
        // Without a group, nothing is sent and messageCallback is never called.
        if (groupBean == null) return;
        // The caller's callback fires only on a 200 code; other codes surface only as a toast.
        GroupChatWaiter.sendGroupChat(mApplication, groupBean.getGroupId(), message, 1, atList, new Callback<Void>() {
            @Override
            public void onEvent(int code, String msg, Void aVoid) {
                if (200 == code) {
                    messageCallback.onEvent(code, msg, aVoid);
                } else {
                    ToastUtils.getInstance().showMessage(msg.toString() + "");
                }
            }
        });
    }

    /**
     * Does not consult groupBean; the stored GroupChat record is handed whole to
     * GroupChatWaiter.resendGroupChat, and voidCallback hears only success.
     */
    public void resendFriendChat(GroupChat groupChat, Callback<Void> voidCallback) {
        GroupChatWaiter.resendGroupChat(mApplication, groupChat, new Callback<Void>() {
            @Override
            public void onEvent(int code, String msg, Void aVoid) {
                if (200 == code) {
                    voidCallback.onEvent(code, msg, aVoid);
                } else {
                    ToastUtils.getInstance().showMessage(msg.toString() + "");
                }
            }
        });
    }

    public void getGroupChatListOrderByTimeDesc(long startTime, int beforeSize, int afterSize, Callback<List<GroupChatDetail>> listCallback) {
        // The group id is parsed with Long.parseLong, so a stored group with a non-numeric id
        // throws NumberFormatException here; listCallback receives every outcome unfiltered,
        // failures included.
        GroupChatWaiter.getGroupChatListOrderByTime(mApplication, Long.parseLong(groupBean.getGroupId()), startTime, beforeSize, afterSize, listCallback);

    }

    /**
     * 根据时间戳拉取之后的消息，按时间戳正向排序（从老往新排序）
     *
     * @param time
     * @param limite
     * @param chatDetailCallback
     */
    public void getGroupChatListAfterServerTimeOrderByTimeAsc(long time, int limite, Callback<List<GroupChatDetail>> chatDetailCallback) {
        // Passes the id as text and takes the Application from getApplication();
        // chatDetailCallback is handed over directly, so it also sees failure codes.
        GroupChatWaiter.getGroupChatListAfterServerTimeOrderByTimeAsc(getApplication(), groupBean.getGroupId() + "", time, limite, chatDetailCallback);
    }

    public boolean isFriend(String userId) {
        return FriendWaiter.isAlreadyFriend(mApplication, userId);
    }

    public Friend getFriendById(String friendId) {
        // Stores a 200 result in mFriend. The method returns whatever mFriend holds when
        // FriendWaiter.getFriendById returns, so the new friend appears only if the callback has
        // already run by then.
        FriendWaiter.getFriendById(mApplication, friendId, new Callback<Friend>() {
            @Override
            public void onEvent(int code, String msg, Friend friend) {
                if (200 == code) {
                    mFriend = friend;
                } else {
                    ToastUtils.getInstance().showMessage(msg.toString() + "");
                }
            }
        });
        return mFriend;
    }

    public void getUserInfo(String userId, Callback<IMUserInfo> callback) {
        // A userId that CheckUtils does not accept as a long returns without ever calling
        // callback.
        if (!CheckUtils.isLong(userId)) return;
        // The single id is wrapped in a one-element list for the batch lookup; for example "42"
        // becomes [42L].
        List<Long> longs = new ArrayList<>();
        Long aLong = Long.valueOf(userId);
        longs.add(aLong);
        FriendWaiter.checkOutUserInfo(mApplication, longs, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int code, String msg, List<IMUserInfo> imUserInfos) {
                if (200 == code) {
                    // A null or empty result on success is dropped silently, so callback may never
                    // fire.
                    if (imUserInfos == null || imUserInfos.size() <= 0) {
                        return;
                    }
                    IMUserInfo imUserInfo = imUserInfos.get(0);
                    // Passes code 0 and an empty message to callback instead of the 200 received,
                    // so a caller that tests for 200 would never match.
                    callback.onEvent(0, "", imUserInfo);
                } else {
                    ToastUtils.getInstance().showMessage(msg.toString() + "");
                }
            }

        });

    }


    public boolean isExistedGroup(GroupDetail groupDetial) {
        // Returns false for a null detail; otherwise it asks GroupWaiter whether the logged-in
        // user's id belongs to the detail's group.
        if (groupDetial == null) {
            return false;
        }
        boolean userIn = GroupWaiter.isGroupMember(mApplication, groupDetial.getGroup().getGroupId(), LoginWaiter.getUserId());
        return userIn;
    }

    // 相册
    public void openAlbum() {
        // Does nothing unless the UI window currently has focus.
        if (!getUi().hasWindowFocus())
            return;
        // allow() starts the media chooser only after READ_EXTERNAL_STORAGE is granted, using
        // request code 1, which the activity's result handling has to match; denied() does
        // nothing.
        FileUtil.PermissionCallBack permissionCallBack = new FileUtil.PermissionCallBack() {
            @Override
            public void allow() {
                Intent intent = new Intent(getUi(), IMMediaChooseActivity.class);
                getUi().startActivityForResult(intent, 1);
            }

            @Override
            public void denied() {

            }
        };
        // The permission check runs against RootApplication.currActivity cast to FragmentActivity,
        // while the chooser itself is started from getUi().
        FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, (FragmentActivity) RootApplication.currActivity, permissionCallBack, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    // 将多张图片和视频发送出去
    public void sendMediaAttach(ArrayList<String> localPaths, Callback<Void> voidCallback) {
        // Returns without calling voidCallback when there is no group or the path list is empty.
        if (groupBean == null || IMUtils.isEmpty(localPaths)) return;
        //  填充资源类型list
        List<Integer> fileTypeList = new ArrayList<>();
        for (String path : localPaths) {
            // Each path gets a type from the MIME type guessed from its extension: a MIME
            // containing "video" gives 18, one containing "amr" gives 21, and anything else,
            // including a null MIME for an unknown extension, stays 2. For example "a.mp4" maps to
            // video/mp4 and gets type 18.
            String extensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(path);
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFromUrl);
            int type = 2;
            if (mimeTypeFromExtension != null && mimeTypeFromExtension.contains("video")) {
                type = 18;
                // Sets a global flag as a side effect for every video path; nothing here resets
                // it.
                Constant.IS_GROUP_SEND_VIDEO = true;
            } else if (mimeTypeFromExtension != null && mimeTypeFromExtension.contains("amr")) {
                type = 21;
            }
            // fileTypeList stays aligned with localPaths by index, one entry per path.
            fileTypeList.add(type);
        }
        // Both lists go to sendFriendChatFileToken together with an empty string argument;
        // voidCallback fires only on 200.
        GroupChatWaiter.sendFriendChatFileToken(mApplication, groupBean.getGroupId(), "", fileTypeList, localPaths, new Callback<Void>() {
            @Override
            public void onEvent(int code, String msg, Void unused) {
                if (200 == code) {
                    voidCallback.onEvent(code, msg, unused);
                } else {
                    ToastUtils.getInstance().showMessage(msg);
                }
            }
        });
    }

    public void sendFileAttach(List<FileItem> fileItemList, Callback<Void> callback) {
        // fileItemList must not be null; an empty list or a missing group returns without a
        // callback.
        if (fileItemList.size() <= 0 || groupBean == null) return;
        ArrayList<String> localPaths = new ArrayList<>();
        List<Integer> attachTypeList = new ArrayList<>();
        for (FileItem fileItem : fileItemList) {
            // Null items are skipped for both lists together, so paths and types stay aligned;
            // each kept file is given type 15.
            if (fileItem != null) {
                localPaths.add(fileItem.getLocation());
                attachTypeList.add(15);
            }
        }

        GroupChatWaiter.sendFriendChatFileToken(mApplication, groupBean.getGroupId(),
                "",
                attachTypeList, localPaths, new Callback<Void>() {
                    @Override
                    public void onEvent(int code, String msg, Void aVoid) {
                        if (code == 200) {
                            callback.onEvent(code, msg, aVoid);
                        } else {
                            ToastUtils.getInstance().showMessage(msg);
                        }
                    }
                });
    }

    public void setContext(IMGroupChatActivity context) {
        this.mContext = context;
    }

    //  处理图片点击事件
    public void onImageClick(List<BaseListAdapterItemEntity<GroupChatDetail>> data, GroupChatDetail detail) {
        // Returns without opening the viewer when data is empty.
        if (IMUtils.isEmpty(data)) return;
        ArrayList<GroupChatDetail> images = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Null adapter entries are skipped, but the getData() of each remaining entry is used
            // without a null check.
            if (data.get(i) == null) {
                continue;
            }
            GroupChatDetail if_chat = data.get(i).getData();
            // Only items with msgType 2 or 18 are collected for the viewer, in adapter order.
            if (if_chat.getMsgType() == 2 || if_chat.getMsgType() == 18) {
                images.add(if_chat);
            }
        }
        int index = 0;
        if (!IMUtils.isEmpty(images)) {
            // The list is reversed before the search, so the index counts in reversed order. For
            // example, with images [A, B, C] and detail A the reversed list is [C, B, A] and index
            // is 2. If several entries are equal to detail, the last match wins; if none matches,
            // index stays 0.
            Collections.reverse(images);
            for (int j = 0; j < images.size(); j++) {
                if (images.get(j).equals(detail)) {
                    index = j;
                }
            }
        }

        Intent intent = new Intent(getUi(), IMPhotoViewActivity.class);
        Bundle extras = new Bundle();
        // The viewer receives the reversed list under "groupChatDetails", CHAT_TYPE 1 and the
        // start position from the search above.
        extras.putSerializable("groupChatDetails", images);
        extras.putInt("CHAT_TYPE", 1);
        extras.putInt("currentPos", index);
        intent.putExtras(extras);
        getUi().startActivity(intent);
    }

    public void setCallBack(GroupChatDetail detail, Callback<IMFileDownLoadBean> downLoadBeanCallback) {
        // Registers downLoadBeanCallback with IMDownLoadFileUtil under a bean whose only field set
        // is the chat id, used as the file id.
        IMFileDownLoadBean imFileDownLoadBean = new IMFileDownLoadBean();
        imFileDownLoadBean.setFileId(detail.getChatId());
        IMDownLoadFileUtil.setCallback(imFileDownLoadBean, downLoadBeanCallback);
    }

    public void checkAttachByName(String lastSegmentOfUrl, Callback<AppAttachCache> cacheCallback) {
        // Looks up a cached attachment through checkAttachByUrl; the result is logged and passed
        // on only for a 200 code.
        ChatAttachWaiter.checkAttachByUrl(mApplication, lastSegmentOfUrl, new Callback<AppAttachCache>() {
            @Override
            public void onEvent(int code, String msg, AppAttachCache objects) {
                if (code == 200) {
                    Log.d(TAG, "onEvent: appAttachCache:" + objects);
                    cacheCallback.onEvent(code, msg, objects);
                } else {
                    ToastUtils.getInstance().showMessage(msg.toString() + "");
                }
            }
        });
    }

    public void revokeMsg(GroupChatDetail groupChatDetail, Callback<Void> voidCallback) {
        // voidCallback is passed straight through, so unlike the send methods it also sees failure
        // codes.
        GroupChatWaiter.revokeChatMsg(mApplication, groupChatDetail, voidCallback);
    }

    public GroupMember getGroupMemberById(String groutpId, String senderId) {
        return GroupChatWaiter.getGroupMemberById(mApplication, groutpId, senderId);
    }

    public void readDownLoadAudio(List<GroupChatDetail> chatDetailList) {
        // chatDetailList must not be null; an empty list returns at once.
        if (chatDetailList.size() <= 0) return;
        for (int i = 0; i < chatDetailList.size(); i++) {         //自动下载语音
            // Entries with chatType 21, the same value sendMediaAttach assigns to amr files, have
            // their body and sender id handed to downLocalAudioRunnings with a null callback.
            if (chatDetailList.get(i).getChatType() == 21) {
                String chatBody = chatDetailList.get(i).getChatBody();
                IMDownLoadFileUtil.downLocalAudioRunnings(chatDetailList.get(i).getSenderId(), chatBody, null);
            }
        }
    }
}
