/*
 * Plain data holder for an order's receiver: name, phone and address, each stored and returned
 * unchanged by its setter and getter.
 */
package sybero.sybero_shop.entity.bean;

/**
 * Who receives an order and where.
 */
public class ShopOrderReceiverInfoBean {
    private String receiverName;
    private String telephone;
    /**
     * The whole address is held as one string, with no separate region parts in this bean.
     */
    private String allAddress;

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAllAddress() {
        return allAddress;
    }

    public void setAllAddress(String allAddress) {
        this.allAddress = allAddress;
    }
}
