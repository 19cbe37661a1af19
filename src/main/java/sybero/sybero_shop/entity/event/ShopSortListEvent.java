/*
 * Holds the category data used to build a category picker: DataBean wraps a list of GoodsSortList,
 * each a top-level label with its own list of SortArr name/code entries, plus two per-category
 * state fields, chooseItem and isShowAll. GoodsSortList.clone returns a copy whose sortArr list
 * and entries are new objects, so changing the copy's entries leaves the original's untouched.
 */
package sybero.sybero_shop.entity.event;

import java.util.ArrayList;

/**
 * 设置分类数据
 */
public class ShopSortListEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        ArrayList<GoodsSortList> goodsSortList;

        public ArrayList<GoodsSortList> getGoodsSortList() {
            return goodsSortList;
        }

        public void setGoodsSortList(ArrayList<GoodsSortList> goodsSortList) {
            this.goodsSortList = goodsSortList;
        }

        public static class GoodsSortList implements Cloneable{
            /**
             * sortLabel : 一级分类
             * sortArr : [{"sortName":"手机/数码/配件","sortCodes":"1"},{"sortName":"家用电器/家居数码","sortCodes":"3"}]
             */

            String sortLabel;
            /**
             * Not part of the sample JSON; clone copies this and isShowAll by value through
             * super.clone.
             */
            int chooseItem;
            boolean isShowAll;
            /**
             * Replaced with a freshly built list by clone, so this list is never shared between a
             * GoodsSortList and its clone.
             */
            ArrayList<SortArr> sortArr;

            public boolean isShowAll() {
                return isShowAll;
            }

            public void setShowAll(boolean showAll) {
                isShowAll = showAll;
            }

            public int getChooseItem() {
                return chooseItem;
            }

            public void setChooseItem(int chooseItem) {
                this.chooseItem = chooseItem;
            }

            public String getSortLabel() {
                return sortLabel;
            }

            public void setSortLabel(String sortLabel) {
                this.sortLabel = sortLabel;
            }

            public ArrayList<SortArr> getSortArr() {
                return sortArr;
            }

            public void setSortArr(ArrayList<SortArr> sortArr) {
                this.sortArr = sortArr;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                // super.clone copies every field shallowly, so at this point sortLabel, chooseItem
                // and isShowAll are carried over and sortArr still points at the original list
                // until it is replaced below.
                GoodsSortList o = (GoodsSortList) super.clone();
                ArrayList<SortArr> arr = new ArrayList<>();
                // Rebuilds each entry field by field instead of cloning it; sortArr must be
                // non-null before cloning, since size() is called on it. A list of two entries
                // yields a new list of two new SortArr objects with the same names and codes.
                for (int i = 0; i < o.getSortArr().size(); i++) {
                    SortArr en = new SortArr();
                    en.setSortCodes(o.getSortArr().get(i).getSortCodes());
                    en.setSortName(o.getSortArr().get(i).getSortName());
                    arr.add(en);
                }
                // Swapping in the new list is what separates the copy from the original; without
                // this line both would share and mutate the same entries.
                o.setSortArr(arr);
                return o;
            }

            /**
             * One sub-category entry; clone in the enclosing class copies its two fields into a
             * new instance rather than calling this class's clone.
             */
            public static class SortArr implements Cloneable {
                /**
                 * sortName : 手机/数码/配件
                 * sortCodes : 1
                 */

                String sortName;
                String sortCodes;

                public String getSortName() {
                    return sortName;
                }

                public void setSortName(String sortName) {
                    this.sortName = sortName;
                }

                public String getSortCodes() {
                    return sortCodes;
                }

                public void setSortCodes(String sortCodes) {
                    this.sortCodes = sortCodes;
                }

            }
        }
    }
}
