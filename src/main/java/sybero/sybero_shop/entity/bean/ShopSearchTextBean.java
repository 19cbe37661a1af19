/*
 * Holds the suggestion words returned for text typed into search. Each DataBean keeps the full
 * suggestion and two separate parts of it for display.
 */
package sybero.sybero_shop.entity.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopSearchTextBean {

    /**
     * Null until set; the getter returns this same list, so edits made through it change the bean.
     */
    ArrayList<DataBean> associateWordList;

    public ArrayList<DataBean> getAssociateWordList() {
        return associateWordList;
    }

    public void setAssociateWordList(ArrayList<DataBean> associateWordList) {
        this.associateWordList = associateWordList;
    }

    /**
     * It is static and Serializable, and it shares its simple name with
     * ShopSearchArrBean.DataBean, so code using both must qualify one by its outer class.
     */
    public static class DataBean implements Serializable {
        private String associateWord;//输入框输入String之后，后台返回的商品title信息
        /**
         * The first and last parts are separate fields; nothing here splits associateWord into
         * them or checks that, joined, they match it.
         */
        private String firstAssociateWord;//搜索title加数字结果 前面一部分文字
        private String lastAssociateWord;//搜索title加数字结果 后面一部分文字

        public String getAssociateWord() {
            return associateWord;
        }

        public void setAssociateWord(String associateWord) {
            this.associateWord = associateWord;
        }

        public String getFirstAssociateWord() {
            return firstAssociateWord;
        }

        public void setFirstAssociateWord(String firstAssociateWord) {
            this.firstAssociateWord = firstAssociateWord;
        }

        public String getLastAssociateWord() {
            return lastAssociateWord;
        }

        public void setLastAssociateWord(String lastAssociateWord) {
            this.lastAssociateWord = lastAssociateWord;
        }
    }
}
