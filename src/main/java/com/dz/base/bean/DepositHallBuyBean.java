/*
 * Holds one page of deposit hall buy listings plus two integer display settings, and is
 * Serializable, which lets the whole object travel in an Intent or Bundle. The outer object owns a
 * list of DataBean rows, and getData creates that list on first use so callers can add rows
 * without a null check. Each DataBean is a flat set of string columns named F1 to F58, AF10 and
 * AF11, reached only through plain getters and setters. Counts, flags and codes are all text that
 * callers must parse or compare as strings.
 */
package com.dz.base.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DepositHallBuyBean implements Serializable
{
    /**
     * An int field, so it defaults to 0 until setTypeContext runs; nothing in this class reads it.
     */
    private int typeContext;
    /**
     * -1 is outside any zero-based index range, so until it is set it matches no list position.
     */
    private int showItem = -1;

    /**
     * Stays null until getData or setData runs; setData(null) is accepted, and the next getData
     * then replaces it with a new empty list.
     */
    private ArrayList<DataBean> data;

    /**
     * Returns 0 when the value was never set.
     */
    public int getTypeContext()
    {
        return typeContext;
    }

    public void setTypeContext(int typeContext)
    {
        this.typeContext = typeContext;
    }

    /**
     * Returns -1 until setShowItem is called.
     */
    public int getShowItem()
    {
        return showItem;
    }

    public void setShowItem(int showItem)
    {
        this.showItem = showItem;
    }

    public ArrayList<DataBean> getData()
    {
        // The new list is stored in the field before it is returned, so rows added to it stay in
        // this object. For example, on a fresh bean getData().add(row) makes a later
        // getData().size() return 1.
        if (data == null)
            data = new ArrayList<>();
        return data;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes made through either
     * reference are shared.
     */
    public void setData(ArrayList<DataBean> data)
    {
        this.data = data;
    }

    /**
     * Static, so instances carry no hidden reference to an outer object. It must implement
     * Serializable itself because serializing the ArrayList serializes each element.
     */
    public static class DataBean implements Serializable
    {
        /**
         * Every column is a String, including those described as counts or flags. The names follow
         * column numbers, are not contiguous and are not array positions.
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
        /**
         * The expiry is kept as text, not as a date type, so sorting or comparing it needs parsing
         * first.
         */
        private String F13;// 到期时间
        private String F14;
        private String F15;
        private String F16;
        private String F17;// 地区
        /**
         * The bill number is kept as a string, so leading zeros and long digit runs are preserved
         * exactly.
         */
        private String F18;// 票据号码
        private String F19;
        private String F20;
        private String F21;
        private String F22;// 机构名称
        private String F23;// 机构评级
        private String F24;
        private String F25;
        private String F26;
        private String F27;
        private String F28;
        private String F29;
        private String F30;
        private String F31;
        private String F32;
        /**
         * F33, F34, F37 and F40 are flags held as Strings, so checks must compare text rather than
         * booleans, and a null means the flag was never set.
         */
        private String F33;// 1_是否贴现
        private String F34;// 1_是否转贴现
        /**
         * F35 and F36 are counts held as text, so incrementing one means parsing it, adding, and
         * storing the result back as a string.
         */
        private String F35;// 查看次数
        private String F36;// 投标数
        private String F37;// 1_是否可拆票
        private String F38;// 用户id
        private String F39;// 转卖规则
        private String F40;// 1_是否传递保证
        /**
         * Neither F42 nor F46 is checked here against the other or against any amount.
         */
        private String F42;// 最小拆票
        private String F45;// 转卖期限
        private String F46;// 最小转卖金额
        private String F47;// 承兑行地点

        /**
         * Holds one code string from the table in this comment; comparisons must match the exact
         * code text, and nothing here checks that the value belongs to the table.
         */
        private String F55;//票据类型QM si_da, DQ ah_mu, BL cd_tt, MZ fr_ca, MF fr_mm, YH_DQ ag_ue, XU cr_ee, XT fr_an, LL sp_ee, PS di_dc, XN cr_hn 信用证, YFG_DBQ fo_fa, XFG_DBQ le_da
        /**
         * Stored as given; nothing here maps between a numeric prefix and the name that follows
         * it.
         */
        private String F56;//票据规则  3_JF_WX(见票无需背书)   0_JF_YX(见票有需背书)  1_NC(买卖一次)   2_WX(买卖多次且无需背书)
        /**
         * Nothing here converts between a letter grade and the numeric codes listed beside it; the
         * field holds whatever form the source sent.
         */
        private String F57;//信用评级: 如A+、A ---F80 121-AAA  122-AA+  123-AA  124-AA-  125-A+  126-A  127-A-  141-BBB+  142-BBB    147-BBB 148-BB  149-B
        private String F58;//机构性质


        /**
         * AF10 and AF11 are separate from F45 and F39 even though their comments describe the same
         * concepts; setting one pair never updates the other.
         */
        private String AF10;//转卖期限
        private String AF11;//转卖规则 1 无需背书 2 无需背书可转卖 3 有需背书

        public String getF42()
        {
            return F42;
        }

        /**
         * The parameter f42 differs in case from the field F42, so the bare name F42 here refers
         * to the field and needs no this.
         */
        public void setF42(String f42)
        {
            F42 = f42;
        }

        public String getF46()
        {
            return F46;
        }

        public void setF46(String f46)
        {
            F46 = f46;
        }

        public String getF45()
        {
            return F45;
        }

        public void setF45(String f45)
        {
            F45 = f45;
        }

        public String getAF10()
        {
            return AF10;
        }

        /**
         * The parameter AF10 has the same name as the field, so this.AF10 is required to reach the
         * field.
         */
        public void setAF10(String AF10)
        {
            this.AF10 = AF10;
        }

        public String getAF11()
        {
            return AF11;
        }

        public void setAF11(String AF11)
        {
            this.AF11 = AF11;
        }

        public String getF37()
        {
            return F37;
        }

        public void setF37(String f37)
        {
            F37 = f37;
        }

        public String getF38()
        {
            return F38;
        }

        public void setF38(String f38)
        {
            F38 = f38;
        }

        public String getF39()
        {
            return F39;
        }

        public void setF39(String f39)
        {
            F39 = f39;
        }

        public String getF40()
        {
            return F40;
        }

        public void setF40(String f40)
        {
            F40 = f40;
        }

        public String getF35()
        {
            return F35;
        }

        public void setF35(String f35)
        {
            F35 = f35;
        }

        public String getF36()
        {
            return F36;
        }

        public void setF36(String f36)
        {
            F36 = f36;
        }

        public String getF34()
        {
            return F34;
        }

        public void setF34(String f34)
        {
            F34 = f34;
        }

        public String getF1()
        {
            return F1;
        }

        /**
         * The parameter F1 shadows the field of the same name, so this.F1 is required; without it
         * the parameter would be assigned to itself and the field would stay unchanged.
         */
        public void setF1(String F1)
        {
            this.F1 = F1;
        }

        public String getF2()
        {
            return F2;
        }

        public void setF2(String F2)
        {
            this.F2 = F2;
        }

        public String getF3()
        {
            return F3;
        }

        public void setF3(String F3)
        {
            this.F3 = F3;
        }

        public String getF4()
        {
            return F4;
        }

        public void setF4(String F4)
        {
            this.F4 = F4;
        }

        public String getF5()
        {
            return F5;
        }

        public void setF5(String F5)
        {
            this.F5 = F5;
        }

        public String getF6()
        {
            return F6;
        }

        public void setF6(String F6)
        {
            this.F6 = F6;
        }

        public String getF7()
        {
            return F7;
        }

        public void setF7(String F7)
        {
            this.F7 = F7;
        }

        public String getF8()
        {
            return F8;
        }

        public void setF8(String F8)
        {
            this.F8 = F8;
        }

        public String getF9()
        {
            return F9;
        }

        public void setF9(String F9)
        {
            this.F9 = F9;
        }

        public String getF10()
        {
            return F10;
        }

        public void setF10(String F10)
        {
            this.F10 = F10;
        }

        public String getF11()
        {
            return F11;
        }

        public void setF11(String F11)
        {
            this.F11 = F11;
        }

        public String getF12()
        {
            return F12;
        }

        public void setF12(String F12)
        {
            this.F12 = F12;
        }

        public String getF13()
        {
            return F13;
        }

        public void setF13(String F13)
        {
            this.F13 = F13;
        }

        public String getF14()
        {
            return F14;
        }

        public void setF14(String F14)
        {
            this.F14 = F14;
        }

        public String getF15()
        {
            return F15;
        }

        public void setF15(String F15)
        {
            this.F15 = F15;
        }

        public String getF16()
        {
            return F16;
        }

        public void setF16(String F16)
        {
            this.F16 = F16;
        }

        public String getF17()
        {
            return F17;
        }

        public void setF17(String F17)
        {
            this.F17 = F17;
        }

        public String getF18()
        {
            return F18;
        }

        public void setF18(String F18)
        {
            this.F18 = F18;
        }

        public String getF19()
        {
            return F19;
        }

        public void setF19(String F19)
        {
            this.F19 = F19;
        }

        public String getF20()
        {
            return F20;
        }

        public void setF20(String F20)
        {
            this.F20 = F20;
        }

        public String getF21()
        {
            return F21;
        }

        public void setF21(String F21)
        {
            this.F21 = F21;
        }

        public String getF22()
        {
            return F22;
        }

        public void setF22(String F22)
        {
            this.F22 = F22;
        }

        public String getF23()
        {
            return F23;
        }

        public void setF23(String F23)
        {
            this.F23 = F23;
        }

        public String getF24()
        {
            return F24;
        }

        public void setF24(String F24)
        {
            this.F24 = F24;
        }

        public String getF25()
        {
            return F25;
        }

        public void setF25(String F25)
        {
            this.F25 = F25;
        }

        public String getF26()
        {
            return F26;
        }

        public void setF26(String F26)
        {
            this.F26 = F26;
        }

        public String getF27()
        {
            return F27;
        }

        public void setF27(String F27)
        {
            this.F27 = F27;
        }

        public String getF28()
        {
            return F28;
        }

        public void setF28(String F28)
        {
            this.F28 = F28;
        }

        public String getF29()
        {
            return F29;
        }

        public void setF29(String F29)
        {
            this.F29 = F29;
        }

        public String getF30()
        {
            return F30;
        }

        public void setF30(String F30)
        {
            this.F30 = F30;
        }

        public String getF31()
        {
            return F31;
        }

        public void setF31(String F31)
        {
            this.F31 = F31;
        }

        public String getF32()
        {
            return F32;
        }

        public void setF32(String F32)
        {
            this.F32 = F32;
        }

        public String getF33()
        {
            return F33;
        }

        /**
         * This setter uses a lowercase parameter again, so the bare field name F33 is unambiguous.
         */
        public void setF33(String f33)
        {
            F33 = f33;
        }

        public String getF47()
        {
            return F47;
        }

        public void setF47(String f47)
        {
            F47 = f47;
        }

        public String getF55() {
            return F55;
        }

        /**
         * The F55 to F58 accessors keep the lowercase-parameter style and store the raw code text
         * without checks.
         */
        public void setF55(String f55) {
            F55 = f55;
        }

        public String getF56() {
            return F56;
        }

        public void setF56(String f56) {
            F56 = f56;
        }

        public String getF57() {
            return F57;
        }

        public void setF57(String f57) {
            F57 = f57;
        }

        public String getF58() {
            return F58;
        }

        public void setF58(String f58) {
            F58 = f58;
        }
    }
}
