/*
 * Holds one entry of the recent-contacts list, which may stand for a chat, a group, a business
 * action or a system notice, together with a summary of its latest message and an unread count.
 * Most setters store values as given. setRelateAliasName is the exception: it builds the search
 * name from alias and relateName through EntityHelper, and setNameForSearch then derives the
 * search pinyin through Cn2Spell. Since only the alias setter starts that chain, relateName must
 * be set before the alias, and changing relateName later does not refresh the search fields.
 */
package com.telrenix.repository.entity;

import com.telrenix.service.util.EntityHelper;
import com.telrenix.tool.Cn2Spell;

import java.io.Serializable;

/**
 *@function:最近联系人各种信息（业务操作信息（点赞、评论）、系统通知消息、普通消息）
 */

public class RecentInfo implements Serializable{

    /**
     * An int key, while msgId is a long and lastActionId an int; the three are set separately and
     * no method checks that they refer to the same message.
     */
    private int id; //最近联系人信息主键
    private String relateId; //业务操作信息或系统通知消息编号（消息id）
    /**
     * Any int is kept; the setter does not restrict it to the ten listed codes.
     */
    private int relateType; //关联关系：0：好友，1：好友群聊，2：组织群聊，3：陌生人聊天（数据库中好友表存在，非好友状态的用户），4：项目聊天，5：项目云办公，6：业务和系统提示性消息，7：系统通知消息，8：业务操作信息，9：关注用户
    private String relateName;  //关联对象名称
    private String relateAliasName;     //关联对象备注
    private String nameForSearch;     //搜索时使用的名称
    private String namePinYinForSearch;     //搜索时使用的拼音
    private String relateIconUrl;  //关联对象头像地址或资源编号
    private long msgId;    //关联消息ID
    private int lastActionId;    //最后一条消息记录表ID
    private String lastActionSenderId;    //最后一条消息发送人id
    private String lastActionSenderName;    //最后一条消息发送人名称
    private String lastActionContent;   //最后一条消息内容
    /**
     * Stored as one comma-joined string, for example "u1,u2"; the class never splits or searches
     * it.
     */
    private String actionChatAtMeMembers;  //被@成员，用英文逗号隔开成员id(groupChatAtMeId,groupChatAtMeId)
    private int lastActionType;    //最后一条消息类型：0：单文本消息，1：图片消息，2：视频消息，3：语音消息,
    // 4：所有人消息，5：抢红包消息，6：转账消息，7：@消息，8：文件消息，9：语音电话，
    // 10：视频电话，11：转发消息，12：位置消息，13：名片消息，14：咕咚消息，15：实名信息，
    // 16：官方消息（特殊消息，点击不跳转）, 17:视频图片消息,18：头条BIZ消息,19:点赞
//    //info 错误消息，未解析到的消息 系统消息都单独提前出来了，这里就不在体现系统消息
//    //1	0	警告消息(XX已退出本群/XX已加入本群)
//    //2	1	提示原因消息(你们已经是好友了，开始聊天吧/您没有权限)、
//    //4	3	重命名消息
//    //5	4	用户提交加群申请为待审批消息
//    //6	5	审批通过后，扫描二维码加群后的用户被拉下线，被踢下线，加群被拒绝提示消息
//    //7	6	收到邀请新加入群成员后为所有成员显示的消息
//    //8	7	收到被邀请群成员后，群成员为被邀请人显示的消息
//    //51	8	支付密码状态变化
//    //52	9	定位消息协议错误，客户端状态为失败
//    //53	10	XX在xx里发送喇叭了
//    //55	11	取消关注成功提示消息
//    //56	12	单独的加群消息被定义为项目消息
//    //57	13	群主或管理员设置群权限消息
//    //58	14	管理员或群主解除其他成员发言状态的消息和他人被禁言的消息
//    //96	15	扫描二维码加群后的用户被拉下线，被踢下线，加群被拒绝提示消息
//    // 66	16	官方消息
    private int lastActionState;    //最后一条消息状态，0：发送失败，1：未读，2：已读，3：发送成功，4：正在发送
    /**
     * Stored as given; the class neither orders entries by it nor compares it with localTime.
     */
    private long lastActionTime;    //最后一条消息时间
    /**
     * A counter kept by callers; the setter accepts any int, and nothing here increments, resets
     * or bounds it.
     */
    private int newActionCount;    //新消息数量
    private long localTime;  //消息的生成时间(发送完成后由发送者创建)
    private int isInvalid;      //数据是否失效，0：未失效，1：失效
    private String extraInfo;    //备用字段


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRelateId() {
        return relateId;
    }

    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    public int getRelateType() {
        return relateType;
    }

