/*
 * Generic greenDAO wrapper that runs single-entity, batch and query operations through one
 * DaoSession. The constructor gets the DaoManager singleton, takes a session from it and sets its
 * debug flag from the build config. Most methods catch exceptions, log them and return -1, false
 * or null, or just return if they are void. getTablename and queryById do not catch.
 */
package com.sybero.pbd.downloaddb;

import android.content.Context;
import android.util.Log;

import com.sybero.pbd.BuildConfig;
import com.sybero.pbd.downloaddb.bean.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DaoHelper<T> {
    public static final String TAG = DaoHelper.class.getSimpleName();

    /**
     * Obtained once in the constructor; every operation in this class goes through it.
     */
    protected DaoSession daoSession;

    public DaoManager manager;

    public DaoHelper(Context context) {
        manager = DaoManager.getInstance();
        daoSession = manager.getDaoSession(context);
        manager.setDebug(BuildConfig.DEBUG_MODE);
    }

    /**
     * 添加数据
     *
     * @return 返回插入行的ID，如果发生异常，返回-1
     */
    public long insertObject(T object) {

        long flag;
        try {
            // insert returns the new row id. A constraint failure, such as a duplicate key, is
            // caught and becomes -1.
            flag = daoSession.insert(object);
        } catch (Exception e) {
            flag = -1;
            Log.e(TAG, e.toString());
        }
        return flag;
    }

    /**
     * 重复添加不会提示是否存在
     */
    public long insertOrReplace(T object) {
        long flag;
        try {
            // An existing row with the same key is replaced instead of causing an error, so a
            // repeated add still returns a row id.
            flag = daoSession.insertOrReplace(object);
        } catch (Exception e) {
            flag = -1;
            Log.e(TAG, e.toString());
        }
        return flag;
    }


    public boolean insertMultObject(List<T> objects) {
        boolean flag = false;

        // A null or empty list returns false without touching the database, the same value a
        // failure gives.
        if (objects == null || objects.isEmpty()) {
            return false;
        }
        AbstractDao dao;
        try {
            // The DAO is picked by the first element's runtime class, so every element must be
            // that entity type. insertOrReplaceInTx writes them all in one transaction.
            dao = daoSession.getDao(objects.get(0).getClass());
            dao.insertOrReplaceInTx(objects);
            flag = true;
        } catch (Exception e) {
            flag = false;
            Log.e(TAG, e.toString());
        }


        return flag;
    }

    public void updateObject(T object) {
        // A null object is ignored.
        if (object == null) {
            return;
        }
        try {
            // A failed update is only logged, so the caller cannot tell it failed.
            daoSession.update(object);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    public void updateMultObject(List<T> objects) {
        if (objects == null || objects.isEmpty()) {
            return;
        }
        AbstractDao dao;
        try {
            // The DAO is chosen from the first element as in insertMultObject, and the whole list
            // is updated in one transaction.
            dao = daoSession.getDao(objects.get(0).getClass());
            dao.updateInTx(objects);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    public boolean deleteAll(Class clazz) {
        boolean flag;
        try {
            // Removes every row from the table of the given entity class.
            daoSession.deleteAll(clazz);
            flag = true;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            flag = false;
        }
        return flag;
    }

    public void deleteObject(T object) {
        try {
            // Any exception here is only logged.
            daoSession.delete(object);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }


    public boolean deleteMultObject(List<T> objects) {
        boolean flag = false;
        if (objects == null || objects.isEmpty()) {
            return false;
        }
        AbstractDao dao;
        try {
            // All elements are deleted in one transaction through the DAO of the first element's
            // class.
            dao = daoSession.getDao(objects.get(0).getClass());
            dao.deleteInTx(objects);
            flag = true;
        } catch (Exception e) {
            flag = false;
            Log.e(TAG, e.toString());
        }
        return flag;
    }

    public String getTablename(Class<T> clss) {
        // Exceptions are not caught, so an unregistered class reaches the caller as an exception.
        return daoSession.getDao(clss).getTablename();
    }

    public T queryById(long id, Class<T> clss) {
        // Looks up by SQLite rowid; the result is cast to T unchecked.
        return (T) daoSession.getDao(clss).loadByRowId(id);
    }

    public List<T> queryObject(Class<T> clss, String strWhere, String... equels) {
        List<T> result = null;
        AbstractDao dao;
        try {
            dao = daoSession.getDao(clss);
            if (dao == null) {
                return null;
            }
            // queryRaw appends strWhere after its own SELECT, so it should start with WHERE. For
            // "WHERE NAME = ?" with equels "a", it matches rows where NAME is a.
            result = dao.queryRaw(strWhere, equels);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        // null means no DAO or a failure, which is different from an empty list for no matches.
        return result;
    }

    public List<T> queryAll(Class clss) {
        List<T> list = null;
        AbstractDao dao;
        try {
            dao = daoSession.getDao(clss);
            // Loads every row of the table; null only on failure.
            list = dao.loadAll();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return list;
    }

    public void CloseDataBase() {
        manager.closeDataBase();
    }


}
