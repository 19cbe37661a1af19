package com.sybero.pbd.downloaddb.bean;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 下载完成的视频，属于 fatherClassId 对应的课程（ClassNameBean，其本地图片即视频封面）
 */
@Entity
public class VideoDownLoadBean {
    @Id(autoincrement = true)
    private Long id;
    private long fatherClassId;
    @ToOne(joinProperty = "fatherClassId")
    private ClassNameBean picture;
    private String videoId;
    private String videoType;
    private String videoName;
    private String videoLocal;
    private String videoLength;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient VideoDownLoadBeanDao myDao;

    @Generated
    private transient Long picture__resolvedKey;

    @Generated
    public VideoDownLoadBean(Long id, long fatherClassId, String videoId, String videoType,
            String videoName, String videoLocal, String videoLength) {
        this.id = id;
        this.fatherClassId = fatherClassId;
        this.videoId = videoId;
        this.videoType = videoType;
        this.videoName = videoName;
        this.videoLocal = videoLocal;
        this.videoLength = videoLength;
    }

    @Generated
    public VideoDownLoadBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getFatherClassId() {
        return this.fatherClassId;
    }

    public void setFatherClassId(long fatherClassId) {
        this.fatherClassId = fatherClassId;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoName() {
        return this.videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoLocal() {
        return this.videoLocal;
    }

    public void setVideoLocal(String videoLocal) {
        this.videoLocal = videoLocal;
    }

    public String getVideoLength() {
        return this.videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    /** To-one relationship, resolved on first access. */
    @Generated
    public ClassNameBean getPicture() {
        long __key = this.fatherClassId;
        if (picture__resolvedKey == null || !picture__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ClassNameBeanDao targetDao = daoSession.getClassNameBeanDao();
            ClassNameBean pictureNew = targetDao.load(__key);
            synchronized (this) {
                picture = pictureNew;
                picture__resolvedKey = __key;
            }
        }
        return picture;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getVideoDownLoadBeanDao() : null;
    }
}
