/*
 * Gathers the data behind the sections of the bill home list into one container. It holds a top
 * part with news and ad banner lists, a selected-offer list, a rate list and a lobby list, plus a
 * refreshHeader flag. The four section beans are created with the container, so their getters
 * return null only after a setter is given null. The top bean also creates its own two lists. The
 * other three leave childBeanList null and offer getSize, which reports 0 for a null list, so
 * callers can size a section without a null check.
 */
package com.sybero.pbd.ui.business.bill.home;

import com.sybero.pbd.entity.bean.BillHomeScrollerBean;
import com.sybero.pbd.widget.model.HomeBillChoiceListModel;

import java.util.ArrayList;
import java.util.List;

public class HomeBillRecycleBean {

    /**
     * A plain flag that starts false and changes only through the accessors below.
     */
    private boolean refreshHeader = false;

    public boolean isRefreshHeader() {
        return refreshHeader;
    }

    public void setRefreshHeader(boolean refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    /**
     * Created up front so getBillTopBean works before any data arrives; setBillTopBean replaces
     * the whole instance rather than its lists.
     */
    private HomeBillTopBean billTopBean = new HomeBillTopBean();

    private HomeBillSelectedOfferBean billSelectedOfferBean = new HomeBillSelectedOfferBean();

    private HomeBillRateBean billRateBean = new HomeBillRateBean();

    private HomeBillLobbyBean billLobbyBean = new HomeBillLobbyBean();

    public HomeBillTopBean getBillTopBean() {
        return billTopBean;
    }

    public void setBillTopBean(HomeBillTopBean billTopBean) {
        this.billTopBean = billTopBean;
    }

    public HomeBillSelectedOfferBean getBillSelectedOfferBean() {
        return billSelectedOfferBean;
    }

    public void setBillSelectedOfferBean(HomeBillSelectedOfferBean billSelectedOfferBean) {
        this.billSelectedOfferBean = billSelectedOfferBean;
    }

    public HomeBillRateBean getBillRateBean() {
        return billRateBean;
    }

    public void setBillRateBean(HomeBillRateBean billRateBean) {
        this.billRateBean = billRateBean;
    }

    public HomeBillLobbyBean getBillLobbyBean() {
        return billLobbyBean;
    }

    public void setBillLobbyBean(HomeBillLobbyBean billLobbyBean) {
        this.billLobbyBean = billLobbyBean;
    }

    public static class HomeBillTopBean {

        /**
         * Both lists start empty rather than null, so callers can add to them at once; a setter
         * can still put null back.
         */
        public HomeBillTopBean() {
            this.billHeaderNewsList = new ArrayList<BillHomeScrollerBean>();
            this.billAdBannerEntityList = new ArrayList<BillAdBannerEntity>();
        }

        /**
         * billHeaderNewsList 票据快讯（message）
         */
        private List<BillHomeScrollerBean> billHeaderNewsList;

        /**
         * 顶部广告list
         */
        private ArrayList<BillAdBannerEntity> billAdBannerEntityList;

        public List<BillHomeScrollerBean> getBillHeaderNewsList() {
            return billHeaderNewsList;
        }

        public void setBillHeaderNewsList(List<BillHomeScrollerBean> billHeaderNewsList) {
            this.billHeaderNewsList = billHeaderNewsList;
        }

        public ArrayList<BillAdBannerEntity> getBillAdBannerEntityList() {
            return billAdBannerEntityList;
        }

        public void setBillAdBannerEntityList(ArrayList<BillAdBannerEntity> billAdBannerEntityList) {
            this.billAdBannerEntityList = billAdBannerEntityList;
        }
    }

    public static class HomeBillSelectedOfferBean {

        private List<HomeBillSelectedOfferChildBean> childBeanList;

        public List<HomeBillSelectedOfferChildBean> getChildBeanList() {
            return childBeanList;
        }

        public void setChildBeanList(List<HomeBillSelectedOfferChildBean> childBeanList) {
            this.childBeanList = childBeanList;
        }

        /**
         * A fresh bean has no list and gives 0; a list of 3 offers gives 3.
         */
        public int getSize() {
            return childBeanList == null ? 0 : childBeanList.size();
        }

        /**
         * One offer row. indexPos starts at -1 and keeps that value until setIndexPos is called.
         * Interest and quota values are Strings for the half-year and full-year columns, and they
         * default to null.
         */
        public static class HomeBillSelectedOfferChildBean {

            /**
             * indexPos 下标
             */
            private int indexPos = -1;

            /**
             * bankId 银行id
             */
            private String bankId;

            /**
             * bankName 银行名称
             */
            private String bankName;

            /**
             * halfYearInterest 6月内利率
             */
            private String halfYearInterest;

            /**
             * The full-year counterpart of halfYearInterest; it is null until set.
             */
            private String fullYearInterest;

            /**
             * halfYearQuota 6月内额度
             */
            private String halfYearQuota;

            /**
             * The full-year counterpart of halfYearQuota; it is null until set.
             */
            private String fullYearQuota;

            /**
             * selectedOfferType 报价类型
             */
            private int selectedOfferType;

            /**
             * selectedOfferType is an int, so it reads 0 until set.
             */
            public int getSelectedOfferType() {
                return selectedOfferType;
            }

            public void setSelectedOfferType(int selectedOfferType) {
                this.selectedOfferType = selectedOfferType;
            }

            public int getIndexPos() {
                return indexPos;
            }

            public void setIndexPos(int indexPos) {
                this.indexPos = indexPos;
            }

            public String getBankId() {
                return bankId;
            }

            public void setBankId(String bankId) {
                this.bankId = bankId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getHalfYearInterest() {
                return halfYearInterest;
            }

            public void setHalfYearInterest(String halfYearInterest) {
                this.halfYearInterest = halfYearInterest;
            }

            public String getFullYearInterest() {
                return fullYearInterest;
            }

            public void setFullYearInterest(String fullYearInterest) {
                this.fullYearInterest = fullYearInterest;
            }

            public String getHalfYearQuota() {
                return halfYearQuota;
            }

            public void setHalfYearQuota(String halfYearQuota) {
                this.halfYearQuota = halfYearQuota;
            }

            public String getFullYearQuota() {
                return fullYearQuota;
            }

            public void setFullYearQuota(String fullYearQuota) {
                this.fullYearQuota = fullYearQuota;
            }
        }
    }

    public static class HomeBillRateBean {

        private List<HomeBillRateChildBean> childBeanList;

        public List<HomeBillRateChildBean> getChildBeanList() {
            return childBeanList;
        }

        public void setChildBeanList(List<HomeBillRateChildBean> childBeanList) {
            this.childBeanList = childBeanList;
        }

        /**
         * Returns 0 when no list was set, the same as the other two list sections.
         */
        public int getSize() {
            return childBeanList == null ? 0 : childBeanList.size();
        }

        /**
         * One rate row. The title and the three rate and growth pairs are public fields, written
         * directly. rateType, billClass, billType and excutionDate go through accessors. All
         * strings default to null, and rateType defaults to 0.
         */
        public static class HomeBillRateChildBean {

            public String title;

            public String minRate;

            public String minGrow;

            public String midRate;

            public String midGrow;

            public String maxRate;

            public String maxGrow;

            private int rateType;

            public int getRateType() {
                return rateType;
            }

            public void setRateType(int rateType) {
                this.rateType = rateType;
            }

            private String billClass;

            private String billType;

            /**
             * excutionDate 行情日期
             */
            private String excutionDate;


            public String getBillClass() {
                return billClass;
            }

            public void setBillClass(String billClass) {
                this.billClass = billClass;
            }

            public String getBillType() {
                return billType;
            }

            public void setBillType(String billType) {
                this.billType = billType;
            }

            public String getExcutionDate() {
                return excutionDate;
            }

            public void setExcutionDate(String excutionDate) {
                this.excutionDate = excutionDate;
            }
        }
    }

    /**
     * Lobby section of HomeBillChoiceListModel items. Its list starts null, and getSize guards
     * that case.
     */
    public static class HomeBillLobbyBean {

        private List<HomeBillChoiceListModel> childBeanList;

        public List<HomeBillChoiceListModel> getChildBeanList() {
            return childBeanList;
        }

        public void setChildBeanList(List<HomeBillChoiceListModel> childBeanList) {
            this.childBeanList = childBeanList;
        }

        public int getSize() {
            return childBeanList == null ? 0 : childBeanList.size();
        }
    }
}
