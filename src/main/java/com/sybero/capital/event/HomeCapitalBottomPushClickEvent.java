package com.sybero.capital.event;

/**
 * Posted when a row of the capital home push list is tapped. type is the row's fund type code
 * ("4" pledged repo, "5" outright repo, "3" interbank lending).
 */
public class HomeCapitalBottomPushClickEvent {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
