/*
 * Holds forty-five nullable string columns: F1 through F42, plus F45, F46 and F50. Each has a
 * plain getter and setter that neither parses nor checks its value. No field is initialized, so a
 * column that is never set reads back as null, and any number in a column stays text until a
 * caller parses it.
 */
package com.dz.sybero_bond.bean;

/**
 * One quote row of the bond hall, as the server sends it: every column is a string keyed F1, F2, ...
 */
public class BondBaseDataBean {

    /**
     * Fields are package-private, so code in com.dz.sybero_bond.bean can read or write them
     * without the accessors.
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
    String F11;
    String F12;
    String F13;
    String F14;
    String F15;
    String F16;
    String F17;
    String F18;
    String F19;
    String F20;
    String F21;
    String F22;
    String F23;
    String F24;
    String F25;
    String F26;
    String F27;
    String F28;
    String F29;
    String F30;
    String F31;
    String F32;
    String F33;
    String F34;
    String F35;
    String F36;
    String F37;
    String F38;
    String F39;
    String F40;
    String F41;
    String F42;
    /**
     * The numbering jumps from F42 to F45, F46 and F50, and there are no fields or accessors for
     * F43, F44 or F47 to F49.
     */
    String F45;
    String F46;
    String F50;

    /**
     * Returns the raw string, or null if it was never set, so check for null before parsing it.
     */
    public String getF1() {
        return F1;
    }

    /**
     * Stores the value as given, without trimming or validation; null is accepted and clears the
     * column.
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

    public String getF19() {
        return F19;
    }

    public void setF19(String f19) {
        F19 = f19;
    }

    public String getF20() {
        return F20;
    }

    public void setF20(String f20) {
        F20 = f20;
    }

    public String getF21() {
        return F21;
    }

    public void setF21(String f21) {
        F21 = f21;
    }

    public String getF22() {
        return F22;
    }

    public void setF22(String f22) {
        F22 = f22;
    }

    public String getF23() {
        return F23;
    }

    public void setF23(String f23) {
        F23 = f23;
    }

    public String getF24() {
        return F24;
    }

    public void setF24(String f24) {
        F24 = f24;
    }

    public String getF25() {
        return F25;
    }

    public void setF25(String f25) {
        F25 = f25;
    }

    public String getF26() {
        return F26;
    }

    public void setF26(String f26) {
        F26 = f26;
    }

    public String getF27() {
        return F27;
    }

    public void setF27(String f27) {
        F27 = f27;
    }

    public String getF28() {
        return F28;
    }

    public void setF28(String f28) {
        F28 = f28;
    }

    public String getF29() {
        return F29;
    }

    public void setF29(String f29) {
        F29 = f29;
    }

    public String getF30() {
        return F30;
    }

    public void setF30(String f30) {
        F30 = f30;
    }

    public String getF31() {
        return F31;
    }

    public void setF31(String f31) {
        F31 = f31;
    }

    public String getF32() {
        return F32;
    }

    public void setF32(String f32) {
        F32 = f32;
    }

    public String getF33() {
        return F33;
    }

    public void setF33(String f33) {
        F33 = f33;
    }

    public String getF34() {
        return F34;
    }

    public void setF34(String f34) {
        F34 = f34;
    }

    public String getF35() {
        return F35;
    }

    public void setF35(String f35) {
        F35 = f35;
    }

    public String getF36() {
        return F36;
    }

    public void setF36(String f36) {
        F36 = f36;
    }

    public String getF37() {
        return F37;
    }

    public void setF37(String f37) {
        F37 = f37;
    }

    public String getF38() {
        return F38;
    }

    public void setF38(String f38) {
        F38 = f38;
    }

    public String getF39() {
        return F39;
    }

    public void setF39(String f39) {
        F39 = f39;
    }

    public String getF40() {
        return F40;
    }

    public void setF40(String f40) {
        F40 = f40;
    }

    public String getF41() {
        return F41;
    }

    public void setF41(String f41) {
        F41 = f41;
    }

    public String getF42() {
        return F42;
    }

    public void setF42(String f42) {
        F42 = f42;
    }

    public String getF45() {
        return F45;
    }

    public void setF45(String f45) {
        F45 = f45;
    }

    public String getF46() {
        return F46;
    }

    public void setF46(String f46) {
        F46 = f46;
    }

    /**
     * The highest-numbered column; like every other it stays null until set.
     */
    public String getF50() {
        return F50;
    }

    public void setF50(String f50) {
        F50 = f50;
    }
}
