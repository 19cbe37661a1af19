/*
 * Holds one value of a goods style: its id, its display name and the address of its picture, all
 * as text with plain getters and setters.
 */
package sybero.sybero_shop.entity.bean;

/**
 * One value of a style of self-run goods, with its picture.
 */
public class ShopGoodsStyleArrayBean {
    /**
     * Text, so ids are compared with equals rather than numerically.
     */
    private String styleId;
    private String styleName;
    private String filePath;

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
