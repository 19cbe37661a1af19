package sybero.sybero_shop.entity.bean;

/**
 * A picture of the goods: self-run goods use filePath, JD goods path.
 */
public class ShopGoodsImageBean {
    private String filePath;
    private String path;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
