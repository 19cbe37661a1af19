/*
 * Pairs a text body with a list of image beans as one goods description. The list is stored and
 * returned by reference and is null until set.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class ShopGoodsJSDecBean {
    ArrayList<ShopGoodsJSDecImgBean> imgs;
    String body;

    public ArrayList<ShopGoodsJSDecImgBean> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<ShopGoodsJSDecImgBean> imgs) {
        this.imgs = imgs;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
