package com.dz.base.event;

/**
 * Switches the business menu to the bottom button at btnPosition; menuData is a JSON text with the
 * details the target page needs.
 */
public class MainMenuClickEvent {

    private int btnPosition;
    private String menuData;

    public MainMenuClickEvent(int btnPosition) {
        this.btnPosition = btnPosition;
    }

    public int getBtnPosition() {
        return btnPosition;
    }

    public String getMenuData() {
        return menuData;
    }

    public void setMenuData(String menuData) {
        this.menuData = menuData;
    }
}
