/*
 * Holds one member of a group chat, with display names and search helpers. Setting the nickname
 * triggers the derived fields: EntityHelper builds a search name and an order pinyin from nickname
 * and name together, and the search name's setter then asks Cn2Spell for its pinyin. Only
 * setNickname starts this chain. So the name must already be set when setNickname runs, and a
 * later setName leaves the derived fields as they were.
 */
package com.telrenix.repository.entity;

import com.telrenix.service.util.EntityHelper;
import com.telrenix.tool.Cn2Spell;

import java.io.Serializable;

/**
 *@function:群组成员
 */

public class GroupMember implements Serializable{

    /**
     * The class never assigns this value, so a new object holds 0 until setId is called.
     */
    private long id;    //群成员表主健，自增长
    private String memberId; //群成员id
    /**
     * Any int is accepted; only 3 and 1 are named, and other values pass through untouched.
     */
    private int memberType; //群成员类别，群主为3，普通人为1
    private String name;    //群聊成员名称
    private String nickname;    //群聊成员昵称
    private String nameForSearch;   //群成员名称，搜索时使用
    private String namePinYinForSearch;   //搜索群成员拼音时使用
    private String orderNamePinYin; //排序用的拼音
    private String groupId; //群组id
    private int onLineStatus;   //在线状态，0：在线，1：离线
    private String iconUrl; //头像地址或资源编号
    private long serverTime; //群聊的服务器更新时间
    private int isInvalid; //是否失效，0：未失效，1：删除
    private String extraInfo; //备用字段

    /**
     * Leaves every field at its Java default: null strings and zero numbers. By the field codes,
     * that reads as online and not deleted.
     */
    public GroupMember(){
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getName() {
        return name;
    }

    /**
     * Only stores the name; the derived search and sort names are refreshed when setNickname is
     * called, not here.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        // Nickname is passed before name, and both are read through the getters, so EntityHelper
        // gets the values held at the moment of this call.
        setNameForSearch(EntityHelper.getNameForSearch(getNickname(),getName()));
        setOrderNamePinYin(EntityHelper.getOrderNamePinYin(getNickname(),getName()));
    }

    public String getNameForSearch() {
        return nameForSearch;
    }

    public void setNameForSearch(String nameForSearch) {
        this.nameForSearch = nameForSearch;
        // Runs on every call, so the search pinyin tracks the latest search name, including one
        // set directly rather than through setNickname.
        setNamePinYinForSearch(Cn2Spell.getPinYin(nameForSearch));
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    @Override
    public String toString() {
        return "GroupMember{" +
                "id=" + id +
                ", memberId='" + memberId + '\'' +
                ", memberType=" + memberType +
                ", name='" + name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", nameForSearch='" + nameForSearch + '\'' +
                ", namePinYinForSearch='" + namePinYinForSearch + '\'' +
                ", orderNamePinYin='" + orderNamePinYin + '\'' +
                ", groupId='" + groupId + '\'' +
                ", onLineStatus=" + onLineStatus +
                ", iconUrl='" + iconUrl + '\'' +
                ", serverTime=" + serverTime +
                ", isInvalid=" + isInvalid +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
