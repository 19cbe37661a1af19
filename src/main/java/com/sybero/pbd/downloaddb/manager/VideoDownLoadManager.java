/*
 * Reads the finished-download table, where each video row points to its course row through
 * FatherClassId. Courses are matched by the ClassNameBean row id, not by classId. A video counts
 * as downloaded when any row carries its videoId.
 */
package com.sybero.pbd.downloaddb.manager;

import android.content.Context;

import com.sybero.pbd.downloaddb.DaoHelper;
import com.sybero.pbd.downloaddb.bean.VideoDownLoadBean;
import com.sybero.pbd.downloaddb.bean.VideoDownLoadBeanDao;

import java.util.List;

/**
 * 已下载视频表的操作
 */
public class VideoDownLoadManager extends DaoHelper<VideoDownLoadBean> {

    public VideoDownLoadManager(Context context) {
        super(context);
    }

    /**
     * 某门课程下已下载的视频
     */
    public List<VideoDownLoadBean> getByClassNameBeanId(Long classNameBeanId) {
        // Sorting by ascending id keeps the list in the same order from one call to the next.
        return daoSession.getVideoDownLoadBeanDao().queryBuilder()
                .where(VideoDownLoadBeanDao.Properties.FatherClassId.eq(classNameBeanId))
                .orderAsc(VideoDownLoadBeanDao.Properties.Id)
                .list();
    }

    public long getCountByClassNameBeanId(Long classNameBeanId) {
        // count() asks the database for the number without loading any rows, yet it gives the same
        // figure as the size of getByClassNameBeanId's list.
        return daoSession.getVideoDownLoadBeanDao().queryBuilder()
                .where(VideoDownLoadBeanDao.Properties.FatherClassId.eq(classNameBeanId))
                .count();
    }

    public VideoDownLoadBean getByVideoId(String videoId) {
        List<VideoDownLoadBean> list = daoSession.getVideoDownLoadBeanDao().queryBuilder()
                .where(VideoDownLoadBeanDao.Properties.VideoId.eq(videoId))
                .list();
        // If several rows share the videoId, only the first one returned counts; no match gives
        // null.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 该视频是否已下载完成
     */
    public boolean isByVideoId(String videoId) {
        return getByVideoId(videoId) != null;
    }
}
