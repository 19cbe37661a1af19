/*
 * Holds one home-page content link: its placement area, target URL, article id, owning column id
 * and title. All five are strings with plain getters and setters. No field is checked or derived,
 * so a null or empty titleUrl is returned exactly as stored.
 */
package com.sybero.pbd.entity;

public class HomeServiceContentEntity {
    //所属区域
    private String placement;
    //跳转地址
    private String titleUrl;
    //资讯文章ID
    private String articleId;
    //所属栏目ID
    private String contentModuleId;
    //标题
    private String articleName;

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getContentModuleId() {
        return contentModuleId;
    }

    public void setContentModuleId(String contentModuleId) {
        this.contentModuleId = contentModuleId;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

}
