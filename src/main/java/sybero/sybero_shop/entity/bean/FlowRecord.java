/*
 * Models one page of the flower record as data.flowerDetailList. Each FlowerDetailListBean is one
 * change, with a type and subtype code, a readable type text, a business number, a creation time
 * given as text, and four separate counts, one per flower kind. The types only hold values;
 * nothing here checks the codes or sums the counts. Each getter returns the stored object or list
 * itself, and objects and lists are null when never set.
 */
package sybero.sybero_shop.entity.bean;

import java.util.List;

/**
 * One page of the flower record; the entries are under data.
 */
public class FlowRecord {
    /**
     * Null when never set, so callers need to check both data and the list inside it.
     */
    private DataBean data;

    public static class DataBean {
        /**
         * Entries of one page, kept in the order they were set.
         */
        private List<FlowerDetailListBean> flowerDetailList;

        /**
         * One change of the flower counts. Types 8004 and 8005 are shop orders, 8009 classroom orders.
         */
        public static class FlowerDetailListBean {
            /**
             * An int code; it reads 0 when absent, and 0 is not one of the codes named above.
             */
            private int detailType;
            /**
             * Refines detailType; it is kept as a plain int with no check here.
             */
            private int detailSubType;
            private String detailTypeDesc;
            /**
             * Text, so order numbers with leading zeros keep them.
             */
            private String businessNumber;
            /**
             * Already formatted text, so sorting by it follows string order, not time order.
             */
            private String createTimeDesc;
            /**
             * One of four separate ints, so a single entry can change several flower kinds at
             * once; any kind left unset reads 0.
             */
            private int changeCountForYueJi;
            private int changeCountForMeiGui;
            private int changeCountForMuDan;
            /**
             * The fourth count, read and written like the other three.
             */
            private int changeCountForGeSang;

            public int getDetailType() {
                return detailType;
            }

            public void setDetailType(int detailType) {
                this.detailType = detailType;
            }

            public int getDetailSubType() {
                return detailSubType;
            }

            public void setDetailSubType(int detailSubType) {
                this.detailSubType = detailSubType;
            }

            public String getDetailTypeDesc() {
                return detailTypeDesc;
            }

            public void setDetailTypeDesc(String detailTypeDesc) {
                this.detailTypeDesc = detailTypeDesc;
            }

            public String getBusinessNumber() {
                return businessNumber;
            }

            public void setBusinessNumber(String businessNumber) {
                this.businessNumber = businessNumber;
            }

            public String getCreateTimeDesc() {
                return createTimeDesc;
            }

            public void setCreateTimeDesc(String createTimeDesc) {
                this.createTimeDesc = createTimeDesc;
            }

            public int getChangeCountForYueJi() {
                return changeCountForYueJi;
            }

            public void setChangeCountForYueJi(int changeCountForYueJi) {
                this.changeCountForYueJi = changeCountForYueJi;
            }

            public int getChangeCountForMeiGui() {
                return changeCountForMeiGui;
            }

            public void setChangeCountForMeiGui(int changeCountForMeiGui) {
                this.changeCountForMeiGui = changeCountForMeiGui;
            }

            public int getChangeCountForMuDan() {
                return changeCountForMuDan;
            }

            public void setChangeCountForMuDan(int changeCountForMuDan) {
                this.changeCountForMuDan = changeCountForMuDan;
            }

            public int getChangeCountForGeSang() {
                return changeCountForGeSang;
            }

            public void setChangeCountForGeSang(int changeCountForGeSang) {
                this.changeCountForGeSang = changeCountForGeSang;
            }
        }

        public List<FlowerDetailListBean> getFlowerDetailList() {
            return flowerDetailList;
        }

        public void setFlowerDetailList(List<FlowerDetailListBean> flowerDetailList) {
            this.flowerDetailList = flowerDetailList;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
