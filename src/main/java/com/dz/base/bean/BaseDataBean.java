/*
 * Plain holder of fifty String fields, F1 through F50, each with a matching getter and setter and
 * no other logic. Nothing is validated or converted: a setter stores exactly what it gets,
 * including null, and the getter returns it unchanged. F48 to F50 come first in both the fields
 * and the accessors, and their setters take lowercase parameters; F1 to F47 follow in numeric
 * order with parameters that shadow the fields.
 */
package com.dz.base.bean;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves all fifty fields null.
 */
public class BaseDataBean {
    /**
     * Declared ahead of F1; a field's position in the source has no effect on its accessors.
     */
    private String F48;
    private String F49;
    private String F50;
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

    private String F19;

    private String F20;

    private String F21;

    private String F22;

    private String F23;

    private String F24;

    private String F25;

    private String F26;

    private String F27;

    private String F28;

    private String F29;

    private String F30;

    private String F31;

    private String F32;

    private String F33;

    private String F34;

    private String F35;

    private String F36;

    private String F37;

    private String F38;

    private String F39;

    private String F40;

    private String F41;

    private String F42;

    private String F43;

    private String F44;

    private String F45;

    private String F46;

    private String F47;

    /**
     * Returns null until setF48 has run.
     */
    public String getF48() {
        return F48;
    }

    /**
     * The parameter is named f48, so the bare F48 on the left can only mean the field and no this
     * is needed.
     */
    public void setF48(String f48) {
        F48 = f48;
    }

    public String getF49() {
        return F49;
    }

    public void setF49(String f49) {
        F49 = f49;
    }

    public String getF50() {
        return F50;
    }

    public void setF50(String f50) {
        F50 = f50;
    }

