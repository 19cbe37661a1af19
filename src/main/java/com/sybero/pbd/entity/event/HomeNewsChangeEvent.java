package com.sybero.pbd.entity.event;

/**
 * Switches the news screens to a tab (tabIndex) and an item inside it (selectItem).
 */
public class HomeNewsChangeEvent {
    private int tabIndex;
    private int selectItem;

    public HomeNewsChangeEvent(int tabIndex, int selectItem) {
        this.tabIndex = tabIndex;
        this.selectItem = selectItem;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
