/*
 * Models one page of selected goods as data.goodsList. Each GoodsBean holds an id, a name, a
 * picture address and two prices as text. No logic: each getter returns what was set, and the
 * nested objects are null until set.
 */
package sybero.sybero_shop.entity.bean;

import java.util.List;

/**
 * One page of the selected goods of the shop home: data.goodsList.
 */
public class ShopGoodSelectedGoodsBean {
    /**
     * Null when never set, so check data before reading goodsList.
     */
    private GoodsListBean data;

    public static class GoodsListBean {
        /**
         * Keeps the list object itself, with no copying and no empty default.
         */
        private List<GoodsBean> goodsList;

        /**
         * Static nested, so it can be created on its own without a GoodsListBean.
         */
        public static class GoodsBean {
            private String goodsId;
            private String goodsName;
            private String imgUrl;
            /**
             * Kept as text, so it must be parsed before it is compared with promotionValue.
             */
            private String originalValue;
            /**
             * Also text; an empty or null value here is not replaced with originalValue.
             */
            private String promotionValue;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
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

            public String getOriginalValue() {
                return originalValue;
            }

            public void setOriginalValue(String originalValue) {
                this.originalValue = originalValue;
            }

            public String getPromotionValue() {
                return promotionValue;
            }

            public void setPromotionValue(String promotionValue) {
                this.promotionValue = promotionValue;
            }
        }

        public List<GoodsBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsBean> goodsList) {
            this.goodsList = goodsList;
        }
    }

    public GoodsListBean getData() {
        return data;
    }

    public void setData(GoodsListBean data) {
        this.data = data;
    }
}
