/*
 * Entry points for operation records that delegate to OperateRecordWorker. The two listener
 * methods and the count method call the worker directly on the caller's thread and report through
 * the Callback. Every other method, covering read marking, friend and group sync, deletion and the
 * two notification handlers, posts a Runnable to the shared handler from
 * WorkerHelper.getWorkerHandler() and returns at once, so the worker call runs later on that
 * handler's thread. Tasks posted to the same handler run in the order they were posted, so a sync
 * posted before a delete finishes first.
 */
package com.telrenix.service.business;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.service.worker.OperateRecordWorker;
import com.telrenix.service.worker.WorkerHelper;

import java.util.List;

import pr.pim.group.Group;
import pr.pim.userinfo.Userinfo;

public class OperateRecordWaiter {
    private final static String TAG = LogUtils.makeLogTag(OperateRecordWaiter.class);
    /**
     * Not posted to the worker handler, unlike the write methods below; the callback is handed a
     * LiveData of the record list for the caller to observe.
     */
    public static void listenerOperateRecordList(Context application, Callback<LiveData<List<OperateRecord>>> callback){
        OperateRecordWorker.listenerOperateRecordList(application,callback);
    }
    public static void listenerTotalUnReadRecordCount(Context application, Callback<LiveData<Integer>> callback){
        OperateRecordWorker.listenerTotalUnReadRecordCount(application,callback);
    }
    /**
     * One-shot value rather than a LiveData, also fetched on the caller's thread.
     */
    public static void getTotalUnReadRecordCount(Context application, Callback<Integer> callback){
        OperateRecordWorker.getTotalUnReadRecordCount(application,callback);
    }

    /**
     * Parameters are final so the anonymous Runnable can capture them; the list is read only when
     * the task runs, so changes the caller makes to it before then reach the worker.
     */
    public static void updateOperateRecordListRead(final Context application,
                                                   final List<Integer> recordIdList,
                                                   final Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                OperateRecordWorker.updateOperateRecordListRead(application,recordIdList,callback);
            }
        });
    }
    /**
     * The callback is invoked by the worker, on whatever thread it chooses, not by this method,
     * which has already returned.
     */
    public static void syncFriendOperateList(final Context application,
                                             final Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                OperateRecordWorker.syncFriendOperateList(application,callback);
            }
        });
    }
    public static void syncGroupOperateList(final Context application,
                                             final Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                OperateRecordWorker.syncGroupOperateList(application,callback);
            }
        });
    }
    public static void delOperateMsg(final Context application,
                                     final String offlineOpId,
                                     final Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                OperateRecordWorker.delOperateMsg(application, offlineOpId, callback);
            }
        });

    }
    public static void delFriendsOperateMsg(final Context application,
                                            final OperateRecord operateRecord,
                                            final Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                OperateRecordWorker.delFriendsOperateMsg(application, operateRecord, callback);
            }
        });

    }

    /**
     * Server notification handling goes through the same handler, so it is applied after any sync
     * or delete posted earlier.
     */
    public static void UserInfoDelAddBuddyRecordNtf(final Userinfo.UserInfoDelAddBuddyRecordNtf userInfoDelAddBuddyRecordNtf){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                OperateRecordWorker.UserInfoDelAddBuddyRecordNtf(userInfoDelAddBuddyRecordNtf);
            }
        });

    }
    /**
     * Same posting pattern as the buddy-record notification above, for group operation deletions.
     */
    public static void GroupOperateDelNtf(final Group.GroupOperateDelNtf groupOperateDelNtf){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                OperateRecordWorker.GroupOperateDelNtf(groupOperateDelNtf);
            }
        });

    }
}
