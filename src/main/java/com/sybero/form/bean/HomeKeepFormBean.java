/*
 * Groups one IndexBean with a list of DetailsBean rows and makes all three types Parcelable, so
 * the whole group can pass between Android components. The outer writeToParcel writes the index as
 * a nested Parcelable and then the rows as a list, and the Parcel constructor reads them back in
 * that order using each nested class's loader. Each nested class writes and reads its own string
 * fields in one fixed order. All leaf values are strings, kept without parsing or checks.
 */
package com.sybero.form.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeKeepFormBean implements Parcelable {

    private IndexBean index;
    /**
     * The list reference is stored and returned as given, not copied, so later changes a caller
     * makes to the list show up in this bean.
     */
    private List<DetailsBean> details;

    public IndexBean getIndex() {
        return index;
    }

    public void setIndex(IndexBean index) {
        this.index = index;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Eight string fields, written to and read from the parcel by position. orderbyRate and
     * orderbyLimitDay are stored separately from rate and limitDay and are not derived from them
     * here.
     */
    public static class IndexBean implements Parcelable {

        private String orgName;
        private String orderbyRate;
        private String rate;
        private String orderbyLimitDay;
        private String orgLevel;
        private String source;
        private String limitDay;
        private String issueDate;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrderbyRate() {
            return orderbyRate;
        }

        public void setOrderbyRate(String orderbyRate) {
            this.orderbyRate = orderbyRate;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getOrderbyLimitDay() {
            return orderbyLimitDay;
        }

        public void setOrderbyLimitDay(String orderbyLimitDay) {
            this.orderbyLimitDay = orderbyLimitDay;
        }

        public String getOrgLevel() {
            return orgLevel;
        }

        public void setOrgLevel(String orgLevel) {
            this.orgLevel = orgLevel;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getLimitDay() {
            return limitDay;
        }

        public void setLimitDay(String limitDay) {
            this.limitDay = limitDay;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orgName);
            dest.writeString(this.orderbyRate);
            dest.writeString(this.rate);
            dest.writeString(this.orderbyLimitDay);
            dest.writeString(this.orgLevel);
            dest.writeString(this.source);
            dest.writeString(this.limitDay);
            dest.writeString(this.issueDate);
        }

        public IndexBean() {
        }

        /**
         * Reads the eight strings back in writeToParcel's order, and readString returns null
         * wherever null was written.
         */
        protected IndexBean(Parcel in) {
            this.orgName = in.readString();
            this.orderbyRate = in.readString();
            this.rate = in.readString();
            this.orderbyLimitDay = in.readString();
            this.orgLevel = in.readString();
            this.source = in.readString();
            this.limitDay = in.readString();
            this.issueDate = in.readString();
        }

        /**
         * readParcelable in the outer class uses this field to rebuild the index.
         */
        public static final Creator<IndexBean> CREATOR = new Creator<IndexBean>() {
            @Override
            public IndexBean createFromParcel(Parcel source) {
                return new IndexBean(source);
            }

            @Override
            public IndexBean[] newArray(int size) {
                return new IndexBean[size];
            }
        };
    }

    /**
     * Twelve string fields for one row. There are no numeric types, so applyAmount and rate arrive
     * as whatever text the caller set.
     */
    public static class DetailsBean implements Parcelable {

        private String symbol;
        private String orgName;
        private String orgLevel;
        private String remark;
        private String updateTime;
        private String limitDay;
        private String source;
        private String orgId;
        private String rate;
        private String id;
        private String issueDate;
        private String applyAmount;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgLevel() {
            return orgLevel;
        }

        public void setOrgLevel(String orgLevel) {
            this.orgLevel = orgLevel;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getLimitDay() {
            return limitDay;
        }

        public void setLimitDay(String limitDay) {
            this.limitDay = limitDay;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.symbol);
            dest.writeString(this.orgName);
            dest.writeString(this.orgLevel);
            dest.writeString(this.remark);
            dest.writeString(this.updateTime);
            dest.writeString(this.limitDay);
            dest.writeString(this.source);
            dest.writeString(this.orgId);
            dest.writeString(this.rate);
            dest.writeString(this.id);
            dest.writeString(this.issueDate);
            dest.writeString(this.applyAmount);
        }

        public DetailsBean() {
        }

        /**
         * Reads the twelve strings in writeToParcel's order.
         */
        protected DetailsBean(Parcel in) {
            this.symbol = in.readString();
            this.orgName = in.readString();
            this.orgLevel = in.readString();
            this.remark = in.readString();
            this.updateTime = in.readString();
            this.limitDay = in.readString();
            this.source = in.readString();
            this.orgId = in.readString();
            this.rate = in.readString();
            this.id = in.readString();
            this.issueDate = in.readString();
            this.applyAmount = in.readString();
        }

        /**
         * readList finds this by name to rebuild each row, so it must stay public, static and
         * named CREATOR.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel source) {
                return new DetailsBean(source);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The index is written before the list to match the read order in the Parcel constructor.
        // writeParcelable records the class name along with the contents, and writeList records a
        // type marker for each element.
        dest.writeParcelable(this.index, flags);
        dest.writeList(this.details);
    }

    public HomeKeepFormBean() {
    }

    protected HomeKeepFormBean(Parcel in) {
        // Passes IndexBean's class loader so the recorded class name can be resolved back to
        // IndexBean.
        this.index = in.readParcelable(IndexBean.class.getClassLoader());
        // A new ArrayList is created first because readList adds into the list it is given rather
        // than returning one. As a result, details is a non-null list after unparceling.
        this.details = new ArrayList<DetailsBean>();
        // DetailsBean's loader lets each row be resolved back to DetailsBean.
        in.readList(this.details, DetailsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeKeepFormBean> CREATOR = new Parcelable.Creator<HomeKeepFormBean>() {
        @Override
        public HomeKeepFormBean createFromParcel(Parcel source) {
            return new HomeKeepFormBean(source);
        }

        @Override
        public HomeKeepFormBean[] newArray(int size) {
            return new HomeKeepFormBean[size];
        }
    };
}
