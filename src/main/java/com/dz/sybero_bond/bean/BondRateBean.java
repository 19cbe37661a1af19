package com.dz.sybero_bond.bean;

/**
 * One point of a benchmark rate curve: F3 term, F4 rate, F5 date, F6 change in bp.
 */
public class BondRateBean {

    String F3;
    String F4;
    String F5;
    String F6;

    public String getF3() {
        return F3;
    }

    public void setF3(String f3) {
        F3 = f3;
    }

    public String getF4() {
        return F4;
    }

    public void setF4(String f4) {
        F4 = f4;
    }

    public String getF5() {
        return F5;
    }

    public void setF5(String f5) {
        F5 = f5;
    }

    public String getF6() {
        return F6;
    }

    public void setF6(String f6) {
        F6 = f6;
    }
}
