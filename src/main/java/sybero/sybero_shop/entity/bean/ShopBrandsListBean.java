/*
 * Describes the brands of the brand hall. The outer class has no fields and only groups the nested
 * DataBean, which holds a brand's name, code and logo address along with a list of goods that each
 * carry an id and a picture.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

/**
 * Brands of the brand hall.
 */
public class ShopBrandsListBean {

    /**
     * A brand with up to four of its goods.
     */
    public static class DataBean {
        private String brandName;
        private String brandCode;
        /**
         * A picture address kept as text.
         */
        private String brandLogo;
        /**
         * The list size is not limited here; holding at most four goods is up to whoever fills it.
         */
        private ArrayList<GoodsListFour> goodsListFour;

        /**
         * Keeps only an id and a picture address; the goods name and price are not part of it.
         */
        public static class GoodsListFour {
            private String goodsId;
            private String goodsImg;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public ArrayList<GoodsListFour> getGoodsListFour() {
            return goodsListFour;
        }

        public void setGoodsListFour(ArrayList<GoodsListFour> goodsListFour) {
            this.goodsListFour = goodsListFour;
        }
    }

}
