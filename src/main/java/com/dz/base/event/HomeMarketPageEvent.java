package com.dz.base.event;

import java.io.Serializable;

/**
 * Where the market screen should open: the main tab (homePosition), the first-level page
 * (pageOnePosition), the page inside it (pageTwoPosition) and an optional item to select.
 * Travels on EventBus and as the "homeEvent" intent extra.
 */
public class HomeMarketPageEvent implements Serializable {

    private int homePosition;
    private int pageOnePosition;
    private int pageTwoPosition;
    private String itemName;

    public int getHomePosition() {
        return homePosition;
    }

    public void setHomePosition(int homePosition) {
        this.homePosition = homePosition;
    }

    public int getPageOnePosition() {
        return pageOnePosition;
    }

    public void setPageOnePosition(int pageOnePosition) {
        this.pageOnePosition = pageOnePosition;
    }

    public int getPageTwoPosition() {
        return pageTwoPosition;
    }

    public void setPageTwoPosition(int pageTwoPosition) {
        this.pageTwoPosition = pageTwoPosition;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
