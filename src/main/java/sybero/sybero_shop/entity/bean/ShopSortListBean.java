/*
 * Holds the state of a three-level sort list: one list of brand entries and two lists of sort
 * entries, alongside three chosen-index ints and three show-all flags. The class only stores and
 * returns values. Nothing links a chosen index to the size of any list, so callers keep the
 * indices in range. Each nested entry type pairs a display name with a code string.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class ShopSortListBean {
    /**
     * The three chooseItem fields default to 0, the show-all flags to false and the three lists to
     * null until their setters are called.
     */
    int chooseItem1;

    public int getChooseItem1() {
        return chooseItem1;
    }

    public void setChooseItem1(int chooseItem1) {
        this.chooseItem1 = chooseItem1;
    }

    public int getChooseItem2() {
        return chooseItem2;
    }

    public void setChooseItem2(int chooseItem2) {
        this.chooseItem2 = chooseItem2;
    }

    public int getChooseItem3() {
        return chooseItem3;
    }

    public void setChooseItem3(int chooseItem3) {
        this.chooseItem3 = chooseItem3;
    }

    int chooseItem2;
    int chooseItem3;
    /**
     * The getter isShowAllBrand() and the setter setShowAllBrand() follow the JavaBeans boolean
     * pattern, so bean tools see the property as showAllBrand, not isShowAllBrand; the same holds
     * for showAll2 and showAll3.
     */
    boolean isShowAllBrand;
    boolean isShowAll2;
    boolean isShowAll3;

    public boolean isShowAllBrand() {
        return isShowAllBrand;
    }

    public void setShowAllBrand(boolean showAllBrand) {
        isShowAllBrand = showAllBrand;
    }

    public boolean isShowAll2() {
        return isShowAll2;
    }

    public void setShowAll2(boolean showAll2) {
        isShowAll2 = showAll2;
    }

    public boolean isShowAll3() {
        return isShowAll3;
    }

    public void setShowAll3(boolean showAll3) {
        isShowAll3 = showAll3;
    }

    ArrayList<BrandArr> brandArr;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's list.
     */
    public ArrayList<BrandArr> getBrandArr() {
        return brandArr;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to that list show
     * through getBrandArr.
     */
    public void setBrandArr(ArrayList<BrandArr> brandArr) {
        this.brandArr = brandArr;
    }

    public ArrayList<Sort2Arr> getSort2Arr() {
        return sort2Arr;
    }

    public void setSort2Arr(ArrayList<Sort2Arr> sort2Arr) {
        this.sort2Arr = sort2Arr;
    }

    public ArrayList<Sort3Arr> getSort3Arr() {
        return sort3Arr;
    }

    public void setSort3Arr(ArrayList<Sort3Arr> sort3Arr) {
        this.sort3Arr = sort3Arr;
    }

    ArrayList<Sort2Arr> sort2Arr;
    ArrayList<Sort3Arr> sort3Arr;

    /**
     * One brand entry: brandName holds the text, paramValueCode the code that goes with it.
     */
    public static class BrandArr implements Cloneable {
        String brandName;
        String paramValueCode;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getParamValueCode() {
            return paramValueCode;
        }

        public void setParamValueCode(String paramValueCode) {
            this.paramValueCode = paramValueCode;
        }
    }

    /**
     * Sort2Arr and Sort3Arr have the same shape, a sortName and a sortCode, but they are separate
     * types, so a list of one cannot be assigned to the other.
     */
    public static class Sort2Arr implements Cloneable {
        String sortName;
        String sortCode;

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public String getSortCode() {
            return sortCode;
        }

        public void setSortCode(String sortCode) {
            this.sortCode = sortCode;
        }
    }

    public static class Sort3Arr implements Cloneable {
        String sortName;
        String sortCode;

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public String getSortCode() {
            return sortCode;
        }

        public void setSortCode(String sortCode) {
            this.sortCode = sortCode;
        }
    }
}
