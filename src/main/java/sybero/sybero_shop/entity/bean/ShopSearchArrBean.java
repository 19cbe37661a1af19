/*
 * Holds two lists of search terms, those already searched and the popular ones. Both lists use the
 * same DataBean type, which pairs a term with its result count. Values are only stored and
 * returned.
 */
package sybero.sybero_shop.entity.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopSearchArrBean {
    ArrayList<DataBean> hasSearchArr;//已搜索过的商品
    ArrayList<DataBean> hotSearchArr;//热点搜索

    public ArrayList<DataBean> getHasSearchArr() {
        return hasSearchArr;
    }

    public void setHasSearchArr(ArrayList<DataBean> hasSearchArr) {
        this.hasSearchArr = hasSearchArr;
    }

    public ArrayList<DataBean> getHotSearchArr() {
        return hotSearchArr;
    }

    public void setHotSearchArr(ArrayList<DataBean> hotSearchArr) {
        this.hotSearchArr = hotSearchArr;
    }

    /**
     * It is static, so it can be created without a ShopSearchArrBean instance, and it is
     * Serializable. It shares its simple name with ShopSearchTextBean.DataBean, so code using both
     * must qualify one.
     */
    public static class DataBean implements Serializable {
        private String searchContent;//搜索标题
        /**
         * Kept as text, so a count such as "12" must be parsed before any numeric use; a missing
         * or non-numeric value is not checked here.
         */
        private String totalNum;//标题对应结果几个

        public String getSearchContent() {
            return searchContent;
        }

        public void setSearchContent(String searchContent) {
            this.searchContent = searchContent;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }
    }

}
