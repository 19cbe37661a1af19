/*
 * Entry points for the recent-conversation list that delegate to RecentInfoWorker. Unread counts,
 * searches and the list listener run on the caller's thread and report through the Callback.
 * Deletes and syncs are posted to WorkerHelper's shared handler and run later in posting order,
 * interleaved with tasks the other waiters post there. The six search methods differ only in which
 * worker search they call and in the third argument they pass: -1 for the plain variants, 1 for
 * the friend variants and 2 for the group variants.
 */
package com.telrenix.service.business;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.telrenix.model.Callback;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.service.worker.RecentInfoWorker;
import com.telrenix.service.worker.WorkerHelper;

import java.util.List;

public class RecentInfoWaiter {

    /**
     * The LiveData handed to the callback is what keeps the count current; this method itself only
     * forwards the request once.
     */
    public static void listenerTotalUnReadChatCount(Context application, Callback<LiveData<Integer>> callback) {
        RecentInfoWorker.listenerTotalUnReadChatCount(application, callback);
    }

    public static void getTotalUnReadChatCount(Context application, Callback<Integer> callback) {
        RecentInfoWorker.getTotalUnReadChatCount(application, callback);
    }


    /**
     * Passes -1 as the third argument; searchFriendRecentInfoByName passes 1 and
     * searchGroupRecentInfoByName passes 2 to this same worker method, and the worker decides what
     * each value selects.
     */
    public static void searchRecentInfoByKey(Context application, String key, Callback<List<RecentInfo>> callback) {
        RecentInfoWorker.searchRecentInfoByKey(application, key, -1, callback);
    }

    /**
     * Same -1 argument but routed to searchRecentInfoByKeyNullForAll; how a null key is treated
     * there is decided by the worker.
     */
    public static void searchRecentInfoByKeyNullForAll(Context application, String key, Callback<List<RecentInfo>> callback) {
        RecentInfoWorker.searchRecentInfoByKeyNullForAll(application, key, -1, callback);
    }

    public static void searchFriendRecentInfoByName(Context application, String key, Callback<List<RecentInfo>> callback) {
        RecentInfoWorker.searchRecentInfoByKey(application, key, 1, callback);
    }

    public static void searchFriendRecentInfoByNameNullForAll(Context application, String key, Callback<List<RecentInfo>> callback) {
        RecentInfoWorker.searchRecentInfoByKeyNullForAll(application, key, 1, callback);
    }

    public static void searchGroupRecentInfoByName(Context application, String key, Callback<List<RecentInfo>> callback) {
        RecentInfoWorker.searchRecentInfoByKey(application, key, 2, callback);
    }

    public static void searchGroupRecentInfoByNameNullForAll(Context application, String key, Callback<List<RecentInfo>> callback) {
        RecentInfoWorker.searchRecentInfoByKeyNullForAll(application, key, 2, callback);
    }



    public static void listenerRecentInfoList(Context application, Callback<LiveData<List<RecentInfo>>> callback){
        RecentInfoWorker.listenerRecentInfoList(application,callback);

    }
    /**
     * Posted rather than run inline, so the call returns before the row is deleted and any later
     * read on the caller's thread may still see it until the callback fires.
     */
    public static void deleteRecentInfo(final Context application, final RecentInfo recentInfo,
                                        final Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                RecentInfoWorker.deleteRecentInfo(application,recentInfo,callback);
            }
        });

    }
    /**
     * Deletes by friend id instead of by RecentInfo object; queued on the same handler as
     * deleteRecentInfo, so their relative order follows posting order.
     */
    public static void deleteRecentFriend(final Context application, final String friendId,
                                          final Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                RecentInfoWorker.deleteRecentFriend(application,friendId,callback);
            }
        });

    }
    /**
     * Group and chat syncs are separate tasks; calling both queues two runs that execute one after
     * the other.
     */
    public static void syncRecentGroupList(final Context application,
                                           final Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                RecentInfoWorker.syncRecentGroupList(application,callback);
            }
        });

    }
    public static void syncRecentChatList(final Context application,
                                           final Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                RecentInfoWorker.syncRecentChatList(application,callback);
            }
        });

    }
}
