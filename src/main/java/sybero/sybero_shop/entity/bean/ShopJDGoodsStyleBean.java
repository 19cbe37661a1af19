package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

/**
 * One sale dimension of JD goods (e.g. colour): its values, the chosen value and the sku ids still possible with it.
 */
public class ShopJDGoodsStyleBean {
    private String saleName;
    private int chooseNumber;
    private long[] skuIds;
    private ArrayList<ShopJDSaleAttr> saleAttrList;

    /**
     * One value of a dimension and the sku ids that have it. canChoose and canBeGray are worked out on the device.
     */
    public static class ShopJDSaleAttr {
        private String saleValue;
        private String imagePath;
        private long[] skuIds;
        private boolean canChoose;
        private boolean canBeGray;

        public String getSaleValue() {
            return saleValue;
        }

        public void setSaleValue(String saleValue) {
            this.saleValue = saleValue;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public long[] getSkuIds() {
            return skuIds;
        }

        public void setSkuIds(long[] skuIds) {
            this.skuIds = skuIds;
        }

        public boolean isCanChoose() {
            return canChoose;
        }

        public void setCanChoose(boolean canChoose) {
            this.canChoose = canChoose;
        }

        public boolean isCanBeGray() {
            return canBeGray;
        }

        public void setCanBeGray(boolean canBeGray) {
            this.canBeGray = canBeGray;
        }
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public int getChooseNumber() {
        return chooseNumber;
    }

    public void setChooseNumber(int chooseNumber) {
        this.chooseNumber = chooseNumber;
    }

    public long[] getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(long[] skuIds) {
        this.skuIds = skuIds;
    }

    public ArrayList<ShopJDSaleAttr> getSaleAttrList() {
        return saleAttrList;
    }

    public void setSaleAttrList(ArrayList<ShopJDSaleAttr> saleAttrList) {
        this.saleAttrList = saleAttrList;
    }
}
