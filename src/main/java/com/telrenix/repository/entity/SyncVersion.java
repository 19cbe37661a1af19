package com.telrenix.repository.entity;

import java.io.Serializable;

/**
 * Last synchronised version per relate type (and relate id), one row of im_sync_version.
 */
public class SyncVersion implements Serializable {

    private long id;
    private String relateId;
    private int relateType;
    private int versionCode;
    private long syncTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRelateId() {
        return relateId;
    }

    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    public int getRelateType() {
        return relateType;
    }

    public void setRelateType(int relateType) {
        this.relateType = relateType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public long getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }
}
