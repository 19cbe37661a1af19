/*
 * Extends a group chat message with the sender's display data (name, group nickname, online status
 * and icon), so one object can feed a message row without a separate member lookup. The added
 * fields are plain stored values. The message fields and their accessors are inherited unchanged
 * from GroupChat.
 */
package com.telrenix.repository.entity;

import java.io.Serializable;

/**
 *@function:群聊消息详情，用来填充给界面的变动实体类
 */

public class GroupChatDetail extends GroupChat implements Serializable{

    private String senderName; //发送者名称
    private String senderNickname; //群昵称
    private int senderOnLineStatus; //在线状态，0：在线，1：离线（根据此字段在消息区显示离线头像）
    private String senderIconUrl; //头像地址或者资源编号

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public void setSenderNickname(String senderNickname) {
        this.senderNickname = senderNickname;
    }

    public int getSenderOnLineStatus() {
        return senderOnLineStatus;
    }

    public void setSenderOnLineStatus(int senderOnLineStatus) {
        this.senderOnLineStatus = senderOnLineStatus;
    }

    public String getSenderIconUrl() {
        return senderIconUrl;
    }

    public void setSenderIconUrl(String senderIconUrl) {
        this.senderIconUrl = senderIconUrl;
    }

    @Override
    public String toString() {
        // Replaces the parent's text and lists only the four sender fields declared here.
        return "GroupChatDetail{" +
                "senderName='" + senderName + '\'' +
                ", senderNickname='" + senderNickname + '\'' +
                ", senderOnLineStatus=" + senderOnLineStatus +
                ", senderIconUrl='" + senderIconUrl + '\'' +
                '}';
    }
}
