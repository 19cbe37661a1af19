/*
 * Holds the shop-home banner list. Each DataBean carries a picture address, redirect fields
 * (redirectType, redirectUrl, redirectPageTitle), logonFlag and promotionType. The class has no
 * logic: every getter returns whatever its setter last stored.
 */
package sybero.sybero_shop.entity.bean;

import java.util.List;

/**
 * The banners of the shop home, under data.
 */
public class AllShopImagePosterBean {
    /**
     * Null until setData is called; getData hands back the same list object, so changes made
     * through it are seen by the bean.
     */
    private List<DataBean> data;

    /**
     * Static, so an entry can be created without an outer bean.
     */
    public static class DataBean {
        private String imageUrl;
        /**
         * The int fields read 0 when never set, which can't be told apart from a real 0.
         */
        private int logonFlag;
        private int redirectType;
        private String redirectUrl;
        private String redirectPageTitle;
        /**
         * Kept as text, while redirectType in the same entry is an int.
         */
        private String promotionType;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getLogonFlag() {
            return logonFlag;
        }

        public void setLogonFlag(int logonFlag) {
            this.logonFlag = logonFlag;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public String getRedirectPageTitle() {
            return redirectPageTitle;
        }

        public void setRedirectPageTitle(String redirectPageTitle) {
            this.redirectPageTitle = redirectPageTitle;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
