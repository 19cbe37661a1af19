/*
 * Holds six string fields, F1 to F6, with one getter and one setter each and no other logic; every
 * field starts as null.
 */
package com.sybero.pbd.entity.local;

public class EconomicDataMarketTwoBean {

    /**
     * All six are String, unlike EconomicDataOneBean, whose F6 is an Object; none is parsed or
     * checked.
     */
    private String F1;
    private String F2;
    private String F3;
    private String F4;
    private String F5;
    private String F6;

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
}
