package com.sybero.pbd_common.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Where a downloaded or sent attachment is kept on this device: a remote url, the module it
 * belongs to and the local file.
 */
@Entity(tableName = "app_attach_cache", indices = {@Index(value = {"module", "url"})})
public class AppAttachCache {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private long id;

    @ColumnInfo(name = "module")
    private String module;

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "cache_url")
    private String cacheUrl;

    /**
     * 1 once the local file is known to be gone.
     */
    @ColumnInfo(name = "is_invalid")
    private int isInvalid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCacheUrl() {
        return cacheUrl;
    }

    public void setCacheUrl(String cacheUrl) {
        this.cacheUrl = cacheUrl;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }
}
