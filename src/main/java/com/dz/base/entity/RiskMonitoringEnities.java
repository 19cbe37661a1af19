package com.dz.base.entity;

/**
 * One monitored bill: its number (name) and state, "0" while only monitored and "1" once a
 * warning was raised for it.
 */
public class RiskMonitoringEnities {

    private String name;
    private String state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
