/*
 * Pairs a show flag with a scope, ALL or OUT_SIDE; the flag starts false and the scope stays null
 * until set.
 */
package com.sybero.pbd.entity.event;

public class BillRedIconEvent {
    private boolean isShow;
    private BillRedIconEventEnum redIconEventEnum;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public BillRedIconEventEnum getRedIconEventEnum() {
        return redIconEventEnum;
    }

    public void setRedIconEventEnum(BillRedIconEventEnum redIconEventEnum) {
        this.redIconEventEnum = redIconEventEnum;
    }

    /**
     * Only two scopes exist.
     */
    public enum BillRedIconEventEnum {
        ALL,OUT_SIDE
    }
}
