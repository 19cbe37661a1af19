/*
 * Serializable record of one chat message: its sender and chat, its type and body, its server and
 * local times, read and audio-played flags, send state, validity, and withdrawn-message details.
 * Every field is a plain get/set pair with no derived values or checks, so any combination can be
 * stored. Numeric fields start at 0 and strings at null until set.
 */
package com.telrenix.repository.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Changing the fields
 * changes it, and older serialized FriendChat objects then fail to deserialize with
 * InvalidClassException.
 */
public class FriendChat implements Serializable {
    //表id
    private long id;

    //chatid
    private int chatId;

    //所属聊天记录的类型
    private int chatType;

    /**
     * Stored independently of senderId; nothing in this class keeps the two consistent.
     */
    private String friendId;

    // 消息发送用户id
    private String senderId;

    // 消息发送时间
    private long serverTime;

    //本地更新时间
    private long localTime;

    //消息发送状态
    private int state;

    //消息类型
    private int msgType;

    //消息内容体
    private String chatBody;

    //是否已读
    private int isRead;

    //是否播放过
    private int isReadAudio;

    //消息是否有效
    private int isInvalid;

    /**
     * preFailId, requestCodeId and beWithdrawnId are plain int fields like chatId, unlike the long
     * table id. No link to id or to each other is enforced here.
     */
    private int preFailId;

    private int requestCodeId;

    private int beWithdrawnId;

    //被撤回消息的时间
    private long beWithdrawnTime;

    /**
     * Free-form string; this class neither parses nor validates it.
     */
    private String extraInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getChatBody() {
        return chatBody;
    }

    /**
     * Stored as given; no length or format check happens here.
     */
    public void setChatBody(String chatBody) {
        this.chatBody = chatBody;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * Takes any int; nothing here limits the value to 0 and 1.
     */
    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsReadAudio() {
        return isReadAudio;
    }

    public void setIsReadAudio(int isReadAudio) {
        this.isReadAudio = isReadAudio;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public int getPreFailId() {
        return preFailId;
    }

    public void setPreFailId(int preFailId) {
        this.preFailId = preFailId;
    }

    public int getRequestCodeId() {
        return requestCodeId;
    }

    public void setRequestCodeId(int requestCodeId) {
        this.requestCodeId = requestCodeId;
    }

    public int getBeWithdrawnId() {
        return beWithdrawnId;
    }

    public void setBeWithdrawnId(int beWithdrawnId) {
        this.beWithdrawnId = beWithdrawnId;
    }

    public long getBeWithdrawnTime() {
        return beWithdrawnTime;
    }

    /**
     * Set independently of beWithdrawnId; a time can be stored without a matching id and the
     * reverse.
     */
    public void setBeWithdrawnTime(long beWithdrawnTime) {
        this.beWithdrawnTime = beWithdrawnTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Prints all eighteen fields in declaration order, chatBody included, so the whole message
     * text appears in the output.
     */
    @Override
    public String toString() {
        return "FriendChat{" +
                "id=" + id +
                ", chatId=" + chatId +
                ", chatType=" + chatType +
                ", friendId='" + friendId + '\'' +
                ", senderId='" + senderId + '\'' +
                ", serverTime=" + serverTime +
                ", localTime=" + localTime +
                ", state=" + state +
                ", msgType=" + msgType +
                ", chatBody='" + chatBody + '\'' +
                ", isRead=" + isRead +
                ", isReadAudio=" + isReadAudio +
                ", isInvalid=" + isInvalid +
                ", preFailId=" + preFailId +
                ", requestCodeId=" + requestCodeId +
                ", beWithdrawnId=" + beWithdrawnId +
                ", beWithdrawnTime=" + beWithdrawnTime +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
