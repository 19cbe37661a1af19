package com.sybero.pbd.downloaddb.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;

/**
 * 已下载课程（一门课程下有多个已下载的视频）
 */
@Entity
public class ClassNameBean {
    @Id(autoincrement = true)
    private Long id;
    @NotNull
    private String classId;
    @NotNull
    private String className;
    @NotNull
    private String classTeacher;
    private String classDesc;
    private String classStartDate;
    private String classEndDate;
    @NotNull
    private String imgUrl;
    @NotNull
    private String imgLocal;

    /**
     * 该课程下已下载的视频，列表页查询后填入，不入库
     */
    @Transient
    private List<VideoDownLoadBean> videoDownLoadBeen;

    /**
     * 列表中是否展开，不入库
     */
    @Transient
    private boolean expand;

    @Generated
    public ClassNameBean(Long id, @NotNull String classId, @NotNull String className,
            @NotNull String classTeacher, String classDesc, String classStartDate,
            String classEndDate, @NotNull String imgUrl, @NotNull String imgLocal) {
        this.id = id;
        this.classId = classId;
        this.className = className;
        this.classTeacher = classTeacher;
        this.classDesc = classDesc;
        this.classStartDate = classStartDate;
        this.classEndDate = classEndDate;
        this.imgUrl = imgUrl;
        this.imgLocal = imgLocal;
    }

    @Generated
    public ClassNameBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassId() {
        return this.classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassTeacher() {
        return this.classTeacher;
    }

    public void setClassTeacher(String classTeacher) {
        this.classTeacher = classTeacher;
    }

    public String getClassDesc() {
        return this.classDesc;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }

    public String getClassStartDate() {
        return this.classStartDate;
    }

    public void setClassStartDate(String classStartDate) {
        this.classStartDate = classStartDate;
    }

    public String getClassEndDate() {
        return this.classEndDate;
    }

    public void setClassEndDate(String classEndDate) {
        this.classEndDate = classEndDate;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgLocal() {
        return this.imgLocal;
    }

    public void setImgLocal(String imgLocal) {
        this.imgLocal = imgLocal;
    }

    public List<VideoDownLoadBean> getVideoDownLoadBeen() {
        return videoDownLoadBeen;
    }

    public void setVideoDownLoadBeen(List<VideoDownLoadBean> videoDownLoadBeen) {
        this.videoDownLoadBeen = videoDownLoadBeen;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
