/*
 * Holds one article-list entry as three plain string fields (text, entry number and article), each
 * with a getter and a setter. Every field is null until set, and the class does no parsing or
 * checking of its own.
 */
package com.sybero.pbd.entity;

public class ArticleListBean {
    /**
     * articlelisttext : 汇言直播间
     * entryNo : 001
     * article : 4syndicity10003
     */

    String articlelisttext;
    String entryNo;

    public String getArticlelisttext() {
        return articlelisttext;
    }

    public void setArticlelisttext(String articlelisttext) {
        this.articlelisttext = articlelisttext;
    }

    public String getEntryNo() {
        return entryNo;
    }

    public void setEntryNo(String entryNo) {
        this.entryNo = entryNo;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    String article;
}
