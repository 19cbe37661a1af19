/*
 * Tracks one file transfer: its identity, its remote and local locations, its size, and how far
 * the download has got. All members are plain fields with getters and setters, so callers update
 * progress by writing downLoadLength, downNumber and timeShow as data arrives.
 */
package com.telrenix.repository.entity;

import java.io.Serializable;

public class IMFileDownLoadBean implements Serializable {

    /**
     * fileLength and downLoadLength are both byte counts, so progress is their ratio. With
     * fileLength 8192 and downLoadLength 2048, a quarter of the file has arrived; a fileLength of
     * 0 leaves that ratio undefined.
     */
    private long fileLength;    //文件大小,单位b
    private long fileId;    //资源编号
    private String fileName;    //用户文件名称
    /**
     * Display text kept apart from fileLength; nothing recomputes it when the length changes, so
     * both must be set together.
     */
    private String fileMemory;    //文件大小显示文本
    private String fileUrl;    //下载地址
    private String fileLocal;    //本地地址
    private String fileLocalName;    //本地地址相对手机存储文件夹名称
    private String fileType;    //文件类型
    private int queue;		//本地队列
    private int fileRoomChoose;		//文件存储屋，用以区分上传类型
    /**
     * Holds only one time stamp, so measuring speed needs the caller to compare it with the next
     * sample's time and with how much downLoadLength grew in between.
     */
    private long timeShow;		//下载时间，用以判断下载速度 当前下载时间
    private int downNumber;    //下载的数量
    private long downLoadLength;    //已下载的长度



    public int getDownNumber() {
        return downNumber;
    }

    public void setDownNumber(int downNumber) {
        this.downNumber = downNumber;
    }

    public long getTimeShow() {
        return timeShow;
    }

    public void setTimeShow(long timeShow) {
        this.timeShow = timeShow;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileMemory() {
        return fileMemory;
    }

    public void setFileMemory(String fileMemory) {
        this.fileMemory = fileMemory;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileLocal() {
        return fileLocal;
    }

    public void setFileLocal(String fileLocal) {
        this.fileLocal = fileLocal;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getFileRoomChoose() {
        return fileRoomChoose;
    }

    public void setFileRoomChoose(int fileRoomChoose) {
        this.fileRoomChoose = fileRoomChoose;
    }

    public String getFileLocalName() {
        return fileLocalName;
    }

    public void setFileLocalName(String fileLocalName) {
        this.fileLocalName = fileLocalName;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public int getQueue() {
        return queue;
    }

    public void setQueue(int queue) {
        this.queue = queue;
    }

    public long getDownLoadLength() {
        return downLoadLength;
    }

    public void setDownLoadLength(long downLoadLength) {
        this.downLoadLength = downLoadLength;
    }
}
