/*
 * Forwards friend operations to FriendWorker through static methods, in one of two ways. The
 * search methods, both isAlreadyFriend overloads, the two user-info checkouts and getFriendById
 * call the worker straight away on the caller's thread. Every other method, including the server
 * notification handlers, wraps its worker call in a Runnable and posts it to the handler from
 * WorkerHelper.getWorkerHandler(). Those methods return before the work runs, and the caller
 * learns the outcome only through its Callback. Nothing is stored between calls, and every
 * argument is handed on unchanged.
 */
package com.telrenix.service.business;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.service.worker.FriendWorker;
import com.telrenix.service.worker.WorkerHelper;

import java.util.List;

import pr.pim.userinfo.Userinfo;

public class FriendWaiter {
    private static final String TAG = LogUtils.makeLogTag(FriendWaiter.class);

    /**
     * This runs on the caller's thread with no hop to the worker handler, so the caller's thread
     * does whatever work FriendWorker does before it returns.
     */
    public static void searchUserInfo(String searchKey, Callback<List<Friend>> callback) {
        FriendWorker.searchUserInfo(searchKey, callback);
    }

    public static void searchFriendByKey(Context application, String searchKey, Callback<List<Friend>> callback) {
        FriendWorker.searchFriendByKey(application, searchKey, callback);
    }

    /**
     * The worker's answer is returned directly, so the caller waits for FriendWorker. The two
     * overloads let a caller pass either the id string or a whole Friend.
     */
    public static boolean isAlreadyFriend(Context context, String friendId) {
        return FriendWorker.isAlreadyFriend(context, friendId);
    }

    public static boolean isAlreadyFriend(Context context, Friend friend) {
        return FriendWorker.isAlreadyFriend(context, friend);
    }

    /**
     * Both user-info methods take numeric ids as a List<Long> and run synchronously. The
     * AndRefreshDb variant calls a separate worker method, so choosing between the two picks a
     * different FriendWorker path.
     */
    public static void checkOutUserInfoAndRefreshDb(Context context, List<Long> userIdList, Callback<List<IMUserInfo>> callback) {
        FriendWorker.checkOutUserInfoAndRefreshDb(context, userIdList, callback);
    }

    public static void checkOutUserInfo(Context context, List<Long> userIdList, Callback<List<IMUserInfo>> callback) {
        FriendWorker.checkOutUserInfo(context, userIdList, callback);
    }

    /**
     * The parameters are final because the anonymous Runnable captures them. The method returns at
     * once, and the result of the add is known only when the worker calls callback.
     */
    public static void addFriend(final Context application, final Friend friend, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.addFriend(application, friend, callback);
            }
        });
    }

    public static void agreeAddFriend(final Context application, final OperateRecord operateRecord, final String remarkName, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.agreeAddFriend(application, operateRecord, remarkName, callback);
            }
        });
    }

    public static void deleteFriends(final Context application, final Friend friend, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.deleteFriends(application, friend, callback);
            }
        });
    }

    /**
     * The LiveData goes to the callback instead of being returned, because it exists only after
     * the posted Runnable has run.
     */
    public static void listenerFriendsList(final Context application, final Callback<LiveData<List<Friend>>> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.listenerFriendsList(application, callback);
            }
        });
    }

    public static void listenerFriendsListOrderByOrderNamePinYin(final Context application, final boolean asc, final Callback<LiveData<List<Friend>>> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.listenerFriendsListOrderByOrderNamePinYin(application, asc, callback);
            }
        });
    }

    public static void getFriendById(Context context, String userId, Callback<Friend> callback) {
        FriendWorker.getFriendById(context, userId, callback);
    }

    /**
     * This posts FriendWorker.listenerAllFriendOrderByOrderNamePinYinDesc and passes asc on
     * unchanged. It therefore reaches a different worker method from
     * listenerFriendsListOrderByOrderNamePinYin, even though both take the same parameters.
     */
    public static void getFriendsListOrderByOrderNamePinYin(final Context application, final boolean asc, final Callback<LiveData<List<Friend>>> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.listenerAllFriendOrderByOrderNamePinYinDesc(application, asc, callback);
            }
        });
    }

    public static void syncFriendsList(final Context application, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.syncFriendsList(application, callback);
            }
        });
    }

    /**
     * The edited Friend goes to the worker, and the result comes back as a Friend through
     * callback, never as a return value.
     */
    public static void editFriendRemarkName(final Context application, final Friend friend, final Callback<Friend> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.editFriendRemarkName(application, friend, callback);
            }
        });
    }

    public static void syncOfflineInfo(final Context application, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.syncOfflineInfo(application, callback);
            }
        });
    }

    /**
     * From here on, each handler takes only the incoming Userinfo message, with no Context or
     * Callback, and queues it for FriendWorker. The message object itself is passed to the
     * handler's thread as a reference.
     */
    public static void responseApplyAddFriendNTFACK(final Userinfo.UserInfoAddBuddyNtf userInfoAddBuddyNtf) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.responseApplyAddFriendNTFACK(userInfoAddBuddyNtf);
            }
        });
    }

    public static void responseApplyAddFriendResultNTFACK(final Userinfo.UserInfoAddBuddyResultNtf userInfoAddBuddyResultNtf) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.responseApplyAddFriendResultNTFACK(userInfoAddBuddyResultNtf);
            }
        });
    }

    public static void beDeleteNTFByFriend(final Userinfo.UserInfoBeDeletedNtf userInfoBeDeletedNtf) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.beDeleteNTFByFriend(userInfoBeDeletedNtf);
            }
        });
    }

    public static void changeFriendStatusNTF(final Userinfo.UserInfoBuddyStatusNtf userInfoBuddyStatusNtf) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.changeFriendStatusNTF(userInfoBuddyStatusNtf);
            }
        });
    }

    public static void offlineMsgsNtfByBuddy(final Userinfo.UserInfoOfflineMsgsNtf userInfoOfflineMsgsNtf) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.offlineMsgsNtfByBuddy(userInfoOfflineMsgsNtf);
            }
        });
    }

    public static void UserInfoUpdateMarkNameNtf(final Userinfo.UserInfoUpdateMarkNameNtf userInfoUpdateMarkNameNtf) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendWorker.UserInfoUpdateMarkNameNtf(userInfoUpdateMarkNameNtf);
            }
        });
    }

}
