/*
 * Plain holder of ten string fields, each with a getter and setter that read or assign the field
 * directly.
 */
package com.dz.sybero_bond.data.entity;

/**
 * 做市商
 */
public class DealerEntity {

    /**
     * The fields have package access, so classes in this package can read or set them without the
     * accessors. No setter checks or converts its argument, so null is stored as given.
     */
    String F1;
    String F2;
    String F3;
    String F4;
    String F5;
    String F6;
    String F7;
    String F8;
    String F9;
    String F10;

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

    public String getF8() {
        return F8;
    }

    public void setF8(String f8) {
        F8 = f8;
    }

    public String getF9() {
        return F9;
    }

    public void setF9(String f9) {
        F9 = f9;
    }

    public String getF10() {
        return F10;
    }

    public void setF10(String f10) {
        F10 = f10;
    }
}
