/*
 * Event that carries two ints, a what code and a state code, which can be read and replaced
 * through getters and setters.
 */
package sybero.sybero_newshop.event;

import sybero.sybero_newshop.ui.ShopWebViewActivity;

public class BaseShopWebHttpEvent extends BaseEvent {
    private int what;
    private int stateCode;

    /**
     * Both constructors store only what and stateCode.
     */
    public BaseShopWebHttpEvent(int what, int stateCode) {
        super();
        this.what = what;
        this.stateCode = stateCode;
    }

    public BaseShopWebHttpEvent(ShopWebViewActivity shopHomeWebViewActivity, int what, int stateCode) {
        super();
        this.what = what;
        this.stateCode = stateCode;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }
}
