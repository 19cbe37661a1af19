/*
 * Wraps a list of postage entries kept by reference and null until set. The nested static
 * PostCostBean holds one entry's cart goods ids, supplier id and two cost values.
 */
package sybero.sybero_shop.entity.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopGoodsPostageBean {

    ArrayList<PostCostBean> cartGoodsPostCostList;

    public ArrayList<PostCostBean> getCartGoodsPostCostList() {
        return cartGoodsPostCostList;
    }

    public void setCartGoodsPostCostList(ArrayList<PostCostBean> cartGoodsPostCostList) {
        this.cartGoodsPostCostList = cartGoodsPostCostList;
    }

    /**
     * Only this nested class implements Serializable, so it can be written with Java serialization
     * on its own while the outer wrapper cannot. Its fields are String and double, both
     * serializable.
     */
    public static class PostCostBean implements Serializable {
        String cartGoodIds;
        String supplierId;
        String goodsPostCost;
        /**
         * goodsPostCost above is text while this cost is a double, so adding the two requires
         * parsing the string first.
         */
        double supplierPostCost;

        public String getCartGoodIds() {
            return cartGoodIds;
        }

        public void setCartGoodIds(String cartGoodIds) {
            this.cartGoodIds = cartGoodIds;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getGoodsPostCost() {
            return goodsPostCost;
        }

        public void setGoodsPostCost(String goodsPostCost) {
            this.goodsPostCost = goodsPostCost;
        }

        public double getSupplierPostCost() {
            return supplierPostCost;
        }

        public void setSupplierPostCost(double supplierPostCost) {
            this.supplierPostCost = supplierPostCost;
        }
    }
}
