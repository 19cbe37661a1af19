/*
 * Describes one goods line within an order: name, image, count, price, supplier, shipping details
 * and an int status. It also maps that status to display resources. Both static methods group the
 * same status codes into four sets and return either an Android color resource id or a drawable
 * resource id for the set. Any code outside the sets returns 0. The case lists are written out in
 * both methods, so a code added to one must be added to the other, or the text color and
 * background of that status will disagree.
 */
package sybero.sybero_shop.entity.bean;

import sybero.sybero_shop.R;

public class ShopOrderGoodBean {

    private String commodityName;
    private String commodityImageUrl;
    private int commodityCount;
    /**
     * A float, unlike the double prices in the cart beans, so precision can drop when copying from
     * them.
     */
    private float commodityPrice;
    /**
     * The int read by the two static methods; statusDescribe is stored separately and is not
     * derived from this value here.
     */
    private int status;
    private String statusDescribe;
    private String supplierBriefName;
    private String supplierId;
    private String expressCompany;
    private String expressSerialNo;
    private String goodsStyle;

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityImageUrl() {
        return commodityImageUrl;
    }

    public void setCommodityImageUrl(String commodityImageUrl) {
        this.commodityImageUrl = commodityImageUrl;
    }

    public int getCommodityCount() {
        return commodityCount;
    }

    public void setCommodityCount(int commodityCount) {
        this.commodityCount = commodityCount;
    }

    public float getCommodityPrice() {
        return commodityPrice;
    }

    public void setCommodityPrice(float commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDescribe() {
        return statusDescribe;
    }

    public void setStatusDescribe(String statusDescribe) {
        this.statusDescribe = statusDescribe;
    }

    public String getSupplierBriefName() {
        return supplierBriefName;
    }

    public void setSupplierBriefName(String supplierBriefName) {
        this.supplierBriefName = supplierBriefName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressSerialNo() {
        return expressSerialNo;
    }

    public void setExpressSerialNo(String expressSerialNo) {
        this.expressSerialNo = expressSerialNo;
    }

    public String getGoodsStyle() {
        return goodsStyle;
    }

    public void setGoodsStyle(String goodsStyle) {
        this.goodsStyle = goodsStyle;
    }

    /**
     * 根据状态返回不同颜色
     */


    public static int getTextColorByStatus(int status){
        // Starts at 0, so a status that no case matches, such as a new or negative code, leaves
        // the switch untouched and the method returns 0. A caller that resolves the result as a
        // color must handle 0 itself.
        int cl_text_color=0;
        //已取消，已关闭，交易完成
        switch (status){
            // The case labels stack with no statements between them, so each listed code falls to
            // the one assignment below. The break then stops it from falling into the next group.
            // For example, 4811 lands here and returns the closed color.
            case 4807:
            case 4808:
            case 4811:
            case 4813:
            case 4815:
            case 4816:
            case 4818:
            case 4819:
            case 4820:
                cl_text_color= R.color.cl_shop_order_status_closed;
                break;
            //待付款，待支付尾款
            case 4800:
            // Codes from both the 4800s and the 5800s belong to this group, so a code's range
            // alone does not decide its group. For example, 5805 is here while 5803 is in the next
            // group.
            case 4802:
            case 4805:
            case 4806:
            case 4809:
            case 4810:
            case 4812:
            case 4817:
            case 5805:
            case 5809:
            case 5812:
            case 5817:
            case 5819:
            case 5820:
                cl_text_color= R.color.cl_shop_order_status_wait_pay;
                break;
            //待发货，待发尾款发货
            case 4801:
            // 5803 sits here with 4801 and 4803, while its neighbors 5805 and 5809 go to the
            // payment group.
            case 4803:
            case 5803:
                cl_text_color= R.color.cl_shop_order_status_wait_sending;
                break;
            //待收货
            case 4804:
            // Only these two codes get the sent color.
            case 4814:
                cl_text_color= R.color.cl_shop_order_status_sent;
                break;
        }
        return cl_text_color;
    }

    /**
     * 根据状态返回不同drawable
     */

    public static int getBackgroundResourceByStatus(int status){
        // Same default as the color method: an unmatched status returns 0, not a drawable id, and
        // the caller must handle that case.
        int resourceId=0;
        //已取消，已关闭，交易完成
        switch (status){
            // These case sets match getTextColorByStatus one for one, so each status gets a
            // background from the same group as its text color. For example, 4800 returns the
            // wait_pay drawable here and the wait_pay color there.
            case 4807:
            case 4808:
            case 4811:
            case 4813:
            case 4815:
            case 4816:
            case 4818:
            case 4819:
            case 4820:
                resourceId=R.drawable.shop_bg_shop_order_status_closed;
                break;
            //待付款，待支付尾款
            case 4800:
            case 4802:
            case 4805:
            case 4806:
            case 4809:
            case 4810:
            case 4812:
            case 4817:
            case 5805:
            case 5809:
            case 5812:
            case 5817:
            case 5819:
            case 5820:
                resourceId=R.drawable.shop_bg_shop_order_status_wait_pay;
                break;
            //待发货，待发尾款发货
            case 4801:
            case 4803:
            case 5803:
                resourceId=R.drawable.shop_bg_shop_order_status_wait_sending;
                break;
            //待收货
            case 4804:
            case 4814:
                resourceId=R.drawable.shop_bg_shop_order_status_sent;
                break;
        }
        return resourceId;
    }
}
