/*
 * Carries one guide-price record as String fields with plain getters and setters and no logic, so
 * every value keeps the exact text it was set with, and an unset field reads back as null. It
 * groups a time value, eighteen numbered fields, publication date, organisation, term and price,
 * and five rate fields. Nothing in the class ties these groups together or checks that they agree.
 * Any numeric comparison or formatting must parse the strings first.
 */
package com.sybero.pbd.ui.main.market.entity;

public class GuidePriceBean {
    /**
     * Held apart from pubDate; the class never derives one from the other, so each must be set on
     * its own.
     */
    private String time;

    /**
     * The numbered fields are independent strings with matching accessors; nothing checks that
     * they are filled in order or at all.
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

    private String F14;

    private String F15;

    private String F16;

    private String F17;

    private String F18;

    /**
     * Publication date, organisation, term and price are set independently of the numbered fields,
     * and a record may carry either group alone.
     */
    private String pubDate;
    private String pubOrg;
    private String term;
    private String price;
    /**
     * The rate fields are stored as received text, so a blank or non-numeric value is passed on
     * unchanged to whatever reads it.
     */
    private String R001;
    private String R007;
    private String R014;
    private String R1M;
    private String R3M;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getF1() {
        return F1;
    }

    /**
     * The field name is capitalised, so the lower-case parameter does not shadow it and the
     * assignment needs no this qualifier; the same holds for every numbered and rate setter.
     */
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

    public String getF11() {
        return F11;
    }

    public void setF11(String f11) {
        F11 = f11;
    }

    public String getF12() {
        return F12;
    }

    public void setF12(String f12) {
        F12 = f12;
    }

    public String getF13() {
        return F13;
    }

    public void setF13(String f13) {
        F13 = f13;
    }

    public String getF14() {
        return F14;
    }

    public void setF14(String f14) {
        F14 = f14;
    }

    public String getF15() {
        return F15;
    }

    public void setF15(String f15) {
        F15 = f15;
    }

    public String getF16() {
        return F16;
    }

    public void setF16(String f16) {
        F16 = f16;
    }

    public String getF17() {
        return F17;
    }

    public void setF17(String f17) {
        F17 = f17;
    }

    public String getF18() {
        return F18;
    }

    public void setF18(String f18) {
        F18 = f18;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getPubOrg() {
        return pubOrg;
    }

    public void setPubOrg(String pubOrg) {
        this.pubOrg = pubOrg;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the stored text as is, which is null until setR001 has been called.
     */
    public String getR001() {
        return R001;
    }

    public void setR001(String r001) {
        R001 = r001;
    }

    public String getR007() {
        return R007;
    }

    public void setR007(String r007) {
        R007 = r007;
    }

    public String getR014() {
        return R014;
    }

    public void setR014(String r014) {
        R014 = r014;
    }

    public String getR1M() {
        return R1M;
    }

    public void setR1M(String r1M) {
        R1M = r1M;
    }

    public String getR3M() {
        return R3M;
    }

    public void setR3M(String r3M) {
        R3M = r3M;
    }
}
