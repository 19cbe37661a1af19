/*
 * Backs a chat screen opened for either one friend or one group. parseIntentData reads the friend,
 * the group and a calendar service time from the bundle. It then builds the matching message
 * LiveData and sets mChatType to true for a friend or false for a group. Sending, resending,
 * paging, attachment and revoke calls delegate to FriendChatWaiter, FriendWaiter or
 * ChatAttachWaiter using the current friend's id, and most hand the caller's callback only a 200
 * result while toasting failures. The remaining helpers classify picked media by MIME type, build
 * Base64 thumbnails, download voice attachments, and launch the album picker and photo viewer
 * through getUi().
 */
package com.telrenix.vm.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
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
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.constant.Constant;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.repository.entity.IMFileDownLoadBean;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.ChatAttachWaiter;
import com.telrenix.service.business.FriendChatWaiter;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupChatWaiter;
import com.telrenix.tool.BitmapUtil;
import com.telrenix.tool.DownloadAudio;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMMediaChooseActivity;
import com.telrenix.ui.activity.IMPhotoViewActivity;
import com.telrenix.util.arouter.IMDownLoadFileUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pr.pim.buddy.Buddy;

public class IMChatFriendVm extends BaseViewModel {
    Application mApplication;
    /**
     * Passed to startActivityForResult in openAlbum, so the result handler must compare against
     * this value to recognise the media chooser's reply.
     */
    public static final int REQUEST_SELECT_IMAGES_CODE = 111;
    public static final int REQUEST_SELECT_FILE_CODE = 112;
    public Context mContext;
    private static final String TAG = IMChatFriendVm.class.getSimpleName();
    Group mGroup;
    /**
     * True after getFriendInfo runs and false after a group is parsed; whichever of the two ran
     * last decides the value.
     */
    private boolean mChatType;
    /**
     * Both LiveData fields stay null until parseIntentData finds a group or friend, so observers
     * must be attached after it runs.
     */
    private LiveData<List<GroupChatDetail>> allGroupMsg;
    private LiveData<List<FriendChat>> allUserMsg;
    /**
     * friend is the chat partner from the bundle and may be replaced by a fresh copy in
     * getFriendInfo; mFriend only holds the last result stored by getFriendById.
     */
    Friend friend;
    Friend mFriend;
    /**
     * Bundle.getLong gives 0 when the key is absent, so 0 here means no time was supplied.
     */
    public long CalenderServiceTime = 0;


    public IMChatFriendVm(Application application) {
        super(application);
        this.mApplication = application;
    }


    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public boolean parseIntentData(Bundle intentData) {
        // Bundle.get returns null for a missing key, which skips the matching branch below.
        friend = (Friend) intentData.get("friend");
        mGroup = (Group) intentData.get("groupbean");
        CalenderServiceTime = intentData.getLong("CalenderServiceTime");
        if (friend != null) {
            getFriendInfo();
        }
        // When both friend and group are present, the group branch runs second, so mChatType ends
        // up false and both LiveData fields are set.
        if (mGroup != null) {
            mChatType = false;
            allGroupMsg = GroupChatWaiter.queryGroupChatList(mApplication, mGroup.getGroupId() + "");
        }
        return false;
    }

    public void getFriendInfo() {
        // For the friend id "13888", the remote lookup is skipped and the friend passed in the
        // bundle is kept.
        if (!"13888".equals(friend.getFriendId())) {
            // The callback replaces friend only on 200, and the chat-list query below uses friend
            // as it is at that moment, which can be before the callback has run.
            FriendWaiter.getFriendById(mApplication, friend.getFriendId() + "", new Callback<Friend>() {
                @Override
                public void onEvent(int callId, String message, Friend friendT) {
                    if (callId == 200) {
                        friend = friendT;
                    }
                }
            });
        }


        if (friend != null) {
            allUserMsg = FriendChatWaiter.listenFriendChatList(mApplication, friend.getFriendId() + "");
        }
        mChatType = true;

    }

    public boolean getChatType() {
        return mChatType;
    }


    public Group getGroupBean() {
        return mGroup;
    }

    public LiveData<List<GroupChatDetail>> getAllGroupChatList() {
        return allGroupMsg;
    }

