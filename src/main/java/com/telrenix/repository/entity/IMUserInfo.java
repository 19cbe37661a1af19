/*
 * Holds one user's profile as received and compares it with a stored friend record to tell whether
 * that record needs refreshing. isFriendInfoChange checks name, company, phone, icon, extra info
 * and type in that order and stops at the first difference.
 */
package com.telrenix.repository.entity;

import java.io.Serializable;

/**
 *@function:用户基本信息
 */

public class IMUserInfo implements Serializable{

    private String userId; //用户唯一标识
    private String userName;   //用户名称
    private String iconUrl;    //用户头像地址或资源编号
    private String company;    //用户所属公司
    private String phoneNum;    //用户联系电话
    private String extraInfo;    //备用字段
    /*
        100:平台公共用户（正常用户）
        101:平台公共用户（僵尸用户）
        110:直属业务员
        120:项目负责人
        200:直属组织
        201:外部组织
        202:公司内组织
        210:头条用户
        220:虚拟账户
        -100:特殊用户（官方消息）
        -101:特殊用户（游客）
        -102:特殊用户（未知用户）
    */

   private int userType;

    /**
     * Leaves strings null and userType at 0, which is not among the listed type codes until
     * setUserType is called.
     */
    public IMUserInfo(){
    }

    /**
     * @function:带参构造函数
     * @param userId 用户id
     * @param userName 用户名称
     * @param imgId 用户头像
     */
    public IMUserInfo(String userId, String userName, String imgId){
        // The third argument becomes iconUrl; company, phoneNum, extraInfo and userType stay at
        // their defaults.
        this.userId = userId;
        this.userName = userName;
        this.iconUrl = imgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }


    /**
     * Returns true as soon as one field differs, comparing the five strings null-safely. Null
     * against null counts as equal, null against "x" or "x" against null counts as changed, and
     * otherwise String.equals decides. userType is compared with friend.getUserRelatType() by int
     * equality. userId is not compared. friend must not be null, since its getters are called
     * directly.
     */
    public boolean isFriendInfoChange(Friend friend){
        if((getUserName() != null && !getUserName().equals(friend.getName())) || (getUserName() == null && friend.getName() != null)){
            return true;
        }
        if((getCompany() != null && !getCompany().equals(friend.getCompany())) || (getCompany() == null && friend.getCompany() != null)){
            return true;
        }
        if((getPhoneNum() != null && !getPhoneNum().equals(friend.getPhoneNum())) || (getPhoneNum() == null && friend.getPhoneNum() != null)){
            return true;
        }
        if((getIconUrl() != null && !getIconUrl().equals(friend.getIconUrl())) || (getIconUrl() == null && friend.getIconUrl() != null)){
            return true;
        }
        if((getExtraInfo() != null && !getExtraInfo().equals(friend.getExtraInfo())) || (getExtraInfo() == null && friend.getExtraInfo() != null)){
            return true;
        }
        if(getUserType() != friend.getUserRelatType()){
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "IMUserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", company='" + company + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                ", userType='" + userType + '\'' +
                '}';
    }
}
