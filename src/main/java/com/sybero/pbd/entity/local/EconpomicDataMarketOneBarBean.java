/*
 * Holds fourteen string fields, F1 to F13 and FV, each with one getter and one setter and no other
 * logic. Nothing is parsed or validated, so every value reaches callers exactly as it was set, and
 * each is null by default.
 */
package com.sybero.pbd.entity.local;

public class EconpomicDataMarketOneBarBean {

    /**
     * As in EconomicDataMarketTwoBean, every value is kept as text, so callers that need numbers
     * must parse them.
     */
    private String F1;
    private String F2;
    private String F3;
    private String F4;
    private String F5;
    private String F6;
    private String F7;
    private String F8;
    private String F9;
    private String F10;
    private String F11;
    private String F12;
    private String F13;
    /**
     * FV is declared after F13, but its accessors come first in the class; declaration order has
     * no effect on behaviour.
     */
    private String FV;

    public String getFV() {
        return FV;
    }

    public void setFV(String FV) {
        this.FV = FV;
    }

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
}
