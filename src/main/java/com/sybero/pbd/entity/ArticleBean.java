/*
 * Holds one regulation's details: its file name, effectiveness flag, article number and subject as
 * strings, plus the list of its articles.
 */
package com.sybero.pbd.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 法规详情：文件名、效力、条数、主题和条文列表
 */
public class ArticleBean {
    private String fileName;
    private String isEffective;
    private String articleNo;
    private String subject;
    /**
     * Declared as ArrayList rather than List, and the getter returns this same list, so any change
     * a caller makes to it is seen here.
     */
    private ArrayList<ArticleListBean> articles;

    public String getFileName() {
        return fileName;
    }

    public String getIsEffective() {
        return isEffective;
    }

    public String getArticleNo() {
        return articleNo;
    }

    public String getSubject() {
        return subject;
    }

    public ArrayList<ArticleListBean> getArticles() {
        return articles;
    }
}
