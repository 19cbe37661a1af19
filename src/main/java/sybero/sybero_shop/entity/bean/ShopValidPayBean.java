package sybero.sybero_shop.entity.bean;

/**
 * The token of a payment whose SMS code was sent; both values go back with the pay request.
 */
public class ShopValidPayBean {
    private String payToken;
    private String externalRefNumber;

    public String getPayToken() {
        return payToken;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }

    public String getExternalRefNumber() {
        return externalRefNumber;
    }

    public void setExternalRefNumber(String externalRefNumber) {
        this.externalRefNumber = externalRefNumber;
    }
}
