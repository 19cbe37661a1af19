/*
 * Holds one response of a list request: a success flag, a response code and a list of records.
 * Each record keeps its fields as plain strings, with an extra expand flag beside them. The class
 * only stores and returns values and runs no check, conversion or default beyond the flag's false.
 * A field reads null until its setter or a filler sets it.
 */
package com.sybero.pbd.widget.model;

import java.util.List;

public class FncFirmDealModel {

    /**
     * Success and responseCode are independent fields; nothing here keeps them consistent, so
     * callers that rely on one should not assume the other agrees.
     */
    private boolean success;
    private String responseCode;
    /**
     * Stays null until setData runs, so an empty reply and an absent list are different states for
     * callers to tell apart.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the list, stored as plain strings with no parsing, so amounts, dates and
     * counts stay text and any arithmetic or formatting happens in the caller.
     */
    public static class DataBean {

        /**
         * F7 : 金额
         * F3 : 委托申请单号
         * F4 : 签约日期
         * F5 : 受理单号
         * F6 : 查询银行
         * F8 : 状态
         * F10 : 天数
         * F22 : 委托企业状态
         * expand : 风险反馈展开
         */


        private String F7;
        private String F1;
        private String F2;
        private String F3;
        private String F4;
        private String F5;
        private String F6;
        private String F8;
        private String F9;
        private String F10;
        private String F11;
        private String F12;
        private String F13;
        private String F14;
        private String F15;
        private String F16;
        private String F17;
        private String F18;
        private String F19;
        private String F20;
        private String F21;
        private String F22;
        private String F23;
        private String F24;
        private String F25;
        private String F26;
        private String F27;
        private String F28;
        /**
         * AF10 and AF11 are separate fields from F10 and F11, each with its own getter and setter,
         * so writing one never changes the other.
         */
        private String AF10;
        private String AF11;
        private String F29;
        private String F30;
        private String F31;
        private String F32;
        private String F33;
        private String F34;
        private String F35;
        private String F36;
        /**
         * The only non-string field; it defaults to false and is changed only through setExpand,
         * so a newly filled record starts collapsed unless a filler sets it.
         */
        private boolean expand;

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        /**
         * Each getter returns its field as stored, null included, and each setter replaces it
         * without validation; the getters are grouped by number even though F7 is declared first,
         * and declaration order has no effect on them.
         */
        public String getF1() {
            return F1;
        }

        public void setF1(String F1) {
            this.F1 = F1;
        }

        public String getF2() {
            return F2;
        }

        public void setF2(String F2) {
            this.F2 = F2;
        }

        public String getF3() {
            return F3;
        }

        public void setF3(String F3) {
            this.F3 = F3;
        }

        public String getF4() {
            return F4;
        }

        public void setF4(String F4) {
            this.F4 = F4;
        }

        public String getF5() {
            return F5;
        }

        public void setF5(String F5) {
            this.F5 = F5;
        }

        public String getF6() {
            return F6;
        }

        public void setF6(String F6) {
            this.F6 = F6;
        }

        public String getF7() {
            return F7;
        }

        public void setF7(String F7) {
            this.F7 = F7;
        }

        public String getF8() {
            return F8;
        }

        public void setF8(String F8) {
            this.F8 = F8;
        }

        public String getF9() {
            return F9;
        }

        public void setF9(String F9) {
            this.F9 = F9;
        }

        public String getF10() {
            return F10;
        }

        public void setF10(String F10) {
            this.F10 = F10;
        }

        public String getF11() {
            return F11;
        }

        public void setF11(String F11) {
            this.F11 = F11;
        }

        public String getF12() {
            return F12;
        }

        public void setF12(String F12) {
            this.F12 = F12;
        }

        public String getF13() {
            return F13;
        }

        public void setF13(String F13) {
            this.F13 = F13;
        }

        public String getF14() {
            return F14;
        }

        public void setF14(String F14) {
            this.F14 = F14;
        }

        public String getF15() {
            return F15;
        }

        public void setF15(String F15) {
            this.F15 = F15;
        }

        public String getF16() {
            return F16;
        }

        public void setF16(String F16) {
            this.F16 = F16;
        }

        public String getF17() {
            return F17;
        }

        public void setF17(String F17) {
            this.F17 = F17;
        }

        public String getF18() {
            return F18;
        }

        public void setF18(String F18) {
            this.F18 = F18;
        }

        public String getF19() {
            return F19;
        }

        public void setF19(String F19) {
            this.F19 = F19;
        }

        public String getF20() {
            return F20;
        }

        public void setF20(String F20) {
            this.F20 = F20;
        }

        public String getF21() {
            return F21;
        }

        public void setF21(String F21) {
            this.F21 = F21;
        }

        public String getF22() {
            return F22;
        }

        public void setF22(String F22) {
            this.F22 = F22;
        }

        public String getF23() {
            return F23;
        }

        public void setF23(String F23) {
            this.F23 = F23;
        }

        public String getF24() {
            return F24;
        }

        public void setF24(String F24) {
            this.F24 = F24;
        }

        public String getF25() {
            return F25;
        }

        public void setF25(String F25) {
            this.F25 = F25;
        }

        public String getF26() {
            return F26;
        }

        public void setF26(String F26) {
            this.F26 = F26;
        }

        public String getF27() {
            return F27;
        }

        public void setF27(String F27) {
            this.F27 = F27;
        }

        public String getF28() {
            return F28;
        }

        public void setF28(String F28) {
            this.F28 = F28;
        }

        public String getAF10() {
            return AF10;
        }

        public void setAF10(String AF10) {
            this.AF10 = AF10;
        }

        public String getAF11() {
            return AF11;
        }

        public void setAF11(String AF11) {
            this.AF11 = AF11;
        }

        public String getF29() {
            return F29;
        }

        public void setF29(String F29) {
            this.F29 = F29;
        }

        public String getF30() {
            return F30;
        }

        public void setF30(String F30) {
            this.F30 = F30;
        }

        public String getF31() {
            return F31;
        }

        public void setF31(String F31) {
            this.F31 = F31;
        }

        public String getF32() {
            return F32;
        }

        public void setF32(String F32) {
            this.F32 = F32;
        }

        public String getF33() {
            return F33;
        }

        public void setF33(String F33) {
            this.F33 = F33;
        }

        public String getF34() {
            return F34;
        }

        public void setF34(String F34) {
            this.F34 = F34;
        }

        public String getF35() {
            return F35;
        }

        public void setF35(String F35) {
            this.F35 = F35;
        }

        public String getF36() {
            return F36;
        }

        public void setF36(String F36) {
            this.F36 = F36;
        }
    }
}
