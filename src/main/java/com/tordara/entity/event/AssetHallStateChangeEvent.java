package com.tordara.entity.event;

/**
 * The product type of the trade hall changed. type is the LocalData.type index times two, plus one
 * for the buy page.
 */
public class AssetHallStateChangeEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
