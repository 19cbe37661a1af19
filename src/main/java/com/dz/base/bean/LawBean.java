/*
 * Plain holder of four text fields of a law entry, each null until set.
 */
package com.dz.base.bean;

/**
 * One law or regulation of the law list.
 */
public class LawBean {
    /**
     * The fields are package-private, so code in com.dz.base.bean can read and write them without
     * the accessors.
     */
    String id;
    String org;
    String fileName;
    String articleNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(String articleNum) {
        this.articleNum = articleNum;
    }
}
