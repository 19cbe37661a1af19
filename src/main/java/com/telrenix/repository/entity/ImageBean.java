package com.telrenix.repository.entity;

import java.io.Serializable;

/**
 * One picture or video on the device, as listed by PhotoUtil.
 */
public class ImageBean implements Serializable {

    private String path;
    private String name;
    private long dateAdded;
    private boolean isVideo;
    private long duration;  // 视频时长(毫秒)

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
