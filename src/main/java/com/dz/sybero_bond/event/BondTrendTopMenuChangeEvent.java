package com.dz.sybero_bond.event;

/**
 * Asks the order lists to switch to a direction: "1" is sell, anything else buy.
 */
public class BondTrendTopMenuChangeEvent {
    private String direction;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
