/*
 * Holds a count string and a list of ShopUnreceivedFlowerRecordBean entries. The count is stored
 * separately and never derived from the list, so the two can disagree unless the caller sets both
 * to match.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class AllUnreceivedFlowerRecordBean {

    String unreceivedRecordsCount;

    public String getUnreceivedRecordsCount() {
        return unreceivedRecordsCount;
    }

    public void setUnreceivedRecordsCount(String unreceivedRecordsCount) {
        this.unreceivedRecordsCount = unreceivedRecordsCount;
    }

    public ArrayList<ShopUnreceivedFlowerRecordBean> getUnreceivedFlowerRecords() {
        return unreceivedFlowerRecords;
    }

    public void setUnreceivedFlowerRecords(ArrayList<ShopUnreceivedFlowerRecordBean> unreceivedFlowerRecords) {
        this.unreceivedFlowerRecords = unreceivedFlowerRecords;
    }

    ArrayList<ShopUnreceivedFlowerRecordBean> unreceivedFlowerRecords;

}
