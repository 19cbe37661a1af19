/*
 * Pairs a list of LawBean items with articleSum, which is stored as a String and never checked
 * against the size of data.
 */
package com.sybero.pbd.entity.bean;

import com.dz.base.bean.LawBean;

import java.util.ArrayList;

public class AllLawBean {
    String articleSum;
    ArrayList<LawBean> data;

    public String getArticleSum() {
        return articleSum;
    }

    public void setArticleSum(String articleSum) {
        this.articleSum = articleSum;
    }

    public ArrayList<LawBean> getData() {
        return data;
    }

    public void setData(ArrayList<LawBean> data) {
        this.data = data;
    }
}
