/*
 * Holds one row of the app_track table as a plain Room entity: each field is a private column with
 * a getter and setter, and Room reads and writes rows through those accessors. The primitive
 * fields become NOT NULL INTEGER columns, while the String fields are nullable TEXT columns, so a
 * record can be stored with any of its text parts left unset.
 */
package com.sybero.pbd_common.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recorded page visit or button tap, kept until it is uploaded.
 */
@Entity(tableName = "app_track")
public class AppTrack {

    /**
     * Room assigns the key on insert when this is left at 0, so a new record needs no id set
     * before it is saved.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private long id;

    @ColumnInfo(name = "module_tag")
    private String moduleTag;

    /**
     * Stored as a plain int with no range check here; the code that builds the record decides what
     * each value means.
     */
    @ColumnInfo(name = "track_type")
    private int trackType;

    @ColumnInfo(name = "user_name")
    private String userName;

    @ColumnInfo(name = "user_type")
    private String userType;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "cur_class")
    private String curClass;

    @ColumnInfo(name = "pre_class")
    private String preClass;

    @ColumnInfo(name = "button_name")
    private String buttonName;

    @ColumnInfo(name = "ip")
    private String ip;

    /**
     * Nothing here ties the two times together, so the out time is not kept at or after the in
     * time, and both stay 0 if never set.
     */
    @ColumnInfo(name = "time_in_stamp")
    private long timeInStamp;

    @ColumnInfo(name = "time_out_stamp")
    private long timeOutStamp;

    /**
     * JSON object whose top-level entries are added to the record when it is uploaded.
     */
    @ColumnInfo(name = "user_extra_info")
    private String userExtraInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getModuleTag() {
        return moduleTag;
    }

    public void setModuleTag(String moduleTag) {
        this.moduleTag = moduleTag;
    }

    public int getTrackType() {
        return trackType;
    }

    public void setTrackType(int trackType) {
        this.trackType = trackType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCurClass() {
        return curClass;
    }

    public void setCurClass(String curClass) {
        this.curClass = curClass;
    }

    public String getPreClass() {
        return preClass;
    }

    public void setPreClass(String preClass) {
        this.preClass = preClass;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public long getTimeInStamp() {
        return timeInStamp;
    }

    public void setTimeInStamp(long timeInStamp) {
        this.timeInStamp = timeInStamp;
    }

    public long getTimeOutStamp() {
        return timeOutStamp;
    }

    public void setTimeOutStamp(long timeOutStamp) {
        this.timeOutStamp = timeOutStamp;
    }

    public String getUserExtraInfo() {
        return userExtraInfo;
    }

    public void setUserExtraInfo(String userExtraInfo) {
        this.userExtraInfo = userExtraInfo;
    }

    /**
     * Prints only the id, module tag, type, current class and button name; the user fields, title,
     * previous class, ip, both times and the extra info never appear in the text.
     */
    @Override
    public String toString() {
        return "AppTrack{id=" + id + ", moduleTag='" + moduleTag + "', trackType=" + trackType
                + ", curClass='" + curClass + "', buttonName='" + buttonName + "'}";
    }
}
