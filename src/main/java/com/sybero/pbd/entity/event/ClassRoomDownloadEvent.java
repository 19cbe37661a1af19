/*
 * Wraps a single int code telling listeners which download change happened; the code can be
 * changed through setWhat.
 */
package com.sybero.pbd.entity.event;

/**
 * 课程视频下载状态变化：13013 下载完成，13014 下载进度
 */
public class ClassRoomDownloadEvent {
    private int what;

    public ClassRoomDownloadEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }
}
