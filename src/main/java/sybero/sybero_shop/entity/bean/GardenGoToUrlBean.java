/*
 * Carries three strings: button text, a destination page URL and a destination page title. They
 * are set and read through plain accessors with no checks, so any of them may be null.
 */
package sybero.sybero_shop.entity.bean;

public class GardenGoToUrlBean {
    private String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getDestPageUrl() {
        return destPageUrl;
    }

    public void setDestPageUrl(String destPageUrl) {
        this.destPageUrl = destPageUrl;
    }

    public String getDestPageTitle() {
        return destPageTitle;
    }

    public void setDestPageTitle(String destPageTitle) {
        this.destPageTitle = destPageTitle;
    }

    private String destPageUrl;
    private String destPageTitle;
}
