package com.dz.base.event;

import org.json.JSONObject;

/**
 * Asks the page named by pageName to apply menuData (direction, type and so on) when it is shown
 * again.
 */
public class BaseJumpEvent {

    private String pageName;
    private JSONObject menuData;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public JSONObject getMenuData() {
        return menuData;
    }

    public void setMenuData(JSONObject menuData) {
        this.menuData = menuData;
    }
}
