/*
 * Keeps one process-wide instance that lazily opens the download database and caches its session.
 * getDaoSession and closeDataBase are synchronized, so a close and a reopen cannot interleave. A
 * call to getDaoSession after closeDataBase opens the database again.
 */
package com.sybero.pbd.downloaddb;

import android.content.Context;

import com.sybero.pbd.downloaddb.bean.DaoMaster;
import com.sybero.pbd.downloaddb.bean.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 下载数据库（greenDAO）的唯一入口：打开数据库、提供 DaoSession、关闭数据库。
 */
public class DaoManager {
    private static final String DB_NAME = "pbd_download.db";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built manager to other
     * threads.
     */
    private static volatile DaoManager manager;

    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    public synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            // Using the application context keeps the helper from holding on to an activity.
            helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoMaster = new DaoMaster(helper.getWritableDb());
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * 是否在日志中打印 SQL 语句和参数
     */
    public void setDebug(boolean debug) {
        // These are static flags, so they switch SQL logging for every query builder in the
        // process, not just for this database.
        QueryBuilder.LOG_SQL = debug;
        QueryBuilder.LOG_VALUES = debug;
    }

    public synchronized void closeDataBase() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        daoMaster = null;
    }
}
