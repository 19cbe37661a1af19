package com.telrenix.service.worker;

import android.content.Context;

import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.model.Callback;
import com.telrenix.model.LoginStatus;
import com.telrenix.repository.RepositoryManager;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.ProtoBufService;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.BroadcastWaiter;
import com.telrenix.service.business.FriendChatWaiter;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupChatWaiter;
import com.telrenix.service.business.GroupWaiter;
import com.telrenix.service.business.OperateRecordWaiter;
import com.telrenix.service.business.RecentInfoWaiter;

import pr.pim.Base;

/**
 * The logged-in IM account: who it is, socket login and logout, and the data sync that follows a
 * login. The user id falls back to the cached "userId" that the host writes at sign-in.
 */
public class LoginWorker {

    private static final String TAG = LogUtils.makeLogTag(LoginWorker.class);

    private static volatile IMUserInfo mUser;

    public static void setupUser(IMUserInfo userInfo) {
        mUser = userInfo;
    }

    public static IMUserInfo getUser() {
        if (mUser == null) {
            IMUserInfo user = new IMUserInfo();
            user.setUserId(SPUtils.readStringFromCache("userId"));
            user.setUserName(SPUtils.readStringFromCache("userRealName"));
            user.setIconUrl(SPUtils.readStringFromCache("headImage"));
            mUser = user;
        }
        return mUser;
    }

    public static String getUserId() {
        if (mUser != null && CheckUtils.isLong(mUser.getUserId())) {
            return mUser.getUserId();
        }
        String userId = SPUtils.readStringFromCache("userId");
        return userId == null ? "" : userId;
    }

    public static String getUserName() {
        return getUser().getUserName() == null ? "" : getUser().getUserName();
    }

    public static String getUserPhoneNum() {
        return getUser().getPhoneNum();
    }

    public static String getUserIconUrl() {
        return getUser().getIconUrl();
    }

    /**
     * Connects the socket and logs in as the current user; after a successful login the local
     * store is brought up to date with the server.
     */
    public static void login(Context application) {
        String userId = getUserId();
        ProtoBufService service = ProtoBufServiceProxy.getService();
        if (!CheckUtils.isLong(userId) || service == null) {
            LogUtils.LOGD(TAG, "login skipped, userId:" + userId);
            return;
        }
        service.login(Long.parseLong(userId), new Callback<Base.LoginResponse>() {
            @Override
            public void onEvent(int code, String error, Base.LoginResponse body) {
                LogUtils.LOGD(TAG, "login result:" + code);
                if (code == 200) {
                    getIMNewInfo(application);
                }
            }
        });
    }

    /**
     * Drops the session: pending packets, the socket and the per-user database.
     */
    public static void logout() {
        ProtoBufService service = ProtoBufServiceProxy.getService();
        if (service != null) {
            service.clearWaitSendService();
            service.updateStatus(LoginStatus.UNLOGIN);
            service.closeSocketChannel();
        }
        mUser = null;
        RepositoryManager.resetDataSource();
    }

    public static void updateMyUserInfoFlow(Context application, IMUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        setupUser(userInfo);
    }

    /**
     * Syncs friends, groups, broadcast groups, recent chats, offline messages and operation
     * records after a (re)login.
     */
    public static void getIMNewInfo(Context context) {
        final Context application = context == null ? AppUtils.getApplication() : context.getApplicationContext();
        if (!CheckUtils.isLong(getUserId())) {
            return;
        }
        FriendWaiter.syncFriendsList(application, new Callback<Void>(false) {
            @Override
            public void onEvent(int code, String error, Void body) {
                LogUtils.LOGD(TAG, "syncFriendsList:" + code);
                FriendChatWaiter.syncOfflineChat(application, null);
                RecentInfoWaiter.syncRecentChatList(application, null);
                OperateRecordWaiter.syncFriendOperateList(application, null);
            }
        });
        GroupWaiter.syncGroupList(application, new Callback<Void>(false) {
            @Override
            public void onEvent(int code, String error, Void body) {
                LogUtils.LOGD(TAG, "syncGroupList:" + code);
                GroupChatWaiter.syncGroupOfflineChatList(application, null);
                RecentInfoWaiter.syncRecentGroupList(application, null);
                OperateRecordWaiter.syncGroupOperateList(application, null);
            }
        });
        BroadcastWaiter.syncBroadcastGroupList(application, null);
    }
}
