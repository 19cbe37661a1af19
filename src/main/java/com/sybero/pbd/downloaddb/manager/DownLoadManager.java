/*
 * Manages the download queue table, where each row's queue value marks it as downloading (1),
 * waiting (0) or paused (-1). A scheduler reads the current task with getOnStartDownloadManage,
 * picks the next waiting task with getInQueueDownloadManage, and moves rows between states with
 * updateDownLoadType or changeAllList. The queue lookups sort by ascending id, so the lowest-id
 * row wins. Progress figures are stored apart from the state through
 * updateVideoLengthAndDownloadLengthObject.
 */
package com.sybero.pbd.downloaddb.manager;

import android.content.Context;

import com.sybero.pbd.downloaddb.DaoHelper;
import com.sybero.pbd.downloaddb.bean.DownLoadBean;
import com.sybero.pbd.downloaddb.bean.DownLoadBeanDao;

import java.util.List;

/**
 * 下载队列表的操作。queue：1 正在下载，0 排队等待，-1 暂停
 */
public class DownLoadManager extends DaoHelper<DownLoadBean> {

    public DownLoadManager(Context context) {
        super(context);
    }

    /**
     * All the queries below go through this one accessor, so they share the same DAO from the
     * inherited session.
     */
    private DownLoadBeanDao dao() {
        return daoSession.getDownLoadBeanDao();
    }

    public long insertDownLoadBean(DownLoadBean bean) {
        return insertObject(bean);
    }

    public DownLoadBean QueryById(long id) {
        return dao().load(id);
    }

    public void deleteById(Long id) {
        // A null id is ignored rather than passed to deleteByKey.
        if (id != null) {
            dao().deleteByKey(id);
        }
    }

    /**
     * 全部列表
     */
    public List<DownLoadBean> serarchAll() {
        return dao().queryBuilder().orderAsc(DownLoadBeanDao.Properties.Id).list();
    }

    public List<DownLoadBean> getByClassId(String classId) {
        return dao().queryBuilder()
                .where(DownLoadBeanDao.Properties.ClassId.eq(classId))
                .orderAsc(DownLoadBeanDao.Properties.Id)
                .list();
    }

    public DownLoadBean getByVideoId(String videoId) {
        List<DownLoadBean> list = dao().queryBuilder()
                .where(DownLoadBeanDao.Properties.VideoId.eq(videoId))
                .list();
        // If several rows share the videoId, only the first one returned counts; no match gives
        // null.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 该视频是否已在下载列表中
     */
    public boolean isVideoHasDownload(String videoId) {
        return getByVideoId(videoId) != null;
    }

    /**
     * 正在下载的任务，没有则为 null
     */
    public DownLoadBean getOnStartDownloadManage() {
        // Nothing here stops several rows from holding queue 1; if they do, the one with the
        // lowest id is returned.
        return firstByQueue(1);
    }

    /**
     * 排在最前面的等待任务，没有则为 null
     */
    public DownLoadBean getInQueueDownloadManage() {
        return firstByQueue(0);
    }

    private DownLoadBean firstByQueue(int queue) {
        // limit(1) fetches a single row. For example, waiting rows with ids 4 and 7 return the row
        // with id 4.
        List<DownLoadBean> list = dao().queryBuilder()
                .where(DownLoadBeanDao.Properties.Queue.eq(queue))
                .orderAsc(DownLoadBeanDao.Properties.Id)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void updateDownLoadType(Long id, int queue) {
        // A null id, or an id with no row, turns the whole update into a no-op.
        DownLoadBean bean = id == null ? null : dao().load(id);
        if (bean != null) {
            bean.setQueue(queue);
            updateObject(bean);
        }
    }

    /**
     * 全部任务改为同一状态（全部开始 0 / 全部暂停 -1）
     */
    public void changeAllList(int queue) {
        // Every row is loaded, changed in memory and then written back in one batch call, so the
        // cost grows with the table size; an empty table writes an empty list.
        List<DownLoadBean> list = serarchAll();
        for (DownLoadBean bean : list) {
            bean.setQueue(queue);
        }
        updateMultObject(list);
    }

    /**
     * 停下某个任务（如取消下载）
     */
    public void changeAllList(Long id, int queue) {
        // Despite sharing a name with the bulk overload, this changes only the single row with
        // this id.
        updateDownLoadType(id, queue);
    }

    public void updateVideoLengthAndDownloadLengthObject(long id, long videoLength, long downLoadLength) {
        // Both lengths are replaced, not added to, so callers pass running totals; an id with no
        // row is skipped.
        DownLoadBean bean = dao().load(id);
        if (bean != null) {
            bean.setVideoLength(videoLength);
            bean.setDownLoadLength(downLoadLength);
            updateObject(bean);
        }
    }
}
