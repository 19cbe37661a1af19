/*
 * Serializable record for one friend, carrying profile data, a server update time, a relation type
 * and search fields derived from the names. setRemarkName hands remarkName and name to
 * EntityHelper to fill nameForSearch and orderNamePinYin. setNameForSearch in turn fills
 * namePinYinForSearch through Cn2Spell.getPinYin, so a single call refreshes all three. setName
 * recomputes nothing, so name should be set before remarkName.
 */
package com.telrenix.repository.entity;

import com.telrenix.service.util.EntityHelper;
import com.telrenix.tool.Cn2Spell;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * field changes it, and older serialized Friend objects then fail to deserialize with
 * InvalidClassException.
 */
public class Friend implements Serializable {

    private String friendId;

    private String name;

    private String signature;

    private String company;

    private String phoneNum;

    private int onLineStatus;

    /**
     * Printed by toString under the label user_relat_type, not under its field name.
     */
    private int userRelatType;

    private String iconUrl;

    private String nickname;

    // 该好友信息在服务器的updateTime
    private long serverTime;

    //验证信息
    private String validationDesc;

    //备注名字信息
    private String remarkName;

    /**
     * Derived by setRemarkName from remarkName and name; a direct set lasts until the next
     * setRemarkName.
     */
    private String nameForSearch;

    //名称拼音的搜索字段
    private String namePinYinForSearch;

    /**
     * Sort key set alongside nameForSearch in setRemarkName, from the same remarkName and name
     * pair.
     */
    private String orderNamePinYin;

    private int isInvalid;

    private String extraInfo;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getName() {
        return name;
    }

    /**
     * Does not touch the derived name fields; they keep values computed from the previous name
     * until setRemarkName runs.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public String getValidationDesc() {
        return validationDesc;
    }

    public void setValidationDesc(String validationDesc) {
        this.validationDesc = validationDesc;
    }

    public String getRemarkName() {
        return remarkName;
    }

    /**
     * Assigns remarkName first because both helpers read it back through getRemarkName, alongside
     * whatever name holds at this moment.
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
     * Also sets namePinYinForSearch, so that field follows the latest nameForSearch unless it is
     * set directly afterwards.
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

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public int getUserRelatType() {
        return userRelatType;
    }

    public void setUserRelatType(int userRelatType) {
        this.userRelatType = userRelatType;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Lists all seventeen fields, phone number and validation text included, in declaration order
     * except that userRelatType comes after isInvalid.
     */
    @Override
    public String toString() {
        return "Friend{" +
                "friendId='" + friendId + '\'' +
                ", name='" + name + '\'' +
                ", signature='" + signature + '\'' +
                ", company='" + company + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", onLineStatus=" + onLineStatus +
                ", iconUrl='" + iconUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", serverTime=" + serverTime +
                ", validationDesc='" + validationDesc + '\'' +
                ", remarkName='" + remarkName + '\'' +
                ", nameForSearch='" + nameForSearch + '\'' +
                ", namePinYinForSearch='" + namePinYinForSearch + '\'' +
                ", orderNamePinYin='" + orderNamePinYin + '\'' +
                ", isInvalid=" + isInvalid +
                ", user_relat_type=" + userRelatType +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
