package com.telrenix.repository.entity;

import java.io.Serializable;

/**
 * Friend request or group invite record, one row of im_operate_record.
 */
public class OperateRecord implements Serializable {

    private long id;  // 本地主键
    private int recordId;  // 服务器消息号
    private int recordType;  // 1：好友申请，2：群邀请
    private int msgType;
    private String operatorId;
    private String operatorName;
    private String operatorIconUrl;
    private String objId;  // 群id
    private String objName;
    private String objUrl;
    private String receiverId;
    private String receiverName;
    private String receiverIconUrl;
    private int operatorType;
    private String operatorContent;
    private int state;  // 1：待处理，2：同意，3：未同意
    private long serverTime;
    private long localTime;
    private String validationDesc;
    private String remark;
    private int isRead;
    private int isInvalid;
    private String extraInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorIconUrl() {
        return operatorIconUrl;
    }

    public void setOperatorIconUrl(String operatorIconUrl) {
        this.operatorIconUrl = operatorIconUrl;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getObjUrl() {
        return objUrl;
    }

    public void setObjUrl(String objUrl) {
        this.objUrl = objUrl;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverIconUrl() {
        return receiverIconUrl;
    }

    public void setReceiverIconUrl(String receiverIconUrl) {
        this.receiverIconUrl = receiverIconUrl;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public String getOperatorContent() {
        return operatorContent;
    }

    public void setOperatorContent(String operatorContent) {
        this.operatorContent = operatorContent;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public String getValidationDesc() {
        return validationDesc;
    }

    public void setValidationDesc(String validationDesc) {
        this.validationDesc = validationDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
