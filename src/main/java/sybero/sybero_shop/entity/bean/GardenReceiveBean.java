/*
 * Holds one received-flower record as six strings: sender real name and mobile, flower type and
 * count, send time and comments. It is Serializable with no declared serialVersionUID, so the JVM
 * computes one from the class shape; adding or removing a field changes it and breaks reading of
 * earlier serialized instances. GardenBean keeps a list of these.
 */
package sybero.sybero_shop.entity.bean;

import java.io.Serializable;

public class GardenReceiveBean implements Serializable {

    String senderRealName;
    String flowerType;
    String flowerCount;
    String sendTime;
    String comments;
    String senderMobile;

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getSenderRealName() {
        return senderRealName;
    }

    public void setSenderRealName(String senderRealName) {
        this.senderRealName = senderRealName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getFlowerType() {
        return flowerType;
    }

    public void setFlowerType(String flowerType) {
        this.flowerType = flowerType;
    }

    public String getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(String flowerCount) {
        this.flowerCount = flowerCount;
    }


}
