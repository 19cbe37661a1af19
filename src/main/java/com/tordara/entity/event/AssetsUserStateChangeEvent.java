package com.tordara.entity.event;

/**
 * The product type of my business changed: position is the page to refresh, type the index into
 * LocalData.type.
 */
public class AssetsUserStateChangeEvent {
    private int position;
    private int type;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
