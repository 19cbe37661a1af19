/*
 * Describes one catalog node and its children. subList holds further CatalogBean objects, so a
 * catalog tree of any depth fits in one object. Each node also carries its own banners as
 * PostArrBean entries, and those hold a picture address and redirect fields. Getters return the
 * stored lists themselves, and these are null when never set.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

/**
 * One goods catalog: its name and code, the banners shown above its children (postArr) and its child catalogs (subList).
 */
public class CatalogBean {
    private String catalogName;
    private String catalogCode;
    private String imgPath;
    /**
     * Null if the response had no banners, so check it before looping.
     */
    private ArrayList<PostArrBean> postArr;
    /**
     * Each child has this same type, so code that walks the tree must recurse and stop at children
     * that are null or empty.
     */
    private ArrayList<CatalogBean> subList;

    /**
     * A banner of the catalog; redirectType is an integer as text.
     */
    public static class PostArrBean {
        /**
         * Named imgUrl here but imgPath on the catalog itself.
         */
        private String imgUrl;
        private String redirectPageTitle;
        /**
         * Stored as a String, unlike the int redirectType in AllShopImagePosterBean; convert it
         * before any numeric comparison.
         */
        private String redirectType;
        private String redirectUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getRedirectPageTitle() {
            return redirectPageTitle;
        }

        public void setRedirectPageTitle(String redirectPageTitle) {
            this.redirectPageTitle = redirectPageTitle;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public ArrayList<PostArrBean> getPostArr() {
        return postArr;
    }

    public void setPostArr(ArrayList<PostArrBean> postArr) {
        this.postArr = postArr;
    }

    public ArrayList<CatalogBean> getSubList() {
        return subList;
    }

    public void setSubList(ArrayList<CatalogBean> subList) {
        this.subList = subList;
    }
}
