package sybero.sybero_shop.io;

/**
 * The shop sign-in kept on the device: token, open id and mobile sent to authorise the shop account.
 */
public class ShopAuthBean {
    private String accessToken;
    private String openId;
    private String mobile;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
