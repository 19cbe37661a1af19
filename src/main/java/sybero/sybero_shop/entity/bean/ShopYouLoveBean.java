/*
 * Holds the list of recommended goods shown under an empty cart. Each entry is a
 * GuessLikeGoodsBean, which ShopCarLoveAdapter turns into one grid cell with picture, name and a
 * price prefixed with "¥".
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

/**
 * Goods recommended under an empty cart.
 */
public class ShopYouLoveBean {
    /**
     * Typed as ArrayList rather than List because ShopCarLoveAdapter takes an ArrayList of these
     * entries; null until set.
     */
    private ArrayList<GuessLikeGoodsBean> guessLikeGoodsList;

    /**
     * Static nested class, so entries can be created and filled without an outer ShopYouLoveBean
     * instance.
     */
    public static class GuessLikeGoodsBean {
        private String id;
        private String goodsName;
        private String imgUrl;
        /**
         * Kept as text; the grid prints it after "¥" without parsing, so "12.5" shows as "¥12.5".
         */
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public ArrayList<GuessLikeGoodsBean> getGuessLikeGoodsList() {
        return guessLikeGoodsList;
    }

    public void setGuessLikeGoodsList(ArrayList<GuessLikeGoodsBean> guessLikeGoodsList) {
        this.guessLikeGoodsList = guessLikeGoodsList;
    }
}
