/*
 * Reports download progress through a chain of constructors, each filling in a default and ending
 * in the four-argument one. For example, new APKDownloadEvent(w, 10) yields progress 0 and a null
 * path, and the three-argument form leaves path null.
 */
package com.sybero.pbd.entity.event;

import com.sybero.sybero_http.event.BaseHttpEvent;

/**
 * 安装包下载进度：stateCode 10 开始，11 进度，12 完成（path 为文件路径），13 失败
 */
public class APKDownloadEvent extends BaseHttpEvent {
    private int progress;
    private String path;

    public APKDownloadEvent(int what, int stateCode) {
        this(what, stateCode, 0);
    }

    public APKDownloadEvent(int what, int stateCode, int progress) {
        this(what, stateCode, progress, null);
    }

    public APKDownloadEvent(int what, int stateCode, int progress, String path) {
        super(what, stateCode);
        this.progress = progress;
        this.path = path;
    }

    public int getProgress() {
        return progress;
    }

    public String getPath() {
        return path;
    }
}