    public LiveData<List<FriendChat>> getAllFriendChatList() {
        return allUserMsg;
    }

    public Friend getFriend() {
        return friend;
    }

    public void setFriend(Friend friend) {
        this.friend = friend;
    }


    private MutableLiveData<List<Buddy.BuddyHistoryMsgsRsp.MsgItem>> msgItemsData = new MutableLiveData<>();

    public MutableLiveData<List<Buddy.BuddyHistoryMsgsRsp.MsgItem>> getMsgItems() {
        return msgItemsData;
    }

    public void setMsgItems(List<Buddy.BuddyHistoryMsgsRsp.MsgItem> msgItems) {
        this.msgItemsData.setValue(msgItems);
    }


    public void pushMyMsg(String content, Callback<Void> callback) {
        if (isUiLoading()) return;

        // Only a numeric friend id is sent, which also makes Long.parseLong below safe; for any
        // other id nothing happens and callback is not invoked.
        if (CheckUtils.isLong(friend.getFriendId())) {
            FriendChatWaiter.sendFriendChat(mApplication, Long.parseLong(friend.getFriendId()), content, 1, new Callback<Void>() {
                @Override
                public void onEvent(int callId, String message, Void aVoid) {
                    Log.d(TAG, "onEvent: 消息发送结果回调");
                    if (200 == callId) {
                        callback.onEvent(callId, message, aVoid);
                    } else {
                        ToastUtils.getInstance().showMessage(message);
                    }
                }
            });
        }


    }

    public void resendFriendChat(FriendChat friendChat, Callback<Void> callback) {
        // A null message returns without calling back; every resend result, failures included, is
        // passed on unfiltered, unlike in pushMyMsg.
        if (friendChat == null) return;
        FriendChatWaiter.resendFriendChat(mApplication, friendChat, new Callback<Void>() {
            @Override
            public void onEvent(int callId, String message, Void aVoid) {
                callback.onEvent(callId, message, aVoid);
            }
        });
    }


    public void getFriendChatListOrderByTimeDesc(long fTimeStatu, int pageNum, int maxRequestSize, Callback<List<FriendChat>> callback) {
        // Long.parseLong throws NumberFormatException unless the friend id is numeric, so this
        // requires a friend with a numeric id.
        FriendChatWaiter.getFriendChatListOrderByTime(getApplication(), Long.parseLong(friend.getFriendId()), fTimeStatu, pageNum, maxRequestSize, callback);
    }

    public void setAadioInfoReadState(FriendChat friendChat, Callback<FriendChat> callback) {
        FriendChatWaiter.setFriendAudioReadState(getApplication(), friendChat, callback);
    }

    public void readDownLoadAudio(FriendChat friendChat) {
        String attachMsgId = friendChat.getChatBody();
        // The chat body is used as the attachment id, and both listener methods are empty, so
        // success and failure both go unreported.
        IMDownLoadFileUtil.downLocalAudioRunnings(friendChat.getSenderId(), attachMsgId, new DownloadAudio.DownloadAudioListener() {
            @Override
            public void DownloadFailure(String nority, int pooItem) {

            }
            @Override
            public void DownloadSuccess(String nority, int pooItem) {

            }
        });
    }


    public void readDownLoadAudio(List<FriendChat> friendChat) {
        // Only entries of type 21, the code sendMediaAttach gives to amr audio, are downloaded,
        // each with a null listener; other entries are skipped.
        if (friendChat.size()<=0)return;
        for (int i = 0; i < friendChat.size(); i++) {
            if (friendChat.get(i).getMsgType()==21){
                String attachMsgId = friendChat.get(i).getChatBody();
                IMDownLoadFileUtil.downLocalAudioRunnings(friendChat.get(i).getSenderId(), attachMsgId, null);
            }
        }
    }


    public void getFriendChatListAfterServerTimeOrderByTimeAsc(long fTimeStatu, int maxRequestSize, Callback<List<FriendChat>> callback) {
        FriendChatWaiter.getFriendChatListAfterServerTimeOrderByTimeAsc(getApplication(), friend.getFriendId() + "", fTimeStatu, maxRequestSize, callback);
    }


