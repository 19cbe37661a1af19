package sybero.sybero_shop.entity.bean;

/**
 * A picture in the goods description: ref is the placeholder in the body, src the picture address.
 */
public class ShopGoodsJSDecImgBean {
    private String ref;
    private String src;

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
