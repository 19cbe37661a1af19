/*
 * Holds one unreceived flower record entirely as strings: a record id, sender real name and send
 * time, a flower name, count and total value, separate counts for four named flower kinds, and
 * width, height and suffix fields. Nothing converts or checks these values, so a numeric-looking
 * count or total is only as valid as whatever was set. AllUnreceivedFlowerRecordBean keeps a list
 * of these.
 */
package sybero.sybero_shop.entity.bean;

public class ShopUnreceivedFlowerRecordBean {

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }


    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }


    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }


    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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


    /**
     * The four per-kind counts (yueJi, meiGui, muDan, geSang) are separate from flowerCount. No
     * code here sums them or keeps them in step with it, so a caller that needs a total must
     * compute or set it.
     */
    public String getYueJiFlowerCount() {
        return yueJiFlowerCount;
    }

    public void setYueJiFlowerCount(String yueJiFlowerCount) {
        this.yueJiFlowerCount = yueJiFlowerCount;
    }

    public String getMeiGuiFlowerCount() {
        return meiGuiFlowerCount;
    }

    public void setMeiGuiFlowerCount(String meiGuiFlowerCount) {
        this.meiGuiFlowerCount = meiGuiFlowerCount;
    }

    public String getMuDanFlowerCount() {
        return muDanFlowerCount;
    }

    public void setMuDanFlowerCount(String muDanFlowerCount) {
        this.muDanFlowerCount = muDanFlowerCount;
    }

    public String getGeSangFlowerCount() {
        return geSangFlowerCount;
    }

    public void setGeSangFlowerCount(String geSangFlowerCount) {
        this.geSangFlowerCount = geSangFlowerCount;
    }


    public String getFlowerName() {
        return flowerName;
    }

    public void setFlowerName(String flowerName) {
        this.flowerName = flowerName;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public String getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(String flowerCount) {
        this.flowerCount = flowerCount;
    }


    /**
     * width, height and suffix are opaque strings here; this class neither parses them as numbers
     * nor checks the suffix's form.
     */
    String width;

    String height;

    String suffix;

    String flowerCount;
    String totalValue;

    String flowerName;
    String recordId;
    String senderRealName;
    String sendTime;
    String yueJiFlowerCount;
    String meiGuiFlowerCount;
    String muDanFlowerCount;
    String geSangFlowerCount;

}
