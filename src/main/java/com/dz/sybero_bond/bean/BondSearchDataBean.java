package com.dz.sybero_bond.bean;

/**
 * One bond found by the calendar search: F1 id, F2 code, F3 name. flag is the calendar list it
 * belongs to ("1" issue, "2" interest payment, "3" exercise prompt, "4" rating change).
 */
public class BondSearchDataBean {

    String F1;
    String F2;
    String F3;
    String flag;

    public String getF1() {
        return F1;
    }

    public void setF1(String f1) {
        F1 = f1;
    }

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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
