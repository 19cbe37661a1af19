/*
 * Pairs a LawBean list in data with an articleSum kept as a String; both are null until their
 * setters run.
 */
package com.dz.base.bean;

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
