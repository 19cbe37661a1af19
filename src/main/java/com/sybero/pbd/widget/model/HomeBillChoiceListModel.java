/*
 * Holds a list of bill-choice entries together with the direction, class and type they were
 * requested for, plus two state flags. The flags are separate from the data list, so a model can
 * carry entries and still be marked null or blank. Every value is kept as a string and no field is
 * validated or converted.
 */
package com.sybero.pbd.widget.model;

import java.util.List;

public class HomeBillChoiceListModel {

    /**
     * Both flags start false and change only through their setters; the list in data is not
     * consulted, so callers must keep them in step with it.
     */
    private boolean isNull = false;
    private boolean isBlank = false;

    public boolean isNull() {
        return isNull;
    }

    /**
     * Sets the isNull flag, which is unrelated to whether this object or its data list is actually
     * null.
     */
    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public boolean isBlank() {
        return isBlank;
    }

    public void setBlank(boolean blank) {
        isBlank = blank;
    }

    /**
     * direction : forward
     * billClass : commercial
     * billType : 2
     * data : [{"billMedia":"1","bankType":"1","billClass":"commercial","billType":"2","remainAmountM":"1.00"},{"billMedia":"2","bankType":"2","billClass":"banker","billType":"2","remainAmountM":"0.00"}]
     */

    private String direction;
    /**
     * These top-level billClass and billType describe the whole list; each entry has its own
     * copies, and nothing here checks that the two agree.
     */
    private String billClass;
    private String billType;
    /**
     * Null until setData runs, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One bill entry, with all its values kept as text exactly as received.
     */
    public static class DataBean {
        /**
         * billMedia : 1
         * bankType : 1
         * billClass : commercial
         * billType : 2
         * remainAmountM : 1.00
         * amountM:资金
         * days:天数
         * rateM：费用比率
         * draweeLevel:承兑行级别
         */

        private String billMedia;
        private String bankType;
        private String billClass;
        private String billType;
        /**
         * Kept as text such as 1.00; a caller that compares or adds amounts has to parse it and
         * deal with null or malformed values itself.
         */
        private String remainAmountM;
        private String draweeBank;//承兑行名称
        private String draweeBankTypeName;//行级
        private String amountM;//资金
        private String days;//天数
        /**
         * Held as text like the amount fields, so any percentage display or calculation is left to
         * the caller.
         */
        private String rateM;//费用比率
        private String draweeLevel;//承兑行级别

        public String getDraweeLevel() {
            return draweeLevel;
        }

        public void setDraweeLevel(String draweeLevel) {
            this.draweeLevel = draweeLevel;
        }

        public String getRateM() {
            return rateM;
        }

        public void setRateM(String rateM) {
            this.rateM = rateM;
        }

        public String getAmountM() {
            return amountM;
        }

        public void setAmountM(String amountM) {
            this.amountM = amountM;
        }

        public String getDraweeBankTypeName() {
            return draweeBankTypeName;
        }

        public void setDraweeBankTypeName(String draweeBankTypeName) {
            this.draweeBankTypeName = draweeBankTypeName;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getDraweeBank() {
            return draweeBank;
        }

        public void setDraweeBank(String draweeBank) {
            this.draweeBank = draweeBank;
        }

        public String getBillClass() {
            return billClass;
        }

        public void setBillClass(String billClass) {
            this.billClass = billClass;
        }

        public String getBillMedia() {
            return billMedia;
        }

        public void setBillMedia(String billMedia) {
            this.billMedia = billMedia;
        }

        public String getBankType() {
            return bankType;
        }

        public void setBankType(String bankType) {
            this.bankType = bankType;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getRemainAmountM() {
            return remainAmountM;
        }

        public void setRemainAmountM(String remainAmountM) {
            this.remainAmountM = remainAmountM;
        }
    }
}
