/*
 * Carries one group chat message: where it was sent, who sent it, its type and body, and the flags
 * that track reading, @-mentions, failure and withdrawal. Each setter stores its argument as given
 * and no method derives one field from another. Callers must therefore keep related fields
 * consistent themselves, such as isChatAtMe with chatAtMembers. Flags are kept as ints rather than
 * booleans, using the 0 and 1 codes named on the fields.
 */
package com.telrenix.repository.entity;

import java.io.Serializable;

/**
 *@function:群聊消息
 */

public class GroupChat implements Serializable{

    /**
     * A long row key, separate from the int chatId message number; the two are set separately and
     * nothing ties one to the other.
     */
    private long id;    //群聊消息主键
    private int chatId; //聊天消息号
    private int chatType; //0：所有人，1：特定群，2：特定人，3：特定人组
    private String groupId; //群聊唯一标识
    private String senderId; //消息发送者
    /**
     * Both times are longs set by the caller; the class never compares or orders them.
     */
    private long serverTime; //消息的服务器生成时间(发送者创建并赋值)
    private long localTime;  //消息的生成时间(发送完成后由发送者创建)
    private int isReadAudio; //音频文件类型，是否读过，0：没读过，1：读过
    private int state; //消息状态
    /**
     * Kept as a bare int; the setter accepts any value, including ones outside the codes listed
     * below.
     */
    private int msgType;    //消息类型：0：单文本消息，1：图片消息，2：视频消息，3：语音消息,
                            // 4：所有人消息，5：抢红包消息，6：转账消息，7：@消息，8：文件消息，9：语音电话，
                            // 10：视频电话，11：转发消息，12：位置消息，13：名片消息，14：咕咚消息，15：实名信息，
                            // 16：官方消息（特殊消息，点击不跳转）, 17:视频图片消息,18：头条BIZ消息,19:点赞
                            //info 错误消息，未解析到的消息 系统消息都单独提前出来了，这里就不在体现系统消息
//                            1	0	警告消息(XX已退出本群/XX已加入本群)
//                            2	1	提示原因消息(你们已经是好友了，开始聊天吧/您没有权限)、
//                            4	3	重命名消息
//                            5	4	用户提交加群申请为待审批消息
//                            6	5	审批通过后，扫描二维码加群后的用户被拉下线，被踢下线，加群被拒绝提示消息
//                            7	6	收到邀请新加入群成员后为所有成员显示的消息
//                            8	7	收到被邀请群成员后，群成员为被邀请人显示的消息
//                            51	8	支付密码状态变化
//                            52	9	定位消息协议错误，客户端状态为失败
//                            53	10	XX在xx里发送喇叭了
//                            55	11	取消关注成功提示消息
//                            56	12	单独的加群消息被定义为项目消息
//                            57	13	群主或管理员设置群权限消息
//                            58	14	管理员或群主解除其他成员发言状态的消息和他人被禁言的消息
//                            96	15	扫描二维码加群后的用户被拉下线，被踢下线，加群被拒绝提示消息
//                            66	16	官方消息
    private String chatBody;    //消息内容
    /**
     * A single comma-separated string, so mentions of ids a, b and c are stored as "a,b,c". The
     * class does not parse it, so the reader must split it.
     */
    private String chatAtMembers;  //被@成员，用逗号隔开成员id
    private int isChatAtMe; //是否@了当前用户，0：没有@，1：@了
    private int isRead;     //是否已读，0：未读，1，已读
    private int isInvalid;  //消息是否失效，0：未删除，1：已删除
    private int preFailId;  //前置消息号
    private int requestCodeId;  //请求码，（用来标识只接收本人发送的消息）
    /**
     * Recording a withdrawal takes two setter calls, one for the withdrawn message number and one
     * for its send time; neither setter fills the other.
     */
    private int beWithdrawnId;  //被撤回消息号
    private long beWithdrawnTime;   //撤回消息的发送时间（用来做撤回消息的时间对比）
    private String extraInfo;    //备用字段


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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public void setChatBody(String chatBody) {
        this.chatBody = chatBody;
    }

    public String getChatAtMembers() {
        return chatAtMembers;
    }

    public void setChatAtMembers(String chatAtMembers) {
        this.chatAtMembers = chatAtMembers;
    }

    public int getIsChatAtMe() {
        return isChatAtMe;
    }

    public void setIsChatAtMe(int isChatAtMe) {
        this.isChatAtMe = isChatAtMe;
    }

    public int getIsReadAudio() {
        return isReadAudio;
    }

    public void setIsReadAudio(int isReadAudio) {
        this.isReadAudio = isReadAudio;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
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

    public void setBeWithdrawnTime(long beWithdrawnTime) {
        this.beWithdrawnTime = beWithdrawnTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        // Builds a one-line debug text. String fields are wrapped in single quotes, so a null body
        // shows as 'null' rather than as an empty pair.
        return "GroupChat{" +
                "id=" + id +
                ", chatId=" + chatId +
                ", chatType=" + chatType +
                ", groupId='" + groupId + '\'' +
                ", senderId='" + senderId + '\'' +
                ", serverTime=" + serverTime +
                ", localTime=" + localTime +
                ", isReadAudio=" + isReadAudio +
                ", state=" + state +
                ", msgType=" + msgType +
                ", chatBody='" + chatBody + '\'' +
                ", isRead=" + isRead +
                ", isInvalid=" + isInvalid +
                ", preFailId=" + preFailId +
                ", requestCodeId=" + requestCodeId +
                ", beWithdrawnId=" + beWithdrawnId +
                ", beWithdrawnTime=" + beWithdrawnTime +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