    /**
     * The lookup stores its result in mFriend through the callback; the method returns whatever
     * mFriend holds when the call itself returns.
     */
    public Friend getFriendById(String friendId) {
        FriendWaiter.getFriendById(mApplication, friendId, new Callback<Friend>() {
            @Override
            public void onEvent(int callId, String message, Friend friend) {
                if (callId == 200) {
                    mFriend = friend;
                } else {
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });
        return mFriend;
    }

    public boolean isFriendById(String friendId) {

        return FriendWaiter.isAlreadyFriend(mApplication, friendId);
    }

    //    获取好友userid通过checkout
    public void getUserInfoById(String userId, Callback<IMUserInfo> callback) {
        // A non-numeric id returns without calling back; otherwise one id is sent as a one-element
        // list.
        if (!CheckUtils.isLong(userId)) return;
        List<Long> userids = new ArrayList<>();
        userids.add(Long.valueOf(userId));
        FriendWaiter.checkOutUserInfo(mApplication, userids, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int callId, String message, List<IMUserInfo> iMUserInfoList) {
                // Only the first user of a non-empty list is passed on, with code 0 and an empty
                // message rather than the upstream code; a null or empty list produces no
                // callback.
                if (iMUserInfoList!=null&&iMUserInfoList.size()>0){

                    IMUserInfo iMUserInfo = iMUserInfoList.get(0);
                    callback.onEvent(0, "", iMUserInfo);
                }
            }
        });
    }


    public boolean isFriend(String friendId) {
        return FriendWaiter.isAlreadyFriend(mApplication, friendId);
    }

