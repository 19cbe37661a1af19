package sybero.sybero_shop.entity.bean;

/**
 * A flash-sale session shown as a tab: its id, start time and status text.
 */
public class ShopLimitMoreTitleBean {
    private String subFlashSaleId;
    private String startTime;
    private String statusDesc;

    public String getSubFlashSaleId() {
        return subFlashSaleId;
    }

    public void setSubFlashSaleId(String subFlashSaleId) {
        this.subFlashSaleId = subFlashSaleId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
