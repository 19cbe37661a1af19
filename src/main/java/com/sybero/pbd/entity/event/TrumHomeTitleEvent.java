/*
 * Pairs an int type with a tab-visibility flag; the only constructor requires both values, and the
 * setters can change them later.
 */
package com.sybero.pbd.entity.event;

public class TrumHomeTitleEvent {
    /**
     * These fields are package-private, so classes in this package can also read them directly.
     */
    int type;
    boolean isTopVisible;//true:Tab显示 false：Tab隐藏

    public boolean isTopVisible() {
        return isTopVisible;
    }

    public void setTopVisible(boolean topVisible) {
        isTopVisible = topVisible;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TrumHomeTitleEvent(int type, boolean isTopVisible) {
        this.type = type;
        this.isTopVisible = isTopVisible;
    }
}