    public void setRelateType(int relateType) {
        this.relateType = relateType;
    }

    public String getRelateName() {
        return relateName;
    }

    public void setRelateName(String relateName) {
        // Only stores the name; for it to reach nameForSearch, it must be set before
        // setRelateAliasName.
        this.relateName = relateName;
    }

    public String getRelateAliasName() {
        return relateAliasName;
    }

    public void setRelateAliasName(String relateAliasName) {
        this.relateAliasName = relateAliasName;
        // Alias goes first and relateName second, both read back through the getters, so the name
        // used is whatever relateName holds when this runs.
        setNameForSearch(EntityHelper.getNameForSearch(getRelateAliasName(),getRelateName()));
    }

    public String getNameForSearch() {
        return nameForSearch;
    }

    public void setNameForSearch(String nameForSearch) {
        this.nameForSearch = nameForSearch;
        // Recomputed on each call, including direct calls, so the pinyin tracks the latest search
        // name until setNamePinYinForSearch overwrites it.
        setNamePinYinForSearch(Cn2Spell.getPinYin(nameForSearch));
    }

    public String getNamePinYinForSearch() {
        return namePinYinForSearch;
    }

    public void setNamePinYinForSearch(String namePinYinForSearch) {
        this.namePinYinForSearch = namePinYinForSearch;
    }

    public String getRelateIconUrl() {
        return relateIconUrl;
    }

    public void setRelateIconUrl(String relateIconUrl) {
        this.relateIconUrl = relateIconUrl;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getLastActionId() {
        return lastActionId;
    }

    public void setLastActionId(int lastActionId) {
        this.lastActionId = lastActionId;
    }

    public String getLastActionSenderId() {
        return lastActionSenderId;
    }

    public void setLastActionSenderId(String lastActionSenderId) {
        this.lastActionSenderId = lastActionSenderId;
    }

    public String getLastActionSenderName() {
        return lastActionSenderName;
    }

    public void setLastActionSenderName(String lastActionSenderName) {
        this.lastActionSenderName = lastActionSenderName;
    }

    public String getLastActionContent() {
        return lastActionContent;
    }

    public void setLastActionContent(String lastActionContent) {
        this.lastActionContent = lastActionContent;
    }

    public String getActionChatAtMeMembers() {
        return actionChatAtMeMembers;
    }

    public void setActionChatAtMeMembers(String actionChatAtMeMembers) {
        this.actionChatAtMeMembers = actionChatAtMeMembers;
    }

    public int getLastActionType() {
        return lastActionType;
    }

    public void setLastActionType(int lastActionType) {
        this.lastActionType = lastActionType;
    }

    public int getLastActionState() {
        return lastActionState;
    }

    public void setLastActionState(int lastActionState) {
        // Any int is stored; the 0 to 4 codes listed on the field are not enforced.
        this.lastActionState = lastActionState;
    }

    public long getLastActionTime() {
        return lastActionTime;
    }

    public void setLastActionTime(long lastActionTime) {
        this.lastActionTime = lastActionTime;
    }

    public int getNewActionCount() {
        return newActionCount;
    }

    public void setNewActionCount(int newActionCount) {
        this.newActionCount = newActionCount;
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

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
