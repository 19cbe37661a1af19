/*
 * Serializable member record of a broadcast group whose search and sort fields are derived from
 * two names. setRemarkName passes remarkName and name to EntityHelper to fill nameForSearch and
 * orderNamePinYin. setNameForSearch then fills namePinYinForSearch through Cn2Spell.getPinYin.
 * setName recomputes nothing, so name has to be set before remarkName for the derived fields to
 * use it.
 */
package com.telrenix.repository.entity;

import com.telrenix.service.util.EntityHelper;
import com.telrenix.tool.Cn2Spell;

import java.io.Serializable;

public class BcGroupMember implements Serializable {
    /**
     * Numeric row id, kept apart from the string member id.
     */
    private long id;

    private String bcMemberId;

    private int bcMemberType;

    private String name;

    private String remarkName;

    /**
     * Filled by setRemarkName from remarkName and name together; a direct set lasts until the next
     * setRemarkName.
     */
    private String nameForSearch;

    //名称拼音的搜索字段
    private String namePinYinForSearch;

    /**
     * Sort key computed in setRemarkName from the same two names as the search field.
     */
    private String orderNamePinYin;

    //广播群id
    private String bcGroupId;

    //签名
    private String signature;

    //在线状态
    private int onLineStatus;

    //头像
    private String iconUrl;

    private long serverTime;

    private int isInvalid;

    private String extraInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBcMemberId() {
        return bcMemberId;
    }

    public void setBcMemberId(String bcMemberId) {
        this.bcMemberId = bcMemberId;
    }

    public int getBcMemberType() {
        return bcMemberType;
    }

    public void setBcMemberType(int bcMemberType) {
        this.bcMemberType = bcMemberType;
    }

    public String getName() {
        return name;
    }

    /**
     * Changing name alone leaves the derived search and sort fields as they were; call
     * setRemarkName again afterwards to refresh them.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getRemarkName() {
        return remarkName;
    }

    /**
     * Stores remarkName before the helpers run because they read it back through the getter; name
     * is read as it stands at this moment, so a null name is passed on as null.
     */
    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
        this.setNameForSearch(EntityHelper.getNameForSearch(this.getRemarkName(), this.getName()));
        this.setOrderNamePinYin(EntityHelper.getOrderNamePinYin(this.getRemarkName(), this.getName()));
    }

    public String getNameForSearch() {
        return nameForSearch;
    }

    /**
     * Chains into namePinYinForSearch, so any earlier direct set of the pinyin field is replaced.
     */
    public void setNameForSearch(String nameForSearch) {
        this.nameForSearch = nameForSearch;
        this.setNamePinYinForSearch(Cn2Spell.getPinYin(nameForSearch));
    }

    public String getNamePinYinForSearch() {
        return namePinYinForSearch;
    }

    public void setNamePinYinForSearch(String namePinYinForSearch) {
        this.namePinYinForSearch = namePinYinForSearch;
    }

    public String getOrderNamePinYin() {
        return orderNamePinYin;
    }

    public void setOrderNamePinYin(String orderNamePinYin) {
        this.orderNamePinYin = orderNamePinYin;
    }

    public String getBcGroupId() {
        return bcGroupId;
    }

    public void setBcGroupId(String bcGroupId) {
        this.bcGroupId = bcGroupId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