    /**
     * The parameter has the field's name and hides it, so this.F1 is required; a bare F1 = F1
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setF1(String F1){
        this.F1 = F1;
    }
    /**
     * Returns the last value set; for example, setF1("a") then setF1(null) leaves this returning
     * null.
     */
    public String getF1(){
        return this.F1;
    }
    /**
     * Same shadowing rule as setF1: only this.F2 reaches the field.
     */
    public void setF2(String F2){
        this.F2 = F2;
    }
    public String getF2(){
        return this.F2;
    }
    public void setF3(String F3){
        this.F3 = F3;
    }
    public String getF3(){
        return this.F3;
    }
    public void setF4(String F4){
        this.F4 = F4;
    }
    public String getF4(){
        return this.F4;
    }
    public void setF5(String F5){
        this.F5 = F5;
    }
    public String getF5(){
        return this.F5;
    }
    public void setF6(String F6){
        this.F6 = F6;
    }
    public String getF6(){
        return this.F6;
    }
    public void setF7(String F7){
        this.F7 = F7;
    }
    public String getF7(){
        return this.F7;
    }
    public void setF8(String F8){
        this.F8 = F8;
    }
    public String getF8(){
        return this.F8;
    }
    public void setF9(String F9){
        this.F9 = F9;
    }
    public String getF9(){
        return this.F9;
    }
    /**
     * Each field has its own storage, so setF10 leaves getF1 and every other getter unchanged.
     */
    public void setF10(String F10){
        this.F10 = F10;
    }
    public String getF10(){
        return this.F10;
    }
    public void setF11(String F11){
        this.F11 = F11;
    }
    public String getF11(){
        return this.F11;
    }
    public void setF12(String F12){
        this.F12 = F12;
    }
    public String getF12(){
        return this.F12;
    }
    public void setF13(String F13){
        this.F13 = F13;
    }
    public String getF13(){
        return this.F13;
    }
    public void setF14(String F14){
        this.F14 = F14;
    }
    public String getF14(){
        return this.F14;
    }
    public void setF15(String F15){
        this.F15 = F15;
    }
    public String getF15(){
        return this.F15;
    }
    public void setF16(String F16){
        this.F16 = F16;
    }
    public String getF16(){
        return this.F16;
    }
    public void setF17(String F17){
        this.F17 = F17;
    }
    public String getF17(){
        return this.F17;
    }
    public void setF18(String F18){
        this.F18 = F18;
    }
    public String getF18(){
        return this.F18;
    }
    public void setF19(String F19){
        this.F19 = F19;
    }
    public String getF19(){
        return this.F19;
    }
    public void setF20(String F20){
        this.F20 = F20;
    }
    public String getF20(){
        return this.F20;
    }
    public void setF21(String F21){
        this.F21 = F21;
    }
    public String getF21(){
        return this.F21;
    }
    public void setF22(String F22){
        this.F22 = F22;
    }
    public String getF22(){
        return this.F22;
    }
    public void setF23(String F23){
        this.F23 = F23;
    }
    public String getF23(){
        return this.F23;
    }
    public void setF24(String F24){
        this.F24 = F24;
    }
    public String getF24(){
        return this.F24;
    }
    public void setF25(String F25){
        this.F25 = F25;
    }
    public String getF25(){
        return this.F25;
    }
    public void setF26(String F26){
        this.F26 = F26;
    }
    public String getF26(){
        return this.F26;
    }
    public void setF27(String F27){
        this.F27 = F27;
    }
    public String getF27(){
        return this.F27;
    }
    public void setF28(String F28){
        this.F28 = F28;
    }
    public String getF28(){
        return this.F28;
    }
    public void setF29(String F29){
        this.F29 = F29;
    }
    public String getF29(){
        return this.F29;
    }
    public void setF30(String F30){
        this.F30 = F30;
    }
    public String getF30(){
        return this.F30;
    }
    public void setF31(String F31){
        this.F31 = F31;
    }
    public String getF31(){
        return this.F31;
    }
    public void setF32(String F32){
        this.F32 = F32;
    }
    public String getF32(){
        return this.F32;
    }
    public void setF33(String F33){
        this.F33 = F33;
    }
    public String getF33(){
        return this.F33;
    }
    public void setF34(String F34){
        this.F34 = F34;
    }
    public String getF34(){
        return this.F34;
    }
    public void setF35(String F35){
        this.F35 = F35;
    }
    public String getF35(){
        return this.F35;
    }
    public void setF36(String F36){
        this.F36 = F36;
    }
    public String getF36(){
        return this.F36;
    }
    public void setF37(String F37){
        this.F37 = F37;
    }
    public String getF37(){
        return this.F37;
    }
    public void setF38(String F38){
        this.F38 = F38;
    }
    public String getF38(){
        return this.F38;
    }
    public void setF39(String F39){
        this.F39 = F39;
    }
    public String getF39(){
        return this.F39;
    }
    public void setF40(String F40){
        this.F40 = F40;
    }
    public String getF40(){
        return this.F40;
    }
    public void setF41(String F41){
        this.F41 = F41;
    }
    public String getF41(){
        return this.F41;
    }
    public void setF42(String F42){
        this.F42 = F42;
    }
    public String getF42(){
        return this.F42;
    }
    public void setF43(String F43){
        this.F43 = F43;
    }
    public String getF43(){
        return this.F43;
    }
    public void setF44(String F44){
        this.F44 = F44;
    }
    public String getF44(){
        return this.F44;
    }
    public void setF45(String F45){
        this.F45 = F45;
    }
    public String getF45(){
        return this.F45;
    }
    /**
     * The parameter hides the field here too, so this.F46 is what gets assigned.
     */
    public void setF46(String F46){
        this.F46 =F46;
    }
    public String getF46(){
        return this.F46;
    }
    /**
     * Last of the shadowing setters; like the others, it stores the value without any check.
     */
    public void setF47(String F47){
        this.F47 =F47;
    }
    /**
     * Returns null for an instance on which setF47 was never called.
     */
    public String getF47(){
        return this.F47;
    }
}
