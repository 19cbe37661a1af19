/*
 * Carries intent and trade counts over windows of 1, 3, 6 and 12 months as eight String fields,
 * stored and returned unchanged.
 */
package com.dz.credit.bean;

public class CreditStatistics2Bean {
    /**
     * Each window is a separate field, so nothing enforces that a longer window counts at least as
     * many as a shorter one. A count left unset stays null rather than 0, and numeric parsing is
     * left to the reader.
     */
    private String applyNumber1; //1个月内意向次数
    private String applyNumber3; // 3个月内意向次数
    private String applyNumber6; // 6个月内意向次数
    private String applyNumber12; // 12个月内意向次数
    /**
     * The trade counts mirror the intent counts above, with the same four windows and the same
     * lack of checks.
     */
    private String tradeNumber1; // 1个月内交易次数
    private String tradeNumber3; // 3个月内交易次数
    private String tradeNumber6; // 6个月内交易次数
    private String tradeNumber12; // 12个月内交易次数

    public String getApplyNumber1() {
        return applyNumber1;
    }

    public void setApplyNumber1(String applyNumber1) {
        this.applyNumber1 = applyNumber1;
    }

    public String getApplyNumber3() {
        return applyNumber3;
    }

    public void setApplyNumber3(String applyNumber3) {
        this.applyNumber3 = applyNumber3;
    }

    public String getApplyNumber6() {
        return applyNumber6;
    }

    public void setApplyNumber6(String applyNumber6) {
        this.applyNumber6 = applyNumber6;
    }

    public String getApplyNumber12() {
        return applyNumber12;
    }

    public void setApplyNumber12(String applyNumber12) {
        this.applyNumber12 = applyNumber12;
    }

    public String getTradeNumber1() {
        return tradeNumber1;
    }

    public void setTradeNumber1(String tradeNumber1) {
        this.tradeNumber1 = tradeNumber1;
    }

    public String getTradeNumber3() {
        return tradeNumber3;
    }

    public void setTradeNumber3(String tradeNumber3) {
        this.tradeNumber3 = tradeNumber3;
    }

    public String getTradeNumber6() {
        return tradeNumber6;
    }

    public void setTradeNumber6(String tradeNumber6) {
        this.tradeNumber6 = tradeNumber6;
    }

    public String getTradeNumber12() {
        return tradeNumber12;
    }

    public void setTradeNumber12(String tradeNumber12) {
        this.tradeNumber12 = tradeNumber12;
    }
}