    /**
     * The url is the lookup key; a 200 result passes the cache entry on, while any other code is
     * only toasted.
     */
    public void checkAttachByName(String url, Callback<AppAttachCache> callback) {
        ChatAttachWaiter.checkAttachByUrl(mApplication, url, new Callback<AppAttachCache>() {
            @Override
            public void onEvent(int callId, String message, AppAttachCache appAttachCache) {
                if (callId == 200) {
                    Log.d(TAG, "onEvent: appAttachCache:" + appAttachCache);
                    callback.onEvent(callId, message, appAttachCache);
                } else {
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });
    }

    public void openAlbum() {
        // Does nothing unless the UI window has focus; the permission check runs against
        // RootApplication.currActivity, which must be a FragmentActivity, and a denial does
        // nothing.
        if (!getUi().hasWindowFocus()) return;
        FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, (FragmentActivity) RootApplication.currActivity, new FileUtil.PermissionCallBack() {
            @Override
            public void allow() {
                Intent intent = new Intent(getUi(), IMMediaChooseActivity.class);
                getUi().startActivityForResult(intent, REQUEST_SELECT_IMAGES_CODE);
            }

            @Override
            public void denied() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void sendMediaAttach(ArrayList<String> mImageList, Callback<Void> callback) {
        // Requires a friend and a non-empty list; otherwise nothing is sent and callback is not
        // invoked.
        if (friend != null && !IMUtils.isEmpty(mImageList)) {
            List<Integer> mTypeList = new ArrayList<Integer>();
            for (String url : mImageList) {
                int type;
                // Example: "clip.mp4" maps to "video/mp4", giving 18 and setting
                // IS_FRIEND_SEND_VIDEO; "note.amr" maps to "audio/amr", giving 21; "a.jpg" maps to
                // "image/jpeg", giving 2, as does any extension with no known type.
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimetype != null && mimetype.contains("video")) {
                    type = 18;
                    Constant.IS_FRIEND_SEND_VIDEO = true;
                } else if (mimetype != null && mimetype.contains("amr")) {
                    type = 21;
                } else {
                    type = 2;
                }
                mTypeList.add(type);
            }
            // mTypeList and mImageList are parallel, so entry i of the types describes entry i of
            // the paths.
            FriendChatWaiter.sendFriendChatFileToken(mApplication, Long.valueOf(friend.getFriendId()), "", mTypeList, mImageList, new Callback<Void>() {
                @Override
                public void onEvent(int callId, String message, Void aVoid) {
                    if (200 == callId) {
                        callback.onEvent(callId, message, aVoid);
                    } else {
                        ToastUtils.getInstance().showMessage(message);
                    }
                }
            });
        }
    }


    public void sendFileAttach(List<FileItem> mFileItems, Callback<Void> callback) {
        // An empty list returns at once; null items are skipped in both lists together so they
        // stay aligned, and every kept file gets type 15.
        if (mFileItems.size() <= 0) return;
        ArrayList<String> filePaths = new ArrayList<>();
        List<Integer> mTypeList = new ArrayList<Integer>();
        for (FileItem fileItem : mFileItems) {
            if (fileItem != null) {
                filePaths.add(fileItem.getLocation());
                mTypeList.add(15);
            }
        }
        // Long.valueOf requires a non-null friend with a numeric id.
        FriendChatWaiter.sendFriendChatFileToken(mApplication, Long.valueOf(friend.getFriendId()), "", mTypeList, filePaths, new Callback<Void>() {
            @Override
            public void onEvent(int callId, String message, Void aVoid) {
                if (200 == callId) {
                    callback.onEvent(callId, message, aVoid);
                } else {
                    ToastUtils.getInstance().showMessage(message);
                }
            }
        });
    }


    /**
     * Returns null when the file cannot be decoded as an image; otherwise the bitmap is shrunk by
     * BitmapUtil.extractMiniThumb to 200 by 200 and encoded as PNG, which ignores the quality
     * value.
     */
    public String makeThumbnail(String filePath) {
        Bitmap sampledBitmap = BitmapFactory.decodeFile(filePath);
        if (sampledBitmap == null) return null;
        sampledBitmap = BitmapUtil.extractMiniThumb(sampledBitmap, 200, 200);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        sampledBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        // Base64.DEFAULT inserts line breaks into long output, so the text is multi-line.
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    public String getThumbnail(String filePath, String thumbnailPath) {
        // When the thumbnail file reports size 0, Base64 thumbnail text is generated from the
        // source file; otherwise the path itself is returned, so callers get either a path or
        // Base64 data.
        if (FileUtils.getFileSize(thumbnailPath) == 0) {
            return makeThumbnail(filePath);
        } else
            return thumbnailPath;
    }


    public void onImageClick(List<BaseListAdapterItemEntity<FriendChat>> mDatas, FriendChat friendChat) {
        if (IMUtils.isEmpty(mDatas)) return;
        ArrayList<FriendChat> mFriendChats = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) == null) continue;
            FriendChat item = mDatas.get(i).getData();
            // Only types 2 and 18, images and video, are collected for the viewer.
            if (item.getMsgType() == 2 || item.getMsgType() == 18)
                mFriendChats.add(item);
        }
        int position = 0;
        if (!IMUtils.isEmpty(mFriendChats)) {
            // Reversing gives the viewer the opposite order from the adapter list; e.g. entries
            // A(2), B(1), C(18), D(2) become D, C, A, and clicking C gives position 1.
            Collections.reverse(mFriendChats);
            for (int i = 0; i < mFriendChats.size(); i++) {
                FriendChat item = mFriendChats.get(i);
                // The last equal match wins, and a message that is not found leaves position at 0.
                if (item.equals(friendChat)) {
                    position = i;
                }
            }
        }
        Intent intent = new Intent(getUi(), IMPhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mFriendChats", mFriendChats);
        bundle.putInt("currentPos", position);
        bundle.putInt("CHAT_TYPE", 0);
        intent.putExtras(bundle);
        getUi().startActivity(intent);
    }


    public void setCallBack(FriendChat friendChat, Callback<IMFileDownLoadBean> callback) {
        IMFileDownLoadBean iMFileDownLoadBean = new IMFileDownLoadBean();
        // The chat id serves as the file id under which the download callback is registered.
        iMFileDownLoadBean.setFileId(friendChat.getChatId());
        IMDownLoadFileUtil.setCallback(iMFileDownLoadBean, callback);
    }

    /**
     * 好友聊天消息撤回
     *
     * @param friendChat bean
     */
    public void revokeMsg(FriendChat friendChat, Callback<Void> callback) {
        FriendChatWaiter.revokeChatMsg(mApplication, friendChat, callback);
    }


}
