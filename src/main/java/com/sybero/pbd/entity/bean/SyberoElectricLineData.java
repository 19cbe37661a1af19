/*
 * Holds eight String fields, F1 through F8, each with a plain getter and setter and no checks or
 * conversions; any field not set stays null.
 */
package com.sybero.pbd.entity.bean;

public class SyberoElectricLineData {
    private String F1;//两会当月
    private String F2;//两会当年
    private String F3;//后两会当月
    private String F4;//后两会当年
    /**
     * F5 to F8 carry no note here, so their meaning comes only from whoever fills them.
     */
    private String F5;
    private String F6;
    private String F7;
    private String F8;

    public String getF8() {
        return F8;
    }

    /**
     * The parameter f8 differs from the field F8 only in case, which Java treats as distinct
     * names, so the bare assignment writes the field; every other setter here follows the same
     * pattern.
     */
    public void setF8(String f8) {
        F8 = f8;
    }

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

    public String getF7() {
        return F7;
    }

    public void setF7(String f7) {
        F7 = f7;
    }
}
