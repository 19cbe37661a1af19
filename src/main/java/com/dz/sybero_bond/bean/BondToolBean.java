package com.dz.sybero_bond.bean;

/**
 * Result of a bond calculator request: F3 clean price, F4 full price, F5 yield, F6 exercise yield,
 * F8 interest days, F13 coupon rate.
 */
public class BondToolBean {

    String F2;
    String F3;
    String F4;
    String F5;
    String F6;
    String F8;
    String F13;

    public String getF2() {
        return F2;
    }

    public void setF2(String f2) {
        F2 = f2;
    }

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

    public String getF8() {
        return F8;
    }

    public void setF8(String f8) {
        F8 = f8;
    }

    public String getF13() {
        return F13;
    }

    public void setF13(String f13) {
        F13 = f13;
    }
}
