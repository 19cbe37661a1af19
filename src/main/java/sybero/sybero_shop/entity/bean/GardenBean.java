/*
 * Groups three record lists: received, sent and exchanged, each a list of its own bean type
 * (GardenReceiveBean, GardenSendBean, GardenExchangeBean). The getters return the stored list
 * reference itself, so changes made through a returned list show up in this bean. Any list left
 * unset reads back as null.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class GardenBean {
    public ArrayList<GardenReceiveBean> getReceiveFlowerRecord() {
        return receiveFlowerRecord;
    }

    public void setReceiveFlowerRecord(ArrayList<GardenReceiveBean> receiveFlowerRecord) {
        this.receiveFlowerRecord = receiveFlowerRecord;
    }

    ArrayList<GardenReceiveBean> receiveFlowerRecord;

    public ArrayList<GardenSendBean> getSendFlowerRecord() {
        return sendFlowerRecord;
    }

    public void setSendFlowerRecord(ArrayList<GardenSendBean> sendFlowerRecord) {
        this.sendFlowerRecord = sendFlowerRecord;
    }

    ArrayList<GardenSendBean> sendFlowerRecord;

    ArrayList<GardenExchangeBean> exchangeFlowerRecord;

    public ArrayList<GardenExchangeBean> getExchangeFlowerRecord() {
        return exchangeFlowerRecord;
    }

    public void setExchangeFlowerRecord(ArrayList<GardenExchangeBean> exchangeFlowerRecord) {
        this.exchangeFlowerRecord = exchangeFlowerRecord;
    }
}
