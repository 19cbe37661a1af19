/*
 * Holds the basic record of one group chat, whether friend or organisation, with no member list.
 * Most setters store their argument as given. setGroupName is the exception and starts a chain of
 * derived fields: it asks EntityHelper for a search name and an order pinyin, and the search name
 * then passes through setNameForSearch, which asks Cn2Spell for the pinyin used in searching.
 * Because of that chain, calling setGroupName after any of the three derived setters overwrites
 * them, and setting them afterwards replaces the computed values.
 */
package com.telrenix.repository.entity;

import com.telrenix.service.util.EntityHelper;
import com.telrenix.tool.Cn2Spell;

import java.io.Serializable;

/**
 *@function:好友群聊/组织群聊基本信息（只包含群聊基本信息）
 */

public class Group implements Serializable{

    private String groupId; //群聊唯一标识
    private String groupOwnerId; //群聊创建者
    private String groupName;   //群聊名称
    private String nameForSearch;   //群名，搜索时使用
    private String namePinYinForSearch;   //群名拼音，搜索时使用
    private String orderNamePinYin; //排序用的拼音
    private int groupType;  //群聊类型，0：好友群聊，1：组织群聊
    private String groupIconUrl;    //群聊图标地址
    private int groupMemberCount;   //群聊当前成员总数
    private long serverTime; //群聊的服务器更新时间
    private long localTime; //群聊的本地更新时间，用来更新详细成员数据
    private int isInvalid; //群聊是否失效，0：未失效，1：解散
    private String notice; //群聊公告
    private String remark; //群聊备注
    private String extraInfo; //备用字段

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupOwnerId() {
        return groupOwnerId;
    }

    public void setGroupOwnerId(String groupOwnerId) {
        this.groupOwnerId = groupOwnerId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        // Reads the name back through the getter, so EntityHelper receives the value just stored.
        // The search name is set first, and its setter fills namePinYinForSearch as a side effect.
        setNameForSearch(EntityHelper.getNameForSearch(getGroupName()));
        setOrderNamePinYin(EntityHelper.getOrderNamePinYin(getGroupName()));
    }

    public String getNameForSearch() {
        return nameForSearch;
    }

    public void setNameForSearch(String nameForSearch) {
        this.nameForSearch = nameForSearch;
        // Recomputed on every call, so namePinYinForSearch follows the latest nameForSearch unless
        // setNamePinYinForSearch is called after this.
        setNamePinYinForSearch(Cn2Spell.getPinYin(nameForSearch));
    }

    public String getNamePinYinForSearch() {
        return namePinYinForSearch;
    }

    /**
     * Stores the value with no check; a later setNameForSearch or setGroupName replaces whatever
     * is set here.
     */
    public void setNamePinYinForSearch(String namePinYinForSearch) {
        this.namePinYinForSearch = namePinYinForSearch;
    }

    public String getOrderNamePinYin() {
        return orderNamePinYin;
    }

    public void setOrderNamePinYin(String orderNamePinYin) {
        this.orderNamePinYin = orderNamePinYin;
    }

    public int getGroupType() {
        return groupType;
    }

    /**
     * There is no range check, so any int is kept, not only the 0 and 1 codes listed on the field.
     */
    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getGroupIconUrl() {
        return groupIconUrl;
    }

    public void setGroupIconUrl(String groupIconUrl) {
        this.groupIconUrl = groupIconUrl;
    }
    public int getGroupMemberCount() {
        return groupMemberCount;
    }

    public void setGroupMemberCount(int groupMemberCount) {
        this.groupMemberCount = groupMemberCount;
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

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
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

    @Override
    public String toString() {
        // Prints every field, including the three derived name fields. String values are wrapped
        // in single quotes, so a null string shows as 'null'.
        return "Group{" +
                "groupId='" + groupId + '\'' +
                ", groupOwnerId='" + groupOwnerId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", nameForSearch='" + nameForSearch + '\'' +
                ", namePinYinForSearch='" + namePinYinForSearch + '\'' +
                ", orderNamePinYin='" + orderNamePinYin + '\'' +
                ", groupType=" + groupType +
                ", groupIconUrl='" + groupIconUrl + '\'' +
                ", groupMemberCount=" + groupMemberCount +
                ", serverTime=" + serverTime +
                ", localTime=" + localTime +
                ", isInvalid=" + isInvalid +
                ", notice='" + notice + '\'' +
                ", remark='" + remark + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
