/*
 * In-process event bus: components register an Observer, and notifyAllObserver fans an int event
 * code out to all of them on the main thread. The observers live in one static LinkedHashSet, so
 * dispatch follows registration order and registering the same observer twice keeps a single
 * entry. Every read or change of the set is synchronized on the set itself, and clear drops all
 * observers at once.
 */
package com.telrenix.service.business;

import android.os.Handler;
import android.os.Looper;

import com.sybero.sybero_utils.util.LogUtils;

import java.util.LinkedHashSet;

/**
 * 各种Waiter通知，非跨进程，内部通信
 */
public class WaiterNotifyManager {
    private final static String TAG = LogUtils.makeLogTag(WaiterNotifyManager.class);

    /**
     * Friend events use 1xx codes and group events 2xx; observers receive these values unchanged
     * as eventType.
     */
    public static final int EVENT_TYPE_AGREE_BY_FRIEND = 101;//被好友同意
    public static final int EVENT_TYPE_DELETE_BY_FRIEND = 102;//被好友删除

    public static final int EVENT_TYPE_KICK_FROM_GROUP = 201;//被踢出群
    public static final int EVENT_TYPE_INVITED_TO_GROUP = 202;//被邀请入群
    public static final int EVENT_TYPE_BECOME_GROUP_MASTER = 203;//变为群主
    public static final int EVENT_TYPE_TRANSFER_MASTER = 204;//转让群主

    public interface Observer{
        void onEvent(int eventType);
    }

    /**
     * The field is never reassigned after initialization, so every method locks the same object;
     * an observer stays reachable from here until it is unregistered or clear is called.
     */
    private static volatile LinkedHashSet<Observer> mObservers = new LinkedHashSet<>();

    public static void registerObserver(Observer observer){
        synchronized (mObservers){
            LogUtils.LOGD(TAG,"registerObserver observer:"+observer+", before register mObservers.size():"+mObservers.size());
            mObservers.add(observer);
        }
    }
    public static void unRegisterObserver(Observer observer){
        synchronized (mObservers){
            LogUtils.LOGD(TAG,"unRegisterObserver observer:"+observer+", before unRegister mObservers.size():"+mObservers.size());
            mObservers.remove(observer);
        }
    }

    /**
     * Bound to the main looper, so onEvent runs on the UI thread whichever thread calls
     * notifyAllObserver.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    public static void notifyAllObserver(final int eventType){
        // Posting means the call returns before any observer runs; because the snapshot is taken
        // inside run, an observer registered after the post but before the task runs still
        // receives the event.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Observers run on a copy of the set taken under the lock, so registering or
                // unregistering from inside onEvent does not affect this dispatch. Other threads'
                // register calls do not wait for observers to run.
                Observer[] snapshot;
                synchronized (mObservers){
                    LogUtils.LOGD(TAG,"notifyAllObserver eventType:"+eventType+",mObservers.size():"+mObservers.size());
                    snapshot = mObservers.toArray(new Observer[0]);
                }
                for(Observer observer:snapshot){
                    LogUtils.LOGD(TAG,"notifyObserver eventType:"+eventType+",observer:"+observer);
                    observer.onEvent(eventType);
                }
            }
        });

    }
    public static void clear(){
        synchronized (mObservers){
            mObservers.clear();
        }
    }
}
