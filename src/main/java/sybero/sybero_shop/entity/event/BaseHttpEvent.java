/*
 * Adds two ints, what and stateCode, to BaseEvent. Every subclass in this package passes both
 * through super(what, stateCode).
 */
package sybero.sybero_shop.entity.event;

import sybero.sybero_shop.ui.shop.BaseShopActivity;

public class BaseHttpEvent extends BaseEvent {
    private int what;
    private int stateCode;

    /**
     * Leaves the inherited source null.
     */
    public BaseHttpEvent(int what, int stateCode) {
        this.what = what;
        this.stateCode = stateCode;
    }

    /**
     * Also sets source from the activity's local class name through BaseEvent.
     */
    public BaseHttpEvent(BaseShopActivity activity, int what, int stateCode) {
        super(activity);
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
