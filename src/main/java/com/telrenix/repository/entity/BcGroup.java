/*
 * Serializable group record whose name setter also fills its search fields. Setting the name
 * derives nameForSearch and orderNamePinYin through EntityHelper, and setting nameForSearch in
 * turn derives namePinYinForSearch through Cn2Spell.getPinYin. Later calls to the derived setters
 * overwrite those values until the name is set again.
 */
package com.telrenix.repository.entity;

import com.telrenix.service.util.EntityHelper;
import com.telrenix.tool.Cn2Spell;

import java.io.Serializable;

public class BcGroup implements Serializable {

    //bcgroupId
    private String bcGroupId;

    //bcgroup创建或者owner的id
    private String bcGroupOwnerId;

    //bc名称
    private String bcGroupName;

    /**
     * Filled by setBcGroupName from the name; a direct set lasts only until the next name change.
     */
    private String nameForSearch;

    //名称拼音的搜索字段
    private String namePinYinForSearch;

    /**
     * Sort key derived from the name in setBcGroupName, kept apart from the two search fields.
     */
    private String orderNamePinYin;

    //bc类型
    private int bcGroupType;

    private String bcGroupIconUrl;

    //广播群成员个数
    private int bcGroupMemberCount;

    private long serverTime;

    private long localTime;

    private int isInvalid;

    private String remark;

    private String extraInfo;

    public String getBcGroupId() {
        return bcGroupId;
    }

    public void setBcGroupId(String bcGroupId) {
        this.bcGroupId = bcGroupId;
    }

    public String getBcGroupOwnerId() {
        return bcGroupOwnerId;
    }

    public void setBcGroupOwnerId(String bcGroupOwnerId) {
        this.bcGroupOwnerId = bcGroupOwnerId;
    }

    public String getBcGroupName() {
        return bcGroupName;
    }

    /**
     * Stores the name first because both helper calls read it back through getBcGroupName. Calling
     * them before the assignment would derive the fields from the old name.
     */
    public void setBcGroupName(String bcGroupName) {
        this.bcGroupName = bcGroupName;
        this.setNameForSearch(EntityHelper.getNameForSearch(this.getBcGroupName()));
        this.setOrderNamePinYin(EntityHelper.getOrderNamePinYin(this.getBcGroupName()));
    }

    public String getNameForSearch() {
        return nameForSearch;
    }

    /**
     * Also recomputes namePinYinForSearch, so a value given to setNamePinYinForSearch before this
     * call is lost; set it afterwards if it must differ.
     */
    public void setNameForSearch(String nameForSearch) {
        this.nameForSearch = nameForSearch;
        this.setNamePinYinForSearch(Cn2Spell.getPinYin(nameForSearch));
    }

    public String getNamePinYinForSearch() {
        return namePinYinForSearch;
    }

    public void setNamePinYinForSearch(String namePinYinForSearch) {
        // Plain assignment; within this class only setNameForSearch writes it besides this setter.
        this.namePinYinForSearch = namePinYinForSearch;
    }

    public String getOrderNamePinYin() {
        return orderNamePinYin;
    }

    public void setOrderNamePinYin(String orderNamePinYin) {
        this.orderNamePinYin = orderNamePinYin;
    }

    public int getBcGroupType() {
        return bcGroupType;
    }

    public void setBcGroupType(int bcGroupType) {
        this.bcGroupType = bcGroupType;
    }

    public String getBcGroupIconUrl() {
        return bcGroupIconUrl;
    }

    public void setBcGroupIconUrl(String bcGroupIconUrl) {
        this.bcGroupIconUrl = bcGroupIconUrl;
    }

    public int getBcGroupMemberCount() {
        return bcGroupMemberCount;
    }

    public void setBcGroupMemberCount(int bcGroupMemberCount) {
        this.bcGroupMemberCount = bcGroupMemberCount;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
