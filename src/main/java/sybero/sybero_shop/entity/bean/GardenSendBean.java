/*
 * Holds one sent-flower record as four strings: receiver real name, send time, flower type and
 * flower count. Unlike GardenReceiveBean it is not Serializable. GardenBean keeps a list of these,
 * and every field stays null until its setter is called.
 */
package sybero.sybero_shop.entity.bean;

public class GardenSendBean {
    String receiverRealName;
    String sendTime;
    String flowerType;
    String flowerCount;
    public String getReceiverRealName() {
        return receiverRealName;
    }

    public void setReceiverRealName(String receiverRealName) {
        this.receiverRealName = receiverRealName;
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
