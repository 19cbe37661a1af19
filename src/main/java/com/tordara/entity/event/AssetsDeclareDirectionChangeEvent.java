package com.tordara.entity.event;

/**
 * The direction of the declaration form changed: 0 in, 1 out.
 */
public class AssetsDeclareDirectionChangeEvent {
    private int direction;

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
