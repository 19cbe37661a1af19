/*
 * Holds ten fields, F1 to F10, with one getter and one setter each. Nine are strings and one is an
 * Object, and no field is parsed, converted or checked.
 */
package com.sybero.pbd.entity.local;

public class EconomicDataOneBean {

    private String F1;
    private String F2;
    private String F3;
    private String F4;
    private String F5;
    /**
     * Typed Object, so any value can be stored, and callers must check its runtime type before
     * using it; its getter and setter use Object as well.
     */
    private Object F6;
    /**
     * F7 to F10 are String again and default to null.
     */
    private String F7;
    private String F8;
    private String F9;
    private String F10;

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

    public Object getF6() {
        return F6;
    }

    public void setF6(Object F6) {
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
}
