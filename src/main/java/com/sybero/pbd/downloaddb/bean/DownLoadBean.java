package com.sybero.pbd.downloaddb.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

import java.io.Serializable;

/**
 * 下载队列中的一个视频：queue 为 1 正在下载，0 排队，-1 暂停
 */
@Entity
public class DownLoadBean implements Serializable {
    private static final long serialVersionUID = 1L;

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
    @NotNull
    private String videoId;
    @NotNull
    private String videoType;
    @NotNull
    private String videoName;
    @NotNull
    private String videoUrl;
    private int videoRoomChoose;
    private String videoLocal;
    private long videoLength;
    private long downLoadLength;
    private int queue;

    @Generated
    public DownLoadBean(Long id, @NotNull String classId, @NotNull String className, @NotNull String classTeacher, String classDesc, String classStartDate, String classEndDate, @NotNull String imgUrl, @NotNull String imgLocal, @NotNull String videoId, @NotNull String videoType, @NotNull String videoName, @NotNull String videoUrl, int videoRoomChoose, String videoLocal, long videoLength, long downLoadLength, int queue) {
        this.id = id;
        this.classId = classId;
        this.className = className;
        this.classTeacher = classTeacher;
        this.classDesc = classDesc;
        this.classStartDate = classStartDate;
        this.classEndDate = classEndDate;
        this.imgUrl = imgUrl;
        this.imgLocal = imgLocal;
        this.videoId = videoId;
        this.videoType = videoType;
        this.videoName = videoName;
        this.videoUrl = videoUrl;
        this.videoRoomChoose = videoRoomChoose;
        this.videoLocal = videoLocal;
        this.videoLength = videoLength;
        this.downLoadLength = downLoadLength;
        this.queue = queue;
    }

    @Generated
    public DownLoadBean() {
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

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getVideoRoomChoose() {
        return this.videoRoomChoose;
    }

    public void setVideoRoomChoose(int videoRoomChoose) {
        this.videoRoomChoose = videoRoomChoose;
    }

    public String getVideoLocal() {
        return this.videoLocal;
    }

    public void setVideoLocal(String videoLocal) {
        this.videoLocal = videoLocal;
    }

    public long getVideoLength() {
        return this.videoLength;
    }

    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }

    public long getDownLoadLength() {
        return this.downLoadLength;
    }

    public void setDownLoadLength(long downLoadLength) {
        this.downLoadLength = downLoadLength;
    }

    public int getQueue() {
        return this.queue;
    }

    public void setQueue(int queue) {
        this.queue = queue;
    }
}
